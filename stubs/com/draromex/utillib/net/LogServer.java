// Stand-in for the helper library's log server: stores uploaded logs and answers with the new log's id.
package com.draromex.utillib.net;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LogServer {
    private static final List<String> LOGS = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = start(port);
        System.out.println("Log server listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Port 0 picks any free port; read it back from getAddress().getPort().
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/log/upload", LogServer::handleUpload);
        server.start();
        return server;
    }

    public static List<String> logs() {
        synchronized (LOGS) {
            return new ArrayList<>(LOGS);
        }
    }

    private static void handleUpload(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int id;
        synchronized (LOGS) {
            LOGS.add(body);
            id = LOGS.size();
        }
        byte[] answer = ("{\"code\":200,\"data\":{\"id\":\"" + id + "\"}}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
