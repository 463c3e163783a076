// Stands in for the file server the network speed test downloads from (SceneSettings.getDownloadBaseUrl()).
// GET /speedtest?size=N answers N bytes, made from the size (a repeating pattern), sent in 64 KB pieces;
// a missing or bad size gets 400.
package com.vellafen.sceneslib.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public final class DownloadServer {
    private final HttpServer server;

    private DownloadServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on a free port of this machine (port 0) or the given one. */
    public static DownloadServer start(int port) throws IOException {
        return new DownloadServer(port);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        long size = -1;
        String query = ex.getRequestURI().getRawQuery();
        if (ex.getRequestURI().getPath().equals("/speedtest") && query != null && query.startsWith("size=")) {
            try {
                size = Long.parseLong(query.substring(5));
            } catch (NumberFormatException bad) {
                size = -1;
            }
        }
        if (size < 0) {
            ex.sendResponseHeaders(400, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, size == 0 ? -1 : size);
        byte[] piece = new byte[64 * 1024];
        for (int i = 0; i < piece.length; i++) {
            piece[i] = (byte) (i * 31 + size);
        }
        try (OutputStream os = ex.getResponseBody()) {
            for (long sent = 0; sent < size; ) {
                int n = (int) Math.min(piece.length, size - sent);
                os.write(piece, 0, n);
                sent += n;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        DownloadServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        System.out.println("download server at " + s.getBaseUrl());
    }
}
