/*
 * Holds the role and server that the game reports, fixed at construction; no argument is checked,
 * so each getter hands back exactly what the constructor was given, null or empty included.
 */
package com.zenvoza.usdk.api;

/**
 * The role and server that the game reports through AbsSDKPlugin.onSubmitGameInfo.
 */
public class GameInfo {
    private final String roleId;
    private final String roleName;
    private final String roleLevel;
    private final String serverId;
    private final String serverName;

    public GameInfo(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.serverId = serverId;
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }
}
