// Stand-in for the app's API server (NOT the real one): a small local HTTP server that answers the
// three form POSTs the app makes under /api/ApiFile/ from stubs/server/videos.json, and serves the
// video and thumbnail files from stubs/server/media/ under /media/<file> (with Range support).
// The data folder can be moved with -Dstub.server.dir=<dir> (default: stubs/server, relative to the
// working directory).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    /**
     * HttpServer contexts match by path prefix, so each handler receives every path under its
     * prefix and cuts the prefix off itself.
     */
    private static final String API_PATH = "/api/ApiFile/";
    private static final String MEDIA_PATH = "/media/";
    /**
     * These fields are copied as strings into each answer row, in this order; a missing or
     * JSON-null field becomes "".
     */
    private static final String[] OUT_KEYS = {"id", "title", "tag", "category", "views", "downloads", "likes"};
    /**
     * Matches a single range only: "bytes=0-9,20-29" fails matches(), so the whole file is sent
     * with 200.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path dir;

    private ApiServer(HttpServer http, ExecutorService pool, Path dir) {
        this.http = http;
        this.pool = pool;
        this.dir = dir;
    }

    /** Binds 127.0.0.1:port (0 = any free port), starts serving and returns the running server. */
    public static ApiServer start(int port) throws IOException {
        // The data folder is fixed at start, but videos.json is read again on each API request, so
        // edits to it apply without a restart.
        Path dir = Paths.get(System.getProperty("stub.server.dir", "stubs/server")).toAbsolutePath();
        // Binds the loopback address only; a backlog of 0 takes the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Exchanges run on pool threads; stop() shuts the pool down.
        ExecutorService pool = Executors.newCachedThreadPool();
        ApiServer server = new ApiServer(http, pool, dir);
        http.createContext(API_PATH, server::handleApi);
        http.createContext(MEDIA_PATH, server::handleMedia);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    /**
     * After start(0) this reports the port the system actually chose.
     */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL the app's ApiClient base URL should point at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    /**
     * stop(0) does not wait for open exchanges, and shutdownNow interrupts any that are still
     * running.
     */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Runs the server stand-alone on the given port, 8080 by default, and prints the base URL.
     */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    // ---- API -------------------------------------------------------------------------------

    private void handleApi(HttpExchange ex) throws IOException {
        // For example "/api/ApiFile/categoryWiseVideo" gives "categoryWiseVideo"; any extra
        // segment falls to the 404 branch. The HTTP method is not checked, so a GET with an empty
        // body runs with an empty form.
        String name = ex.getRequestURI().getPath().substring(API_PATH.length());
        Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
        List<JsonObject> all = loadVideos();
        List<JsonObject> found = new ArrayList<>();
        switch (name) {
            case "categoryWiseVideo": {
                // A missing category_Id becomes "", which matches only videos whose category field
                // is missing, null or empty.
                String category = form.getOrDefault("category_Id", "");
                for (JsonObject v : all) {
                    if (str(v, "category").equals(category)) found.add(v);
                }
                break;
            }
            // Ignores the form and ranks videos of every category by views, highest first; views
            // that do not parse count as 0 and sink to the end, and the stable sort keeps file
            // order for ties.
            case "ttrandingVideos":
                found.addAll(all);
                found.sort(Comparator.comparingLong((JsonObject v) -> number(str(v, "views"))).reversed());
                break;
            case "checksearchVideoApi": {
                String category = form.getOrDefault("category_Id", "");
                // An empty tag is contained in every string, so it matches all videos of the
                // category.
                String text = form.getOrDefault("tag", "").toLowerCase(Locale.ROOT);
                for (JsonObject v : all) {
                    if (!str(v, "category").equals(category)) continue;
                    if (str(v, "tag").toLowerCase(Locale.ROOT).contains(text)
                            || str(v, "title").toLowerCase(Locale.ROOT).contains(text)) found.add(v);
                }
                break;
            }
            default:
                send(ex, 404, "text/plain; charset=utf-8", bytes("Not Found"));
                return;
        }
        String media = origin(ex) + MEDIA_PATH;
        List<Map<String, String>> videos = new ArrayList<>();
        for (JsonObject v : found) {
            Map<String, String> out = new LinkedHashMap<>();
            for (String key : OUT_KEYS) out.put(key, str(v, key));
            out.put("video_url", media + str(v, "video"));
            out.put("thumbnail", media + str(v, "thumbnail"));
            videos.add(out);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        // Status is 1 when anything matched, otherwise 0 with an empty videos array; unknown names
        // have already returned 404.
        answer.put("status", videos.isEmpty() ? 0 : 1);
        answer.put("videos", videos);
        send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(answer)));
    }

    /** "http://host:port" from the request's Host header, else this server's own address. */
    private String origin(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.trim().isEmpty()) host = "127.0.0.1:" + port();
        return "http://" + host.trim();
    }

    private List<JsonObject> loadVideos() throws IOException {
        String text = new String(Files.readAllBytes(dir.resolve("videos.json")), StandardCharsets.UTF_8);
        // The file must hold a top-level array of objects; anything else throws, and the exchange
        // gets no JSON answer.
        JsonArray array = new JsonParser().parse(text).getAsJsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Numbers and booleans come back as their text, so views 980 gives "980".
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * Blank, non-numeric or overflowing text gives 0, so a bad views value can never stop the
     * sort.
     */
    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Splits on '&' and URL-decodes each side, so "category_Id=3&tag=road+trip" gives category_Id
     * "3" and tag "road trip". A pair without '=' gets an empty value, and for a repeated key the
     * first value wins.
     */
    private static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.putIfAbsent(key, value);
        }
        return form;
    }

    // ---- media -----------------------------------------------------------------------------

    private void handleMedia(HttpExchange ex) throws IOException {
        // getPath() is already decoded, so "%20" in the URL reaches the file lookup as a space.
        String name = ex.getRequestURI().getPath().substring(MEDIA_PATH.length());
        Path file = dir.resolve("media").resolve(name);
        if (!Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", bytes("Not Found"));
            return;
        }
        long length = Files.size(file);
        // With no usable Range the whole file is sent; for an empty file, to is -1 and the body
        // has 0 bytes.
        long from = 0, to = length - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        // "bytes=-" with both numbers empty is ignored and the full file is sent with 200.
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {                 // "bytes=-n": the last n bytes
                // For a 1000-byte file, "bytes=-200" gives 800 to 999; a suffix longer than the
                // file starts at 0.
                from = Math.max(0, length - number(m.group(2)));
            } else {
                from = number(m.group(1));
                // An end past the file is clamped, so "bytes=100-5000" on 1000 bytes gives 100 to
                // 999.
                if (!m.group(2).isEmpty()) to = Math.min(to, number(m.group(2)));
            }
            // For example "bytes=500-100", or any start at or past the end; an empty file answers
            // 416 to every range.
            if (from >= length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                send(ex, 416, "text/plain; charset=utf-8", bytes("Range Not Satisfiable"));
                return;
            }
            code = 206;
            // For example "bytes 800-999/1000" for the suffix range above.
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        // The whole selected range is read into memory before sending; readFully fails if the file
        // shrank since its size was taken.
        byte[] data = new byte[(int) (to - from + 1)];
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r")) {
            in.seek(from);
            in.readFully(data);
        }
        // Accept-Ranges is sent with both 200 and 206 answers, so clients know they may ask for
        // ranges.
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(ex, code, contentType(name), data);
    }

    /**
     * Chosen by file suffix, ignoring case.
     */
    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    // ---- helpers ---------------------------------------------------------------------------

    private void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HttpExchange treats a length of 0 as chunked, so an empty body is declared with -1,
        // meaning no body at all.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // Reads until read() returns -1, so the whole request body is buffered before the form is
        // parsed.
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
