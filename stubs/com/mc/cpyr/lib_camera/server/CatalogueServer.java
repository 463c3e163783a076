// Stands in for the image/wallpaper catalogue server (imgCfg/v1, wallCfg/v1) the app calls at
// CatalogueSettings.getBaseUrl(). It answers from a data file: the "images" or "wallpapers" list,
// keeping the entries whose type equals the request's "value" when one is given, with each picture
// address made absolute against the request's host; /img/<name>.png is a placeholder picture of a
// colour taken from the name, /video/<name>.mp4 a one-second portrait MP4 (one H.263 video track of
// ten placeholder frames) that a player can open and loop.
package com.mc.cpyr.lib_camera.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class CatalogueServer {
    private final HttpServer server;
    private final JsonObject data;

    private CatalogueServer(Path dataFile, int port) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving the data file on a free port of this machine (port 0) or the given one. */
    public static CatalogueServer start(Path dataFile, int port) throws IOException {
        return new CatalogueServer(dataFile, port);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String value = query(ex.getRequestURI().getRawQuery(), "value");
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        if (path.equals("/imgCfg/v1")) {
            send(ex, 200, "application/json", catalogue("images", value, host));
        } else if (path.equals("/wallCfg/v1")) {
            send(ex, 200, "application/json", catalogue("wallpapers", value, host));
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", png(path.hashCode()));
        } else if (path.startsWith("/video/") && path.endsWith(".mp4")) {
            // The name in the path is ignored: every video request gets the same clip, not the
            // named video.
            send(ex, 200, "video/mp4", mp4(144, 176));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] catalogue(String list, String type, String host) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (type != null && !type.isEmpty() && !type.equals(item.get("type").getAsString())) continue;
            for (String key : new String[]{"url", "preUrl"}) {
                if (item.has(key) && !item.get(key).getAsString().startsWith("http")) {
                    item.addProperty(key, host + item.get(key).getAsString());
                }
            }
            out.add(item);
        }
        JsonObject payload = new JsonObject();
        payload.add("imgArr", out);
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("message", "ok");
        result.add("data", payload);
        return new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
    }

    private static String query(String raw, String name) {
        if (raw == null) return null;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0 && part.substring(0, i).equals(name)) {
                return URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** An 8x8 PNG of one colour. */
    static byte[] png(int seed) throws IOException {
        int w = 8, h = 8;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) (seed >> 16);
                raw[row + 2 + x * 3] = (byte) (seed >> 8);
                raw[row + 3 + x * 3] = (byte) seed;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        writeInt(out, body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** An MP4 of one second: a 'vide' track of ten frames in H.263 ('s263'), w x h, frames of zeros. */
    static byte[] mp4(int w, int h) throws IOException {
        int frames = 10, frameSize = 16;
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        entry.write(new byte[6]);
        writeShort(entry, 1); // data reference index
        entry.write(new byte[16]);
        writeShort(entry, w);
        writeShort(entry, h);
        writeInt(entry, 0x00480000);
        writeInt(entry, 0x00480000);
        writeInt(entry, 0);
        writeShort(entry, 1); // frame count
        entry.write(new byte[32]);
        writeShort(entry, 0x18);
        writeShort(entry, 0xffff);
        entry.write(box("d263", new byte[]{0, 0, 0, 0, 0, 10, 0}));
        byte[] stsd = box("stsd", concat(ints(0, 1), box("s263", entry.toByteArray())));
        byte[] stts = box("stts", ints(0, 1, frames, 100));
        byte[] stsc = box("stsc", ints(0, 1, 1, frames, 1));
        byte[] stsz = box("stsz", ints(0, frameSize, frames));
        byte[] ftyp = box("ftyp", concat("isom".getBytes(StandardCharsets.US_ASCII), ints(0x200),
                "isommp41".getBytes(StandardCharsets.US_ASCII)));
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        byte[] mvhd = box("mvhd", concat(ints(0, 0, 0, 1000, 1000, 0x10000, 0x01000000, 0, 0), ints(matrix),
                new byte[24], ints(2)));
        byte[] tkhd = box("tkhd", concat(ints(3, 0, 0, 1, 0, 1000, 0, 0, 0, 0), ints(matrix), ints(w << 16, h << 16)));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, 1000, 1000, 0x55c40000));
        byte[] hdlr = box("hdlr", concat(ints(0, 0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[13]));
        byte[] dinf = box("dinf", box("dref", concat(ints(0, 1), box("url ", ints(1)))));
        byte[] vmhd = box("vmhd", concat(ints(1), new byte[8]));
        byte[] moov = null;
        for (int offset = 0, pass = 0; pass < 2; pass++) {
            byte[] stco = box("stco", ints(0, 1, offset));
            byte[] stbl = box("stbl", concat(stsd, stts, stsc, stsz, stco));
            byte[] mdia = box("mdia", concat(mdhd, hdlr, box("minf", concat(vmhd, dinf, stbl))));
            moov = box("moov", concat(mvhd, box("trak", concat(tkhd, mdia))));
            offset = ftyp.length + moov.length + 8;
        }
        return concat(ftyp, moov, box("mdat", new byte[frames * frameSize]));
    }

    private static byte[] box(String type, byte[] body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, body.length + 8);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int v : values) writeInt(out, v);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p);
        return out.toByteArray();
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v >>> 8);
        out.write(v);
    }
}
