package com.zenvoza.usdk.api;

/**
 * A payment that the game asks for. serverPayData is the order, as JSON, that the game's server made.
 */
public class PayParams {
    private final String serverPayData;

    public PayParams(String serverPayData) {
        this.serverPayData = serverPayData;
    }

    public String getServerPayData() {
        return serverPayData;
    }
}
