// Stands in for the app config server (GET appCfg/v23?value=...) that AppConfigManager calls at
// the setting appproxy_config_url. It decodes the base64 query in "value", checks its "sign"
// (md5 of the sorted non-empty params but isDebug, plus "&key=" and the data file's appKey), and
// answers the envelope {code, message, data}: the config of the request's channel ("cha") from the
// data file, or of "default"; a bad signature gets code 40001, a missing value 40000.
package com.tz.gg.appproxy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigServer {
    private final HttpServer server;
    private final JsonObject data;

    private ConfigServer(Path dataFile, int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the data file on the given port of this machine (0: a free one). */
    public static ConfigServer start(Path dataFile, int port) throws IOException {
        return new ConfigServer(dataFile, port);
    }

    /** {@code java ... ConfigServer [dataFile] [port]}: serves until stopped (defaults: stubs/appconfig/app_config.json, 8765). */
    public static void main(String[] args) throws IOException {
        Path file = Paths.get(args.length > 0 ? args[0] : "stubs/appconfig/app_config.json");
        ConfigServer s = start(file, args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("config server at " + s.getBaseUrl());
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/appCfg/v23")) {
            send(ex, 404, "{\"code\":404,\"message\":\"not found\"}");
            return;
        }
        String value = param(ex.getRequestURI().getRawQuery(), "value");
        if (value == null || value.isEmpty()) {
            send(ex, 200, envelope(40000, "no value", null));
            return;
        }
        String query = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        List<String[]> pairs = new ArrayList<>();
        Map<String, String> params = new LinkedHashMap<>();
        for (String part : query.split("&")) {
            int eq = part.indexOf('=');
            String[] p = {eq < 0 ? part : part.substring(0, eq), eq < 0 ? "" : part.substring(eq + 1)};
            pairs.add(p);
            params.put(p[0], p[1]);
        }
        StringBuilder signed = new StringBuilder();
        for (String[] p : pairs) {
            if (p[0].equals("sign") || p[0].equals("isDebug") || p[1].isEmpty()) continue;
            if (signed.length() > 0) signed.append('&');
            signed.append(p[0]).append('=').append(p[1]);
        }
        signed.append("&key=").append(data.get("appKey").getAsString());
        if (!md5Hex(signed.toString()).equals(params.get("sign"))) {
            send(ex, 200, envelope(40001, "sign error", null));
            return;
        }
        JsonObject configs = data.getAsJsonObject("configs");
        String channel = params.get("cha");
        JsonElement config = channel != null && configs.has(channel) ? configs.get(channel) : configs.get("default");
        send(ex, 200, envelope(200, "ok", config));
    }

    private static String envelope(int code, String message, JsonElement config) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("status", code == 200 ? "ok" : "error");
        if (config != null) o.add("data", config);
        return o.toString();
    }

    private static String param(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String part : rawQuery.split("&")) {
            if (part.startsWith(name + "=")) {
                // A "+" of the base64 value comes unencoded: keep it.
                return URLDecoder.decode(part.substring(name.length() + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
