/*
 * Serves the calendar APIs on localhost. Each request is counted, then its path and raw query go
 * to answer(), which URL-decodes the outer query, base64-decodes the value, parses the inner pairs
 * as they are, checks their sign and dispatches on the path's suffix. Luck is seeded by the
 * constellation and today's date, the almanac is computed from the requested date, and tips follow
 * the day number. Every reply is the same code/message/data envelope, sent with HTTP status 200
 * even for errors. start() must run before url() or stop(), which read the server it creates.
 */
package app.calendar.server;

import com.bigkoo.pickerview.utils.LunarCalendar;
import com.google.gson.JsonArray;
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
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Local replacement for the calendar HTTP server (the app's calendar base URL points at it): it
 * answers consInfo/today/v1 (luck of a constellation for today), calInfo/v1 (almanac of a date) and
 * tipsInfo/v1 (knowledge tips of the request's day), computed from the request and the data file
 * calendar-data.json. The query is the app's signed one: value = base64 of the name-sorted pairs
 * with sign = md5 of the pairs with a value, "&key=" and the app key.
 * Run alone: java app.calendar.server.CalendarServer [port] [data file] [app key].
 */
public final class CalendarServer {
    /**
     * Relative path, resolved against the working directory of the process.
     */
    public static final String DEFAULT_DATA = "stubs/app/calendar/server/calendar-data.json";

    private final JsonObject data;
    private final String appKey;
    private HttpServer server;
    /**
     * Volatile so a reader on another thread, such as a test, sees counts written by the server's
     * handler thread.
     */
    private volatile int requests;

    public CalendarServer(String dataFile, String appKey) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        // A null key becomes empty, so the sign still ends in "&key=" with nothing after it.
        this.appKey = appKey == null ? "" : appKey;
    }

    /** @param port 0 for any free port */
    public CalendarServer start(int port) throws IOException {
        // Port 0 lets the system choose a free port, and url() reads the real one back. A backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // One context at the root: routing happens in answer() by path suffix, so any prefix
        // before the API path is accepted.
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // Without arguments it listens on 8731, reads DEFAULT_DATA and uses an empty app key.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8731;
        CalendarServer s = new CalendarServer(args.length > 1 ? args[1] : DEFAULT_DATA, args.length > 2 ? args[2] : "");
        s.start(port);
        System.out.println("calendar server at " + s.url());
    }

    /** Requests answered so far. */
    public int requestCount() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Counted before parsing, so malformed and rejected requests count too.
        requests++;
        JsonObject body;
        try {
            body = answer(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery());
        } catch (RuntimeException e) {
            // Runtime failures, such as invalid base64 or a non-numeric timestamp, become a code
            // 400 envelope instead of a dropped connection.
            body = reply(400, "bad request: " + e.getMessage(), null);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The HTTP status is always 200; clients have to read the body's code to see an error.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject answer(String path, String rawQuery) {
        // Only the outer query is URL-decoded. The decoded base64 text is parsed without decoding,
        // so signed values are compared exactly as the client signed them.
        Map<String, String> query = parse(rawQuery, true);
        String value = query.get("value");
        if (value == null) return reply(400, "missing value", null);
        String signed = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        Map<String, String> params = parse(signed, false);
        // A missing sign leaves get() returning null, the equals fails, and the reply is 403.
        if (!sign(params).equals(params.get("sign"))) return reply(403, "bad sign", null);
        if (path.endsWith("/consInfo/today/v1")) return luck(params.get("consName"));
        if (path.endsWith("/calInfo/v1")) return almanac(params.get("date"));
        if (path.endsWith("/tipsInfo/v1")) return tips(params.get("timestamp"));
        return reply(404, "no such api", null);
    }

    private String sign(Map<String, String> params) {
        StringBuilder src = new StringBuilder();
        // TreeMap orders pairs by key. For example consName=x, isDebug=1, sign=s and timestamp=100
        // become "consName=x&timestamp=100&key=" plus the app key. Pairs with empty values are
        // also left out.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue().isEmpty() || e.getKey().equals("isDebug") || e.getKey().equals("sign")) continue;
            if (src.length() > 0) src.append('&');
            src.append(e.getKey()).append('=').append(e.getValue());
        }
        // If every pair was skipped, the source starts with "&key=".
        src.append("&key=").append(appKey);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(src.toString().getBytes(StandardCharsets.UTF_8))) {
                // Lowercase two-digit hex per byte gives the usual 32-character MD5 string.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject luck(String name) {
        JsonArray list = data.getAsJsonArray("constellations");
        JsonObject cons = null;
        for (int i = 0; i < list.size(); i++) {
            JsonObject c = list.get(i).getAsJsonObject();
            // The last constellation whose name starts with the given text wins, not the first. A
            // null or empty name matches nothing and yields 404.
            if (name != null && !name.isEmpty() && c.get("name").getAsString().startsWith(name)) cons = c;
        }
        if (cons == null) return reply(404, "unknown constellation", null);
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // Seeding with name plus the server's local date gives the same numbers for a
        // constellation all day, and new ones the next day.
        Random r = new Random((cons.get("name").getAsString() + date).hashCode());
        JsonObject d = new JsonObject();
        d.addProperty("date", date);
        d.addProperty("name", cons.get("name").getAsString());
        d.addProperty("rangTime", cons.get("range").getAsString());
        // Each score is between 50% and 99%.
        for (String k : new String[]{"all", "love", "money", "work", "health"}) d.addProperty(k, (50 + r.nextInt(50)) + "%");
        d.addProperty("number", String.valueOf(1 + r.nextInt(9)));
        // pick() wraps the 0..99 draw with modulo, so the list may have any non-empty size.
        d.addProperty("color", pick(data.getAsJsonArray("colors"), r.nextInt(100)));
        // Drawn from all constellations, so the friend can be the requested one itself.
        d.addProperty("QFriend", list.get(r.nextInt(list.size())).getAsJsonObject().get("name").getAsString());
        d.addProperty("summary", pick(data.getAsJsonArray("summaries"), r.nextInt(100)));
        return reply(200, "ok", d);
    }

    private JsonObject almanac(String date) {
        // Accepts eight digits, with or without dashes, which are removed before the check.
        if (date == null || !date.replace("-", "").matches("\\d{8}")) return reply(400, "bad date", null);
        String digits = date.replace("-", "");
        int y = Integer.parseInt(digits.substring(0, 4)), m = Integer.parseInt(digits.substring(4, 6)),
                dd = Integer.parseInt(digits.substring(6));
        if (y < 1901 || y > 2099 || m < 1 || m > 12 || dd < 1 || dd > 31) return reply(400, "bad date", null);
        int[] lunar = LunarCalendar.solarToLunar(y, m, dd);
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so the millisecond difference covers whole days before
        // dividing by 86400000.
        c.clear();
        c.set(y, m - 1, dd);
        Calendar base = Calendar.getInstance();
        base.clear();
        base.set(1900, 0, 1);
        // 1900-01-01 is the 11th day (甲戌) of the sixty-day cycle.
        int cycle = (int) (((c.getTimeInMillis() - base.getTimeInMillis()) / 86400000L + 10) % 60);
        // Both come from one cycle index; for example, cycle 10 gives stem 0 and branch 10.
        int stem = cycle % 10, branch = cycle % 12;
        JsonArray stems = data.getAsJsonArray("stems"), branches = data.getAsJsonArray("branches");
        // Lunar years are offset by 4 to index the cycle, so lunar year 1984 maps to 0. The double
        // modulo keeps the result non-negative.
        int yearCycle = ((lunar[0] - 4) % 60 + 60) % 60;
        // The month's branch changes near the sixth day of each solar month (寅 from early February).
        int monthBranch = ((dd < 6 ? m - 1 : m) + 12) % 12;
        // Worked monthBranch values: month 2 on day 10 gives 2, month 1 on day 3 gives 0. The
        // officer index is the day branch minus that, wrapped into 0..11.
        JsonObject officer = data.getAsJsonArray("officers").get((branch - monthBranch + 12) % 12).getAsJsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("yangli", String.format("%04d-%02d-%02d", y, m, dd));
        d.addProperty("yinli", pick(stems, yearCycle % 10) + pick(branches, yearCycle % 12) + "年"
                + LunarCalendar.monthName(lunar[1], lunar[3] == 1) + LunarCalendar.dayName(lunar[2]));
        // Halving the cycle index makes each entry cover two consecutive days, giving indices
        // 0..29.
        d.addProperty("wuxing", pick(data.getAsJsonArray("nayin"), cycle / 2));
        // The clashing animal is the branch six places on, and the direction cycles through four
        // with the branch.
        d.addProperty("chongsha", "冲" + pick(data.getAsJsonArray("animals"), (branch + 6) % 12)
                + " 煞" + new String[]{"南", "东", "北", "西"}[branch % 4]);
        d.addProperty("baiji", pick(data.getAsJsonArray("pengzuStems"), stem) + " " + pick(data.getAsJsonArray("pengzuBranches"), branch));
        d.addProperty("yi", officer.get("yi").getAsString());
        d.addProperty("ji", officer.get("ji").getAsString());
        d.addProperty("jishen", officer.get("jishen").getAsString());
        d.addProperty("xiongshen", officer.get("xiongshen").getAsString());
        return reply(200, "ok", d);
    }

    private JsonObject tips(String timestamp) {
        // Integer day number since the epoch, in UTC. An empty or missing timestamp means now.
        long day = (timestamp == null || timestamp.isEmpty() ? System.currentTimeMillis() : Long.parseLong(timestamp)) / 86400000L;
        JsonArray all = data.getAsJsonArray("tips");
        JsonArray picked = new JsonArray();
        // Takes three consecutive entries from the day number, wrapping around the list, so the
        // next day shifts the choice by one.
        for (int i = 0; i < 3; i++) picked.add(pick(all, (int) (day + i)));
        JsonObject d = new JsonObject();
        d.add("tips", picked);
        return reply(200, "ok", d);
    }

    /**
     * An empty list makes the modulo throw ArithmeticException, which handle() turns into a 400.
     */
    private static String pick(JsonArray list, int index) {
        return list.get(index % list.size()).getAsString();
    }

    private static JsonObject reply(int code, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        // Error replies carry only code and message, with no data member.
        if (data != null) o.add("data", data);
        return o;
    }

    private static Map<String, String> parse(String query, boolean decode) {
        Map<String, String> map = new LinkedHashMap<>();
        // A null query gives an empty map, which answer() reports as a missing value.
        if (query == null) return map;
        for (String part : query.split("&")) {
            int eq = part.indexOf('=');
            // A part without '=' is kept as a key with an empty value. For a repeated key the
            // later value wins.
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            // URLDecoder turns '+' into a space, so a base64 value has to reach the server with
            // '+' percent-encoded.
            map.put(decode ? URLDecoder.decode(k, StandardCharsets.UTF_8) : k, decode ? URLDecoder.decode(v, StandardCharsets.UTF_8) : v);
        }
        return map;
    }
}
