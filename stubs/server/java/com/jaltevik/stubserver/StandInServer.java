// Stand-in for the app's remote servers (the config, content and report hosts), which can't be
// reached from here: a small HTTP server on this machine that serves the files the project ships
// under stubs/server/files and checks and records the reports the app posts. The app reaches it
// through its one server setting (http://127.0.0.1:8089/). Tests and the start command run it.
package com.jaltevik.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandInServer {
    public static final int PORT = 8089;

    private static StandInServer running;

    private final HttpServer server;
    private final Path root;
    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per process; later calls return the running one. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer(Paths.get(System.getProperty("stub.server.root", "stubs/server/files")));
        }
        return running;
    }

    /** The bodies of the reports received so far, oldest first. */
    public List<String> reports() {
        return new ArrayList<>(reports);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                report(exchange);
            } else {
                serveFile(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getPath(), StandardCharsets.UTF_8.name());
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(exchange, 404, "{\"status\":404,\"status_message\":\"not found\"}");
            return;
        }
        byte[] body = Files.readAllBytes(file);
        if (file.toString().endsWith(".json")) {
            // Links that the app opens as they are (images) name this server as it was reached.
            String self = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            body = new String(body, StandardCharsets.UTF_8).replace("{server}", self).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(file.toString()));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A report needs a non-empty message; it is recorded and answered with status 200. */
    private void report(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (!body.matches("(?s).*\"?message\"?\\s*[:=]\\s*\"?[^\"&,}\\s].*")) {
            send(exchange, 400, "{\"status\":400,\"status_message\":\"message is required\"}");
            return;
        }
        reports.add(body);
        send(exchange, 200, "{\"status\":200,\"status_message\":\"received\",\"timestamp\":"
                + System.currentTimeMillis() / 1000 + ",\"result\":" + reports.size() + "}");
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".xml")) return "text/xml";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".zip")) return "application/zip";
        if (name.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in server on http://127.0.0.1:" + PORT + "/");
    }
}
