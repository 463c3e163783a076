/*
 * Starts a JDK HttpServer on the loopback address to serve files from one folder. A request path
 * without its leading slash is resolved against the root: an existing regular file is sent whole
 * with status 200, and anything else gets a 404 with no body. The port is chosen when the server
 * starts, so callers must build addresses with url(). close stops the server without waiting,
 * which lets tests use try-with-resources.
 */
package com.brilavan.testing;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Serves the files of one folder over HTTP on this machine (GET /name → that file, else 404). */
public final class LocalFileServer implements AutoCloseable {
    private final HttpServer server;

    public LocalFileServer(File root) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // substring(1) drops the leading slash, so "/ad.png" becomes root/ad.png.
            File file = new File(root, exchange.getRequestURI().getPath().substring(1));
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                // The body length is known in advance, so the response is sent with that fixed
                // length. In the 404 branch, a length of -1 means no body at all.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            // The exchange is closed in both branches so the client sees the response end.
            exchange.close();
        });
        server.start();
    }

    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }
}
