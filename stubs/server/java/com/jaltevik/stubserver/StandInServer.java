// Stand-in for the app's remote servers (the config, content and report hosts), which can't be
// reached from here: a small HTTP server on this machine that serves the files the project ships
// under stubs/server/files, answers the venue search from the mosques in venues/mosques.json there,
// and checks and records the reports the app posts. The app reaches it through its one server
// setting (http://127.0.0.1:8089/). Tests and the start command run it.
package com.jaltevik.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
            } else if ("/v2/venues/search".equals(exchange.getRequestURI().getPath())) {
                searchVenues(exchange);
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
        exchange.getResponseHeaders().set("Content-Type", contentType(file.toString()));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Foursquare's venue search: the venues of venues/mosques.json in one of the asked categoryId
     * (comma-separated) within radius metres of ll ("lat,lng"), each with its distance in metres
     * from ll, nearest first, at most limit of them. The client id, secret and v are not checked.
     */
    private void searchVenues(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        try {
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            String[] ll = query.getOrDefault("ll", "").split(",");
            double lat = Double.parseDouble(ll[0]);
            double lng = Double.parseDouble(ll[1]);
            double radius = Double.parseDouble(query.getOrDefault("radius", "100000"));
            int limit = Math.min(50, Integer.parseInt(query.getOrDefault("limit", "30")));
            List<String> categories = query.containsKey("categoryId") ? Arrays.asList(query.get("categoryId").split(",")) : null;
            JSONArray venues = new JSONArray(new String(Files.readAllBytes(root.resolve("venues/mosques.json")), StandardCharsets.UTF_8));
            List<JSONObject> found = new ArrayList<>();
            for (int i = 0; i < venues.length(); i++) {
                JSONObject venue = venues.getJSONObject(i);
                JSONObject location = venue.getJSONObject("location");
                long distance = Math.round(haversine(lat, lng, location.getDouble("lat"), location.getDouble("lng")));
                boolean inCategory = categories == null;
                JSONArray kinds = venue.optJSONArray("categories");
                for (int k = 0; !inCategory && kinds != null && k < kinds.length(); k++) {
                    inCategory = categories.contains(kinds.getJSONObject(k).getString("id"));
                }
                if (distance <= radius && inCategory) {
                    location.put("distance", distance);
                    found.add(venue);
                }
            }
            found.sort(Comparator.comparingLong(venue -> venue.optJSONObject("location").optLong("distance")));
            JSONObject response = new JSONObject().put("venues", new JSONArray(found.subList(0, Math.min(limit, found.size()))));
            send(exchange, 200, new JSONObject().put("meta", new JSONObject().put("code", 200)).put("response", response).toString());
        } catch (RuntimeException | JSONException e) {
            send(exchange, 400, "{\"meta\":{\"code\":400,\"errorType\":\"param_error\",\"errorDetail\":\"ll, radius or limit is invalid\"},\"response\":{}}");
        }
    }

    /** The great-circle distance in metres between two points (haversine, mean earth radius). */
    private static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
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
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in server on http://127.0.0.1:" + PORT + "/");
    }
}
