/*
 * Stand-in for the game's token-verification server, on loopback at the port that raw/cy_channel's
 * verifyUrl names. It answers {"code":0,"token":...} with a token made from the user id and access
 * token it was sent, or {"code":1,"msg":...} when the access token is empty or missing.
 */
package com.zenvoza.usdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class VerifyServer {
    public static final int PORT = 18080;
    private static HttpServer server;

    /** Starts the server once per JVM; a second start does nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/verify", VerifyServer::verify);
        server.start();
    }

    private static void verify(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : body.split("&")) {
            String[] pair = field.split("=", 2);
            form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                    pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        String accessToken = form.get("accessToken");
        String answer = accessToken == null || accessToken.isEmpty()
                ? "{\"code\":1,\"msg\":\"accessToken is missing\"}"
                : "{\"code\":0,\"token\":\"" + Base64.getUrlEncoder().withoutPadding().encodeToString(
                        (form.get("userId") + ":" + accessToken).getBytes(StandardCharsets.UTF_8)) + "\"}";
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
