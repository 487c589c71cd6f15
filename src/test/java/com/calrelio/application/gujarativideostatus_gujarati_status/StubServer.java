package com.calrelio.application.gujarativideostatus_gujarati_status;

import server.ApiServer;

/**
 * Starts the API server's stand-in (stubs/server) once and points the app's ApiClient at it.
 */
public final class StubServer {

    private static ApiServer server;

    public static synchronized ApiServer start() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }
}
