// Stands in for the app's REST server (the API behind io.swagger.client and io.swagger.client31, plus its blob store).
package apistandin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * In-memory REST API on loopback: start data from api-data.json (on the class path beside this
 * class), JSON keys as the clients' models, errors as {"Message": "..."}, a "token" header from
 * login on every other call. Blobs: tickets from POST /files/tickets point at /blobs/..., which
 * takes block blob uploads (PUT) and serves the bytes back (GET).
 */
public class ApiServer {
    static final String MISSING = "Authentication token is missing.", INVALID = "Authentication token is expired or not valid.";
    static final String[] PROFILE = {"UserId", "UserName", "Email", "FullName", "Nickname", "Position", "Department", "Team", "ImageUrl", "Bio", "ContactNumber", "PersonalEmail", "Skype", "FacebookProfile", "LinkedinProfile"};
    static final Pattern REL = Pattern.compile("@([+-]\\d+)([dhm])(?: (\\d\\d):(\\d\\d))?");
    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Blob> blobs = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private long ids = 1000;

    interface Handler {
        Object run(Call c) throws Exception;
    }

    static class Route {
        String method;
        String[] segs;
        boolean open;
        Handler h;
    }

    static class Err extends RuntimeException {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Blob {
        String sig, type, etag;
        byte[] data;
        long modified;
        Map<String, byte[]> blocks = new HashMap<>();
    }

    class Call {
        List<String> p = new ArrayList<>();
        Map<String, String> q = new HashMap<>();
        JsonElement body;
        JsonObject me;
        String my, token;

        String p(int i) {
            return p.get(i);
        }

        /** A query value; "" counts as absent. */
        String q(String name) {
            String v = q.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String name, int def) {
            try {
                return q(name) == null ? def : Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                throw new Err(400, "Query parameter " + name + " must be a number.");
            }
        }

        JsonObject b() {
            if (body == null || !body.isJsonObject()) throw new Err(400, "A JSON object body is required.");
            return body.getAsJsonObject();
        }
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in on " + server.base + "/api/ (users alice, bob, carol, dave; password password1)");
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://localhost:" + http.getAddress().getPort();
        db = load();
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-standin");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- start data ----

    private JsonObject load() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("api-data.json");
        if (in == null) in = ClassLoader.getSystemResourceAsStream("apistandin/api-data.json");
        if (in == null) throw new IOException("apistandin/api-data.json is not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return prepare(JsonParser.parseReader(r)).getAsJsonObject();
        }
    }

    /** "@-3d 09:00" / "@+2h" become dates relative to now; "{blobs}/x.png" a seeded blob on this server. */
    private JsonElement prepare(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(prepare(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, prepare(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = REL.matcher(s);
            if (m.matches()) {
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                c.add(m.group(2).equals("d") ? Calendar.DATE : m.group(2).equals("h") ? Calendar.HOUR_OF_DAY : Calendar.MINUTE, Integer.parseInt(m.group(1)));
                if (m.group(3) != null) {
                    c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(3)));
                    c.set(Calendar.MINUTE, Integer.parseInt(m.group(4)));
                    c.set(Calendar.SECOND, 0);
                }
                return new JsonPrimitive(fmt(c.getTime()));
            }
            if (s.startsWith("{blobs}/")) {
                String path = "/blobs/" + s.substring(8);
                Blob b = new Blob();
                b.data = path.endsWith(".png") ? png(path) : ("Document " + path.substring(path.lastIndexOf('/') + 1) + "\n").getBytes(StandardCharsets.UTF_8);
                b.type = path.endsWith(".png") ? "image/png" : path.endsWith(".pdf") ? "application/pdf" : "text/plain";
                stamp(b);
                blobs.put(path, b);
                return new JsonPrimitive(base + path);
            }
        }
        return e;
    }

    /** A 64x64 picture in a colour taken from the name, with a light square in the middle. */
    private static byte[] png(String name) {
        int c = Math.abs(name.hashCode()), w = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean in = x >= 20 && x < 44 && y >= 20 && y < 44;
                for (int k = 0; k < 3; k++) raw.write(in ? 240 : 60 + (c >> (k * 8)) % 160);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            new DataOutputStream(ihdr).write(new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream def = new DeflaterOutputStream(z)) {
                def.write(raw.toByteArray());
            }
            chunk(d, "IDAT", z.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out = null;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            byte[] in = readAll(ex.getRequestBody());
            if (path.startsWith("/blobs/")) {
                // Errors thrown in blob() reach the catch blocks below, so blob failures come back
                // as JSON {"Message": ...}. Azure Storage returns an XML Error element with Code
                // and Message instead.
                blob(ex, path, in);
                return;
            }
            Object r;
            synchronized (this) {
                r = dispatch(ex, path, in);
            }
            if (r != null) out = GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
        } catch (Err e) {
            code = e.code;
            out = message(e.getMessage());
        } catch (Exception e) {
            code = 500;
            out = message(String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, code, out);
    }

    private static byte[] message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("Message", text);
        return m.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, byte[] out) throws IOException {
        boolean empty = out == null || out.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, empty ? -1 : out.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    private Object dispatch(HttpExchange ex, String path, byte[] in) throws Exception {
        if (!path.startsWith("/api/")) throw new Err(404, "Not found.");
        String[] segs = path.substring(5).split("/");
        for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i].replace("+", "%2B"), "UTF-8");
        boolean known = false;
        for (Route r : routes) {
            if (r.segs.length != segs.length) continue;
            Call c = new Call();
            for (int i = 0; i < segs.length && c != null; i++) {
                if (r.segs[i].equals("*")) c.p.add(segs[i]);
                else if (!r.segs[i].equals(segs[i])) c = null;
            }
            if (c == null) continue;
            known = true;
            if (!r.method.equals(ex.getRequestMethod())) continue;
            String token = ex.getRequestHeaders().getFirst("token");
            c.token = token;
            if (!r.open) {
                if (token == null || token.isEmpty()) throw new Err(401, MISSING);
                if (!tokens.containsKey(token) || userOrNull(tokens.get(token)) == null) throw new Err(401, INVALID);
                c.me = user(tokens.get(token));
                c.my = s(c.me, "UserName");
            }
            c.q = query(ex.getRequestURI().getRawQuery());
            if (in.length > 0) {
                try {
                    c.body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw new Err(400, "The request body is not valid JSON.");
                }
            }
            return r.h.run(c);
        }
        throw new Err(known ? 405 : 404, known ? "Method not allowed." : "Not found.");
    }

    private void on(String method, String path, Handler h) {
        Route r = new Route();
        r.method = method;
        r.segs = path.split("/");
        r.h = h;
        routes.add(r);
    }

    private void open(String method, String path, Handler h) {
        on(method, path, h);
        routes.get(routes.size() - 1).open = true;
    }

    // ---- blobs (block blob REST calls of azure-storage) ----

    private void blob(HttpExchange ex, String path, byte[] in) throws Exception {
        Blob b;
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Headers rh = ex.getResponseHeaders();
        synchronized (this) {
            b = blobs.get(path);
            String method = ex.getRequestMethod();
            // Reads ignore Range and x-ms-range headers and always send every byte with 200. Azure
            // answers a ranged read with 206 and only that range.
            if (method.equals("GET") || method.equals("HEAD")) {
                if (b == null || b.data == null) throw new Err(404, "The specified blob does not exist.");
                rh.set("Content-Type", b.type);
                rh.set("ETag", b.etag);
                rh.set("Last-Modified", http(b.modified));
                rh.set("x-ms-blob-type", "BlockBlob");
                send(ex, 200, b.data);
                return;
            }
            if (!method.equals("PUT")) throw new Err(405, "Method not allowed.");
            if (b == null || b.sig == null) throw new Err(404, "No upload ticket was issued for this blob.");
            // Only sig is compared. The se expiry, the sp permissions and sv go unchecked, so a
            // ticket keeps working after the hour written into its URL. Azure refuses an expired
            // SAS, or one whose permissions do not cover the call, with 403.
            if (!b.sig.equals(q.get("sig"))) throw new Err(403, "Signature did not match.");
            String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
            String sum = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(in));
            if (md5 != null && !md5.equals(sum)) throw new Err(400, "The MD5 value specified in the request did not match the content.");
            String comp = q.get("comp");
            if ("block".equals(comp)) {
                if (q.get("blockid") == null) throw new Err(400, "blockid is required.");
                // Any blockid string is accepted. Azure requires Base64 block ids of one length
                // per blob and rejects others with 400.
                b.blocks.put(q.get("blockid"), in);
                rh.set("Content-MD5", sum);
            } else if ("blocklist".equals(comp)) {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                // Latest, Committed and Uncommitted all look only among the staged blocks. These
                // are cleared after each commit, so a list that names a block of an earlier commit
                // fails with 400. Azure resolves Committed from the committed block list, and
                // Latest falls back to it.
                Matcher m = Pattern.compile("<(Latest|Committed|Uncommitted)>([^<]*)</").matcher(new String(in, StandardCharsets.UTF_8));
                while (m.find()) {
                    byte[] block = b.blocks.get(m.group(2).trim());
                    if (block == null) throw new Err(400, "The specified block list is invalid.");
                    all.write(block);
                }
                b.data = all.toByteArray();
                b.blocks.clear();
                type(b, ex, path);
            } else if (comp == null) {
                if (!"BlockBlob".equals(ex.getRequestHeaders().getFirst("x-ms-blob-type"))) throw new Err(400, "x-ms-blob-type BlockBlob is required.");
                b.data = in;
                type(b, ex, path);
                rh.set("Content-MD5", sum);
            } else {
                throw new Err(400, "Unsupported comp " + comp + ".");
            }
            stamp(b);
        }
        rh.set("ETag", b.etag);
        rh.set("Last-Modified", http(b.modified));
        rh.set("x-ms-request-id", UUID.randomUUID().toString());
        // A fixed version, whatever x-ms-version the request sent. Azure reports the version it
        // actually served the request with.
        rh.set("x-ms-version", "2015-04-05");
        rh.set("x-ms-request-server-encrypted", "false");
        rh.set("Date", http(System.currentTimeMillis()));
        send(ex, 201, null);
    }

    private static void type(Blob b, HttpExchange ex, String path) {
        String t = ex.getRequestHeaders().getFirst("x-ms-blob-content-type");
        // Without x-ms-blob-content-type, the type is guessed from the extension and falls back to
        // image/jpeg. Azure stores application/octet-stream in that case.
        b.type = t != null ? t : path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".png") ? "image/png" : "image/jpeg";
    }

    private static void stamp(Blob b) {
        b.modified = System.currentTimeMillis() / 1000 * 1000;
        b.etag = "\"0x" + Long.toHexString(System.nanoTime()).toUpperCase() + "\"";
    }

    private static String http(long time) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(time));
    }

    // ---- JSON helpers ----

    static String fmt(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static String now() {
        return fmt(new Date());
    }

    /** A date-only value ("yyyy-MM-dd") gets midnight. */
    static String date(String s) {
        return s != null && s.length() == 10 ? s + " 00:00:00" : s;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static long id(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonObject)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray json(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static void remove(JsonArray a, String value) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(value)) a.remove(i);
    }

    static boolean removeBy(JsonArray a, String key, String value) {
        for (int i = 0; i < a.size(); i++) {
            if (value.equals(s(a.get(i).getAsJsonObject(), key))) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    static void require(boolean ok, int code, String message) {
        if (!ok) throw new Err(code, message);
    }

    static String text(JsonObject o, String k, String label) {
        String v = s(o, k);
        require(v != null && !v.trim().isEmpty(), 400, label + " is required.");
        return v.trim();
    }

    JsonArray all(String coll) {
        return arr(db, coll);
    }

    JsonObject find(String coll, String key, String value) {
        for (JsonElement e : all(coll)) if (value != null && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    JsonObject get(String coll, String key, String value, String what) {
        JsonObject o = find(coll, key, value);
        require(o != null, 404, what + " not found.");
        return o;
    }

    String newId() {
        return String.valueOf(++ids);
    }

    static JsonObject page(List<? extends JsonElement> items, Call c) {
        long n = Math.max(1, c.qi("pageNumber", 1)), size = Math.max(1, c.qi("pageSize", Integer.MAX_VALUE));
        int from = (int) Math.min(items.size(), (n - 1) * size), to = (int) Math.min(items.size(), from + size);
        return o("Result", json(items.subList(from, to)));
    }

    // ---- users ----

    JsonObject userOrNull(String key) {
        if (key == null) return null;
        for (JsonObject u : list(all("Users")))
            if (key.equalsIgnoreCase(s(u, "UserName")) || key.equalsIgnoreCase(s(u, "Email"))) return u;
        return null;
    }

    JsonObject user(String key) {
        JsonObject u = userOrNull(key);
        require(u != null, 404, "User not found.");
        return u;
    }

    static boolean admin(JsonObject me) {
        return bool(me, "IsAdmin");
    }

    boolean manager(JsonObject me) {
        for (JsonObject u : list(all("Users"))) if (s(me, "UserName").equals(s(u, "Manager"))) return true;
        return false;
    }

    /** The user himself, his manager or an admin. */
    static void mayManage(JsonObject me, JsonObject u) {
        require(me == u || s(me, "UserName").equals(s(u, "Manager")) || admin(me), 403, "You may only do this for yourself or your team.");
    }

    JsonObject userInfo(JsonObject u, String token) {
        return o("AuthenticationToken", token, "IsAdmin", admin(u), "IsManager", manager(u), "Features", (u.has("Features") ? u.get("Features") : all("Features")).deepCopy());
    }

    static JsonObject profile(JsonObject u) {
        return pick(u, PROFILE);
    }

    /** Adds the email, name and picture of the given user under the given keys (null = leave out). */
    JsonObject who(JsonObject out, String username, String emailKey, String nameKey, String imageKey) {
        JsonObject u = userOrNull(username);
        if (u != null) {
            if (emailKey != null) out.add(emailKey, u.get("Email"));
            if (nameKey != null) out.add(nameKey, u.get("FullName"));
            if (imageKey != null) out.add(imageKey, u.get("ImageUrl"));
        }
        return out;
    }

    /** Sums of the points history: [earned EP, earned NP, used EP, used NP]. */
    static long[] points(JsonObject u) {
        long[] p = new long[4];
        for (JsonObject h : list(arr(u, "PointsHistory")))
            p[(bool(h, "IsCredit") ? 0 : 2) + ("NP".equals(s(h, "PointsType")) ? 1 : 0)] += num(h, "Points");
        return p;
    }

    static long badgeCount(JsonObject u) {
        long n = 0;
        for (Map.Entry<String, JsonElement> e : obj(u, "Badges").entrySet()) n += e.getValue().getAsLong();
        return n;
    }

    List<JsonObject> ranking() {
        List<JsonObject> users = list(all("Users"));
        users.sort(Comparator.comparingLong((JsonObject u) -> -points(u)[0]).thenComparing(u -> s(u, "FullName")));
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject u : users)
            members.add(o("Email", u.get("Email"), "FullName", u.get("FullName"), "ImageUrl", u.get("ImageUrl"), "Position", u.get("Position"),
                    "PointType", "EP", "Rank", members.size() + 1, "EligiblePoints", points(u)[0], "BadgeCount", badgeCount(u), "UserName", u.get("UserName")));
        return members;
    }

    // ---- feeds, polls, events, auctions, surveys ----

    JsonObject feedOf(String id) {
        return get("Feeds", "Id", id, "Feed");
    }

    JsonObject comment(JsonObject feed, String id) {
        for (JsonObject c : list(arr(feed, "Comments"))) if (id.equals(s(c, "Id"))) return c;
        throw new Err(404, "Comment not found.");
    }

    static boolean liked(JsonObject o, String me) {
        for (JsonObject l : list(arr(o, "Likes"))) if (me.equals(s(l, "User"))) return true;
        return false;
    }

    void like(JsonObject o, String me, boolean like) {
        if (like && !liked(o, me)) arr(o, "Likes").add(o("User", me, "DateCreated", now()));
        if (!like) removeBy(arr(o, "Likes"), "User", me);
    }

    /** Tells the feed's owner, when it is another user, who did what to it. */
    void notifyOwner(JsonObject f, JsonObject me, String did) {
        JsonObject owner = userOrNull(s(f, "User"));
        if (owner != null && owner != me)
            arr(owner, "Notifications").add(o("Content", s(me, "FullName") + " " + did + " your post: " + s(f, "Content"), "CreatedTime", now()));
    }

    JsonArray likes(JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonObject l : list(arr(o, "Likes"))) {
            JsonObject u = userOrNull(s(l, "User"));
            if (u != null) a.add(o("Uesrname", u.get("Email"), "FullName", u.get("FullName"), "ImageUrl", u.get("ImageUrl"), "Position", u.get("Position"), "DateCreated", l.get("DateCreated")));
        }
        return a;
    }

    JsonObject feed(JsonObject f, String me) {
        JsonObject o = pick(f, "Id", "Content", "DateCreated", "FeedImageUrl", "Images", "Preview", "Type", "Url");
        if (!o.has("Images")) o.add("Images", new JsonArray());
        if (!o.has("Type")) o.addProperty("Type", "Post");
        who(o, s(f, "User"), "Email", "FullName", "UserImageUrl");
        o.addProperty("LikeCount", arr(f, "Likes").size());
        o.addProperty("Liked", liked(f, me));
        o.addProperty("CommentCount", arr(f, "Comments").size());
        JsonArray spaces = new JsonArray();
        for (JsonElement id : arr(f, "Spaces")) {
            JsonObject sp = find("Spaces", "Id", id.getAsString());
            if (sp != null) spaces.add(pick(sp, "Id", "Name"));
        }
        o.add("Spaces", spaces);
        if (f.has("Poll")) o.add("Poll", poll(f.getAsJsonObject("Poll"), me, true));
        return o;
    }

    JsonObject commentOut(JsonObject c, String feedId, String me) {
        JsonObject o = pick(c, "Id", "Content", "DateCreated");
        o.addProperty("FeedId", feedId);
        who(o, s(c, "User"), "Email", "FullName", "UserImageUrl");
        o.addProperty("LikeCount", arr(c, "Likes").size());
        o.addProperty("Liked", liked(c, me));
        o.addProperty("RepliesCount", arr(c, "Replies").size());
        return o;
    }

    JsonObject reply(JsonObject r) {
        return who(pick(r, "Id", "Content", "CreatedTime"), s(r, "User"), "Email", "FullName", "ImageUrl");
    }

    /** Feeds newest first, without those the caller reported, paged by lastFeedId/firstFeedId/feedsHave/feedsWanted. */
    JsonObject feeds(Call c, String spaceId) {
        List<JsonObject> l = new ArrayList<>();
        String search = c.q("searchQuery");
        for (JsonObject f : list(all("Feeds"))) {
            if (has(arr(f, "ReportedBy"), c.my) || spaceId != null && !has(arr(f, "Spaces"), spaceId)) continue;
            if (c.qi("myFeedOnly", 0) == 1 && !c.my.equals(s(f, "User"))) continue;
            JsonObject author = userOrNull(s(f, "User"));
            if (search != null && !(String.valueOf(s(f, "Content")) + " " + s(author, "FullName")).toLowerCase().contains(search.toLowerCase())) continue;
            l.add(f);
        }
        l.sort(Comparator.comparing((JsonObject f) -> s(f, "DateCreated")).thenComparingLong(f -> id(s(f, "Id"))).reversed());
        int from = 0, to = l.size();
        for (int i = 0; i < l.size(); i++) {
            if (s(l.get(i), "Id").equals(c.q("lastFeedId"))) from = i + 1;
            if (s(l.get(i), "Id").equals(c.q("firstFeedId"))) to = i;
        }
        if (c.q("lastFeedId") == null || from == 0) from = Math.min(l.size(), Math.max(0, c.qi("feedsHave", 0)));
        to = Math.min(to, from + Math.max(1, c.qi("feedsWanted", 10)));
        List<JsonObject> out = new ArrayList<>();
        for (int i = from; i < to; i++) out.add(feed(l.get(i), c.my));
        return o("Result", json(out));
    }

    JsonObject linkPreview(String url) {
        require(url != null && url.matches("(?i)https?://[^/\\s]+\\S*"), 400, "A valid http(s) Url is required.");
        String rest = url.replaceFirst("(?i)https?://", ""), host = rest.split("[/?#]")[0];
        String path = rest.substring(host.length()).replaceAll("[?#].*", "").replaceAll("^/+|/+$", "");
        String title = path.isEmpty() ? host : path.substring(path.lastIndexOf('/') + 1).replaceAll("[-_]+", " ").replaceAll("\\.\\w+$", "");
        // No outside network here to read the page's picture: the site gets one drawn from its host name.
        String image = "/blobs/preview/" + host.toLowerCase().replaceAll("[^\\w.-]", "") + ".png";
        if (!blobs.containsKey(image)) {
            Blob b = new Blob();
            b.data = png(image);
            b.type = "image/png";
            stamp(b);
            blobs.put(image, b);
        }
        return o("Url", url, "Title", title.isEmpty() ? host : Character.toUpperCase(title.charAt(0)) + title.substring(1), "Description", host, "ImageUrl", base + image);
    }

    JsonObject pollFeed(String pollId) {
        for (JsonObject f : list(all("Feeds"))) if (f.has("Poll") && pollId.equals(s(f.getAsJsonObject("Poll"), "Id"))) return f;
        throw new Err(404, "Poll not found.");
    }

    static boolean pollOpen(JsonObject p) {
        return !String.valueOf(s(p, "State")).toLowerCase().contains("close") && (s(p, "EndDate") == null || s(p, "EndDate").compareTo(now()) > 0);
    }

    JsonObject poll(JsonObject p, String me, boolean withVotes) {
        JsonObject o = pick(p, "Id", "Question", "EndDate", "State", "AllowedVotes", "Options");
        o.add("CreatedBy", userOrNull(s(p, "CreatedBy")) == null ? null : user(s(p, "CreatedBy")).get("Email"));
        JsonObject ballots = obj(p, "Ballots");
        o.addProperty("HasVoted", ballots.has(me));
        o.addProperty("UniqueUsers", ballots.size());
        if (withVotes) o.add("Votes", votes(p));
        return o;
    }

    JsonArray votes(JsonObject p) {
        Map<String, Integer> count = new LinkedHashMap<>();
        int total = 0;
        for (JsonObject opt : list(arr(p, "Options"))) count.put(s(opt, "Id"), 0);
        for (Map.Entry<String, JsonElement> b : obj(p, "Ballots").entrySet())
            for (JsonElement id : b.getValue().getAsJsonArray()) {
                count.merge(id.getAsString(), 1, Integer::sum);
                total++;
            }
        JsonArray a = new JsonArray();
        for (JsonObject opt : list(arr(p, "Options"))) {
            int n = count.get(s(opt, "Id"));
            a.add(o("Answer", opt.get("Answer"), "Count", n, "Percentage", total == 0 ? 0.0 : 100.0 * n / total));
        }
        return a;
    }

    JsonObject event(JsonObject e, String me) {
        JsonObject o = pick(e, "Id", "Title", "Description", "Venue", "Itinerary", "StartTime", "EndTime", "TypeId", "BannerUrl", "TotalCost", "QrCodeUrl");
        JsonObject type = find("EventTypes", "Id", s(e, "TypeId"));
        o.add("Type", type == null ? null : type.get("Name"));
        who(o, s(e, "Organizer"), null, "OrganizerName", null);
        o.addProperty("IsOrganizer", me.equals(s(e, "Organizer")));
        JsonObject parts = obj(e, "Participants");
        o.add("Status", parts.has(me) ? parts.get(me) : new JsonPrimitive("NotDecided"));
        o.addProperty("Attended", has(arr(e, "Attended"), me));
        o.addProperty("QRScanEnabled", bool(e, "QRScanEnabled"));
        int[] n = new int[3];
        JsonArray attendance = new JsonArray();
        for (Map.Entry<String, JsonElement> p : parts.entrySet()) {
            n["Going".equals(p.getValue().getAsString()) ? 0 : "NotGoing".equals(p.getValue().getAsString()) ? 1 : 2]++;
            JsonObject u = userOrNull(p.getKey());
            if (u != null) attendance.add(u.get("Email"));
        }
        o.addProperty("Going", n[0]);
        o.addProperty("NotGoing", n[1]);
        o.addProperty("NotDecided", n[2]);
        o.add("Attendance", attendance);
        return o;
    }

    /** Title, times, type and the rest from an Event body; Attendance (emails or usernames) invites users (the app's picker sends only new ones). */
    void eventFields(JsonObject e, JsonObject b) {
        for (String k : new String[]{"Title", "Description", "Venue", "Itinerary", "StartTime", "EndTime", "TypeId", "BannerUrl", "TotalCost"})
            if (b.has(k) && !b.get(k).isJsonNull()) e.add(k, b.get(k).deepCopy());
        text(e, "Title", "Title");
        require(s(e, "StartTime") != null && s(e, "EndTime") != null && s(e, "EndTime").compareTo(s(e, "StartTime")) >= 0, 400, "The event must end after it starts.");
        require(s(e, "TypeId") == null || find("EventTypes", "Id", s(e, "TypeId")) != null, 400, "Unknown event type.");
        if (b.get("Attendance") instanceof JsonArray) {
            JsonObject parts = obj(e, "Participants");
            for (JsonElement x : b.getAsJsonArray("Attendance")) {
                String name = s(user(x.getAsString()), "UserName");
                if (!parts.has(name)) parts.addProperty(name, "NotDecided");
            }
            e.add("Participants", parts);
        }
    }

    static final String[] STATUSES = {"Going", "NotGoing", "NotDecided"};

    static String status(String status) {
        require(status == null || Arrays.asList(STATUSES).contains(status), 400, "Unknown status " + status + ".");
        return status;
    }

    JsonObject participants(JsonObject e, String status) {
        status(status);
        JsonObject o = new JsonObject();
        for (String st : STATUSES) o.add(st, new JsonArray());
        for (Map.Entry<String, JsonElement> p : obj(e, "Participants").entrySet()) {
            JsonObject u = userOrNull(p.getKey());
            String st = p.getValue().getAsString();
            if (u != null && (status == null || status.equals(st))) arr(o, st).add(o("Username", u.get("Email"), "ImageUrl", u.get("ImageUrl")));
        }
        return o;
    }

    static String auctionStatus(JsonObject a) {
        String t = now();
        return t.compareTo(s(a, "StartDate")) < 0 ? "Upcoming" : t.compareTo(s(a, "EndDate")) <= 0 ? "Live" : "Expired";
    }

    JsonObject bid(JsonObject b) {
        return who(o("Amount", num(b, "Amount"), "BidDate", b.get("BidDate")), s(b, "User"), null, "FullName", "ProfileImageUrl");
    }

    JsonObject withUsername(JsonObject out, String user) {
        JsonObject u = userOrNull(user);
        out.add("Username", u == null ? null : u.get("Email"));
        return out;
    }

    JsonObject auction(JsonObject a) {
        JsonObject o = pick(a, "Id", "Name", "Description", "ImageUrl", "StartDate", "EndDate", "StartPrice", "IncrementPerBid", "Rule");
        o.addProperty("Status", auctionStatus(a));
        JsonObject top = null;
        for (JsonObject b : list(arr(a, "Bids"))) if (top == null || num(b, "Amount") > num(top, "Amount")) top = b;
        if (top != null) o.add("CurrentBid", withUsername(bid(top), s(top, "User")));
        return o;
    }

    JsonArray questions(JsonObject survey) {
        if (survey.has("QuestionsOf")) return questions(get("Surveys", "SurveyId", s(survey, "QuestionsOf"), "Survey"));
        return arr(survey, "Questions");
    }

    JsonObject question(JsonObject survey, String id) {
        for (JsonObject q : list(questions(survey))) if (id.equals(s(q, "Id"))) return q;
        throw new Err(404, "Question not found.");
    }

    JsonObject ownSurvey(String surveyId, JsonObject me) {
        JsonObject s = get("Surveys", "SurveyId", surveyId, "Survey");
        require(s(me, "UserName").equals(s(s, "Owner")) || admin(me), 403, "Only the survey's owner can see its feedback.");
        return s;
    }

    JsonObject response(String id, JsonObject me) {
        JsonObject r = get("Responses", "ResponseId", id, "Response");
        ownSurvey(s(r, "SurveyId"), me);
        return r;
    }

    // ---- routes ----

    private void routes() {
        open("POST", "authentication/login", c -> {
            JsonObject b = c.b(), u = userOrNull(s(b, "Username"));
            require(u != null && s(u, "Password").equals(s(b, "Password")), 400, "Invalid username or password.");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, s(u, "UserName"));
            if (s(b, "PushToken") != null) u.add("PushToken", b.get("PushToken"));
            return userInfo(u, token);
        });
        open("POST", "authentication/signup", c -> {
            JsonObject b = c.b();
            String name = text(b, "Username", "Username");
            require(name.matches("[\\w.@+-]+"), 400, "Username may hold only letters, digits and . _ @ + -.");
            require(userOrNull(name) == null, 409, "Username is already taken.");
            require(s(b, "Password") != null && s(b, "Password").length() >= 6, 400, "Password must have at least 6 characters.");
            String email = name.contains("@") ? name : name + "@" + s(db, "EmailDomain");
            require(userOrNull(email) == null, 409, "Username is already taken.");
            all("Users").add(o("UserId", newId(), "UserName", name, "Email", email, "Password", b.get("Password"), "FullName", text(b, "FullName", "Full name"),
                    "Position", b.get("Position"), "Team", b.get("Team"), "Department", b.get("Team"), "IsAdmin", false));
            return null;
        });
        // Open: the app logs out with the token the server has just refused, and the push token in the body.
        open("POST", "authentication/logout", c -> {
            tokens.remove(c.token);
            return null;
        });
        on("POST", "authentication/pushtoken", c -> {
            c.me.add("PushToken", c.b().get("PushToken"));
            return null;
        });
        on("GET", "authentication/validate", c -> {
            require(c.me == userOrNull(c.q("username")), 401, INVALID);
            return userInfo(c.me, c.token);
        });

        on("GET", "achievements/*", c -> {
            JsonObject u = user(c.p(0));
            long[] p = points(u);
            List<JsonObject> levels = list(all("Levels"));
            int at = 0;
            for (int i = 0; i < levels.size(); i++) if (num(levels.get(i), "UnlockPoints") <= p[0]) at = i;
            JsonObject level = levels.get(at), next = at + 1 < levels.size() ? levels.get(at + 1) : null;
            return o("Id", level.get("Id"), "LevelName", level.get("LevelName"), "ImageUrl", level.get("ImageUrl"), "PositionLevel", at + 1,
                    "UnlockPoints", num(next != null ? next : level, "UnlockPoints"), "NextLevel", next == null ? null : next.get("LevelName"),
                    "AccumulativeEligiblePoints", p[0], "AccumulativeNormalPoints", p[1], "AvailableEligiblePoints", p[0] - p[2],
                    "AvailableNormalPoints", p[1] - p[3], "TotalBadges", badgeCount(u));
        });
        on("GET", "badges/*", c -> {
            JsonObject counts = obj(user(c.p(0)), "Badges");
            JsonArray a = new JsonArray();
            for (JsonObject b : list(all("Badges"))) {
                long n = counts.has(s(b, "Name")) ? counts.get(s(b, "Name")).getAsLong() : 0;
                JsonObject o = b.deepCopy();
                o.addProperty("Count", n);
                o.addProperty("IsUnlocked", n > 0);
                a.add(o);
            }
            return a;
        });
        on("GET", "jsf/*", c -> userData(c, "Jsf"));
        on("GET", "sentiments/*", c -> userData(c, "Words"));
        on("GET", "kpis/*", c -> userData(c, "Kpis"));
        on("POST", "kpis/*", c -> {
            JsonObject u = user(c.p(0));
            mayManage(c.me, u);
            arr(u, "Kpis").add(o("Id", newId(), "Notes", text(c.b(), "Notes", "Notes")));
            return null;
        });
        on("PUT", "kpis/*/*", c -> {
            JsonObject u = user(c.p(0));
            mayManage(c.me, u);
            for (JsonObject k : list(arr(u, "Kpis"))) {
                if (c.p(1).equals(s(k, "Id"))) {
                    k.addProperty("Notes", text(c.b(), "Notes", "Notes"));
                    return null;
                }
            }
            throw new Err(404, "KPI not found.");
        });
        on("DELETE", "kpis/*/*", c -> {
            JsonObject u = user(c.p(0));
            mayManage(c.me, u);
            require(removeBy(arr(u, "Kpis"), "Id", c.p(1)), 404, "KPI not found.");
            return null;
        });

        on("GET", "notifications", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : list(arr(c.me, "Notifications"))) l.add(0, n);
            return json(l);
        });
        on("GET", "announcements", c -> {
            List<JsonObject> l = new ArrayList<>();
            String t = now();
            for (JsonObject a : list(all("Announcements"))) {
                boolean active = "Enable".equals(s(a, "Status")) && t.compareTo(s(a, "EffectiveDate")) >= 0 && t.compareTo(s(a, "ExpiryDate")) < 0;
                if (c.qi("activeOnly", 0) != 1 || active) l.add(a.deepCopy());
            }
            l.sort(Comparator.comparing((JsonObject a) -> s(a, "EffectiveDate")).reversed());
            return page(l, c);
        });
        on("POST", "announcements", c -> {
            require(admin(c.me), 403, "Only an admin can post announcements.");
            JsonObject a = o("Id", newId(), "Status", "Enable");
            announcementFields(a, c.b());
            all("Announcements").add(a);
            return null;
        });
        on("PUT", "announcements/*", c -> {
            require(admin(c.me), 403, "Only an admin can change announcements.");
            announcementFields(get("Announcements", "Id", c.p(0), "Announcement"), c.b());
            return null;
        });

        on("GET", "auctions", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : list(all("Auctions"))) l.add(auction(a));
            l.sort(Comparator.comparing(a -> s(a, "StartDate")));
            return page(l, c);
        });
        on("GET", "auctions/*", c -> auction(get("Auctions", "Id", c.p(0), "Auction item")));
        on("GET", "auctions/*/bids", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : list(arr(get("Auctions", "Id", c.p(0), "Auction item"), "Bids"))) l.add(0, withUsername(bid(b), s(b, "User")));
            return page(l, c);
        });
        on("POST", "auctions/*/bids", c -> {
            JsonObject a = get("Auctions", "Id", c.p(0), "Auction item"), top = auction(a).getAsJsonObject("CurrentBid");
            require("Live".equals(auctionStatus(a)), 400, "This auction is not live.");
            require(c.b().get("Amount") instanceof JsonPrimitive, 400, "Amount is required.");
            long amount = num(c.b(), "Amount"), min = top == null ? num(a, "StartPrice") : num(top, "Amount") + num(a, "IncrementPerBid");
            require(amount >= min, 400, "Your bid must be at least " + min + ".");
            arr(a, "Bids").add(o("User", c.my, "Amount", amount, "BidDate", now()));
            return null;
        });
        on("GET", "auctions/*/comments", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : list(arr(get("Auctions", "Id", c.p(0), "Auction item"), "Comments")))
                l.add(withUsername(who(pick(m, "Content", "CreateDate"), s(m, "User"), null, "FullName", "ProfileImageUrl"), s(m, "User")));
            return page(l, c);
        });
        on("POST", "auctions/*/comments", c -> {
            arr(get("Auctions", "Id", c.p(0), "Auction item"), "Comments").add(o("User", c.my, "Content", text(c.b(), "Content", "Content"), "CreateDate", now()));
            return null;
        });
        on("GET", "auctions/*/participants", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : list(arr(get("Auctions", "Id", c.p(0), "Auction item"), "Participants")))
                l.add(withUsername(who(pick(p, "JoinDate"), s(p, "User"), null, "FullName", "ProfileImageUrl"), s(p, "User")));
            return page(l, c);
        });
        on("PUT", "auctions/*/join", c -> {
            JsonObject a = get("Auctions", "Id", c.p(0), "Auction item");
            require(!"Expired".equals(auctionStatus(a)), 400, "This auction is closed.");
            for (JsonObject p : list(arr(a, "Participants"))) if (c.my.equals(s(p, "User"))) return null;
            arr(a, "Participants").add(o("User", c.my, "JoinDate", now()));
            return null;
        });

        on("GET", "events/types", c -> all("EventTypes"));
        on("GET", "events", c -> {
            List<JsonObject> l = new ArrayList<>();
            String from = c.q("fromDate"), to = c.q("toDate");
            for (JsonObject e : list(all("Events"))) {
                if (c.qi("myEventsOnly", 0) == 1 && !c.my.equals(s(e, "Organizer")) && !obj(e, "Participants").has(c.my)) continue;
                if (from != null && s(e, "StartTime").compareTo(date(from)) < 0 || to != null && s(e, "StartTime").compareTo(to.length() == 10 ? to + " 23:59:59" : to) > 0) continue;
                l.add(event(e, c.my));
            }
            l.sort(Comparator.comparing(e -> s(e, "StartTime")));
            return page(l, c);
        });
        on("POST", "events", c -> {
            JsonObject e = o("Id", newId(), "Organizer", c.my);
            eventFields(e, c.b());
            all("Events").add(e);
            return null;
        });
        on("GET", "events/*", c -> event(get("Events", "Id", c.p(0), "Event"), c.my));
        on("PUT", "events/*", c -> {
            JsonObject e = get("Events", "Id", c.p(0), "Event");
            require(c.my.equals(s(e, "Organizer")) || admin(c.me), 403, "Only the organizer can change this event.");
            eventFields(e, c.b());
            return null;
        });
        on("DELETE", "events/*", c -> {
            JsonObject e = get("Events", "Id", c.p(0), "Event");
            require(c.my.equals(s(e, "Organizer")) || admin(c.me), 403, "Only the organizer can delete this event.");
            removeBy(all("Events"), "Id", c.p(0));
            return null;
        });
        on("GET", "events/*/participants", c -> participants(get("Events", "Id", c.p(0), "Event"), c.q("status")));
        on("PUT", "events/*/participation", c -> {
            JsonObject e = get("Events", "Id", c.p(0), "Event"), b = c.b();
            String st = s(b, "Status");
            if (status(st) != null) obj(e, "Participants").addProperty(c.my, st);
            if (bool(b, "Attended") && !has(arr(e, "Attended"), c.my)) {
                require(bool(e, "QRScanEnabled"), 400, "Check-in is not open for this event.");
                arr(e, "Attended").add(c.my);
            }
            return null;
        });

        on("GET", "feeds", c -> feeds(c, null));
        on("POST", "feeds", c -> {
            JsonObject b = c.b(), f = o("Id", newId(), "User", c.my, "DateCreated", now(), "Type", "Post");
            JsonArray images = new JsonArray(), spaces = new JsonArray();
            if (b.get("Images") instanceof JsonArray) for (JsonElement i : b.getAsJsonArray("Images")) if (!i.isJsonNull() && !i.getAsString().isEmpty()) images.add(i);
            if (b.get("Spaces") instanceof JsonArray) for (JsonObject sp : list(b.getAsJsonArray("Spaces"))) spaces.add(get("Spaces", "Id", s(sp, "Id"), "Space").get("Id"));
            String content = s(b, "Content"), url = s(b, "Url");
            require(content != null && !content.trim().isEmpty() || images.size() > 0, 400, "A post needs text or media.");
            f.addProperty("Content", content);
            f.add("Images", images);
            f.add("Spaces", spaces);
            if (url != null && !url.isEmpty()) {
                f.addProperty("Url", url);
                f.add("Preview", b.get("Preview") instanceof JsonObject ? b.get("Preview") : linkPreview(url));
            }
            all("Feeds").add(f);
            return null;
        });
        on("POST", "feeds/linkpreview", c -> linkPreview(s(c.b(), "Url")));
        on("GET", "feeds/*", c -> feed(feedOf(c.p(0)), c.my));
        on("DELETE", "feeds/*", c -> {
            JsonObject f = feedOf(c.p(0));
            require(c.my.equals(s(f, "User")) || admin(c.me), 403, "You can only delete your own posts.");
            removeBy(all("Feeds"), "Id", c.p(0));
            return null;
        });
        on("PUT", "feeds/*/like", c -> {
            JsonObject f = feedOf(c.p(0));
            if (!liked(f, c.my)) notifyOwner(f, c.me, "likes");
            like(f, c.my, true);
            return null;
        });
        on("DELETE", "feeds/*/like", c -> {
            like(feedOf(c.p(0)), c.my, false);
            return null;
        });
        on("GET", "feeds/*/likes", c -> likes(feedOf(c.p(0))));
        on("PUT", "feeds/*/report", c -> {
            JsonArray by = arr(feedOf(c.p(0)), "ReportedBy");
            if (!has(by, c.my)) by.add(c.my);
            return null;
        });
        on("GET", "feeds/*/comments", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : list(arr(feedOf(c.p(0)), "Comments"))) l.add(commentOut(m, c.p(0), c.my));
            return page(l, c);
        });
        on("POST", "feeds/*/comments", c -> {
            JsonObject f = feedOf(c.p(0)), m = o("Id", newId(), "User", c.my, "Content", text(c.b(), "Content", "Comment"), "DateCreated", now());
            arr(f, "Comments").add(m);
            notifyOwner(f, c.me, "commented on");
            return commentOut(m, c.p(0), c.my);
        });
        on("DELETE", "feeds/*/comments/*", c -> {
            JsonObject f = feedOf(c.p(0)), m = comment(f, c.p(1));
            require(c.my.equals(s(m, "User")) || c.my.equals(s(f, "User")) || admin(c.me), 403, "You can only delete your own comments.");
            removeBy(arr(f, "Comments"), "Id", c.p(1));
            return null;
        });
        on("PUT", "feeds/*/comments/*/like", c -> {
            like(comment(feedOf(c.p(0)), c.p(1)), c.my, true);
            return null;
        });
        on("DELETE", "feeds/*/comments/*/like", c -> {
            like(comment(feedOf(c.p(0)), c.p(1)), c.my, false);
            return null;
        });
        on("GET", "feeds/*/comments/*/likes", c -> likes(comment(feedOf(c.p(0)), c.p(1))));
        on("GET", "feeds/*/comments/*/replies", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : list(arr(comment(feedOf(c.p(0)), c.p(1)), "Replies"))) a.add(reply(r));
            return a;
        });
        on("POST", "feeds/*/comments/*/replies", c -> {
            JsonObject r = o("Id", newId(), "User", c.my, "Content", text(c.b(), "Content", "Reply"), "CreatedTime", now());
            arr(comment(feedOf(c.p(0)), c.p(1)), "Replies").add(r);
            return reply(r);
        });
        on("DELETE", "feeds/*/comments/*/replies/*", c -> {
            JsonArray replies = arr(comment(feedOf(c.p(0)), c.p(1)), "Replies");
            JsonObject r = null;
            for (JsonObject x : list(replies)) if (c.p(2).equals(s(x, "Id"))) r = x;
            require(r != null, 404, "Reply not found.");
            require(c.my.equals(s(r, "User")) || admin(c.me), 403, "You can only delete your own replies.");
            removeBy(replies, "Id", c.p(2));
            return null;
        });
        on("GET", "comments/*/feed", c -> {
            for (JsonObject f : list(all("Feeds")))
                for (JsonObject m : list(arr(f, "Comments"))) if (c.p(0).equals(s(m, "Id"))) return feed(f, c.my);
            throw new Err(404, "Comment not found.");
        });

        on("GET", "files/folders", c -> page(list(all("Folders")), c));
        on("POST", "files/tickets", c -> {
            String type = c.q("type"), ext = c.q("extension");
            require(type != null && type.matches("\\w+") && ext != null && ext.matches("\\w{1,5}"), 400, "type and extension are required.");
            Blob b = new Blob();
            b.sig = UUID.randomUUID().toString().replace("-", "");
            String path = "/blobs/" + type.toLowerCase() + "/" + UUID.randomUUID() + "." + ext.toLowerCase();
            blobs.put(path, b);
            Calendar exp = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            exp.add(Calendar.HOUR_OF_DAY, 1);
            String se = fmt(exp.getTime()).replace(' ', 'T') + "Z";
            return o("SASUrl", base + path + "?sv=2015-04-05&sr=b&sp=cw&se=" + se.replace(":", "%3A") + "&sig=" + b.sig);
        });

        on("GET", "polls", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : list(all("Feeds"))) {
                JsonObject p = f.getAsJsonObject("Poll");
                if (p != null && (c.qi("ActiveOnly", 0) != 1 || pollOpen(p))) l.add(0, poll(p, c.my, c.qi("withVotes", 1) == 1));
            }
            return page(l, c);
        });
        on("POST", "polls", c -> {
            JsonObject b = c.b(), p = o("Id", newId(), "Question", text(b, "Question", "Question"), "CreatedBy", c.my, "State", "Active");
            JsonArray options = new JsonArray();
            if (b.get("Options") instanceof JsonArray)
                for (JsonObject opt : list(b.getAsJsonArray("Options"))) options.add(o("Id", newId(), "Answer", text(opt, "Answer", "Answer")));
            require(options.size() >= 2, 400, "A poll needs at least two options.");
            String end = date(s(b, "EndDate"));
            require(end == null || end.compareTo(now()) > 0, 400, "The poll must end in the future.");
            long allowed = b.has("AllowedVotes") && !b.get("AllowedVotes").isJsonNull() ? num(b, "AllowedVotes") : 1;
            require(allowed >= 1 && allowed <= options.size(), 400, "Allowed votes must be between 1 and the number of options.");
            p.addProperty("EndDate", end);
            p.addProperty("AllowedVotes", allowed);
            p.add("Options", options);
            all("Feeds").add(o("Id", newId(), "User", c.my, "DateCreated", now(), "Type", "Poll", "Content", s(p, "Question"), "Poll", p));
            return poll(p, c.my, true);
        });
        on("GET", "polls/latestactive", c -> {
            JsonObject best = null;
            for (JsonObject f : list(all("Feeds")))
                if (f.has("Poll") && pollOpen(f.getAsJsonObject("Poll")) && (best == null || s(f, "DateCreated").compareTo(s(best, "DateCreated")) > 0)) best = f;
            return best == null ? null : feed(best, c.my);
        });
        on("GET", "polls/*", c -> poll(pollFeed(c.p(0)).getAsJsonObject("Poll"), c.my, true));
        on("DELETE", "polls/*", c -> {
            JsonObject f = pollFeed(c.p(0));
            require(c.my.equals(s(f.getAsJsonObject("Poll"), "CreatedBy")) || admin(c.me), 403, "Only the poll's creator can delete it.");
            removeBy(all("Feeds"), "Id", s(f, "Id"));
            return null;
        });
        on("PUT", "polls/*/close", c -> {
            JsonObject p = pollFeed(c.p(0)).getAsJsonObject("Poll");
            require(c.my.equals(s(p, "CreatedBy")) || admin(c.me), 403, "Only the poll's creator can close it.");
            p.addProperty("State", "Closed");
            return null;
        });
        on("GET", "polls/*/votes", c -> votes(pollFeed(c.p(0)).getAsJsonObject("Poll")));
        on("POST", "polls/*/votes", c -> {
            JsonObject p = pollFeed(c.p(0)).getAsJsonObject("Poll");
            require(pollOpen(p), 400, "This poll is closed.");
            require(!obj(p, "Ballots").has(c.my), 400, "You have already voted.");
            require(c.body instanceof JsonArray && c.body.getAsJsonArray().size() >= 1, 400, "Choose at least one option.");
            JsonArray picks = new JsonArray();
            for (JsonElement id : c.body.getAsJsonArray()) {
                boolean known = false;
                for (JsonObject opt : list(arr(p, "Options"))) known |= id.getAsString().equals(s(opt, "Id"));
                require(known, 400, "Unknown option " + id.getAsString() + ".");
                if (!has(picks, id.getAsString())) picks.add(id.getAsString());
            }
            require(picks.size() <= num(p, "AllowedVotes"), 400, "You may choose at most " + num(p, "AllowedVotes") + " options.");
            obj(p, "Ballots").add(c.my, picks);
            return null;
        });

        on("GET", "profiles", c -> {
            String key = c.q("keyword") != null ? c.q("keyword") : c.q("query"), type = c.q("type");
            require(type == null || type.equalsIgnoreCase("User"), 400, "Unknown profile type " + type + ".");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : list(all("Users"))) {
                String hay = (s(u, "UserName") + " " + s(u, "Email") + " " + s(u, "FullName") + " " + s(u, "Nickname") + " " + s(u, "Team") + " " + s(u, "Department") + " " + s(u, "Position")).toLowerCase();
                if (key == null || hay.contains(key.toLowerCase())) l.add(profile(u));
            }
            l.sort(Comparator.comparing(p -> s(p, "FullName")));
            return json(l);
        });
        on("PUT", "profiles", c -> {
            JsonObject b = c.b();
            for (String k : new String[]{"Nickname", "Bio", "ContactNumber", "PersonalEmail", "Skype", "FacebookProfile", "LinkedinProfile"})
                if (b.has(k) && !b.get(k).isJsonNull()) c.me.add(k, b.get(k));
            return null;
        });
        on("PUT", "profiles/password", c -> {
            JsonObject b = c.b();
            require(s(c.me, "Password").equals(s(b, "OldPassword")), 400, "The current password is not correct.");
            require(s(b, "NewPassword") != null && s(b, "NewPassword").length() >= 6, 400, "The new password must have at least 6 characters.");
            c.me.add("Password", b.get("NewPassword"));
            return null;
        });
        on("PUT", "profiles/image", c -> {
            c.me.addProperty("ImageUrl", text(c.b(), "Url", "Url"));
            return null;
        });
        on("GET", "profiles/leaderboard", c -> {
            List<JsonObject> r = ranking();
            int mine = 0;
            for (int i = 0; i < r.size(); i++) if (c.my.equals(s(r.get(i), "UserName"))) mine = i;
            for (JsonObject m : r) m.remove("UserName");
            return o("Top20Members", json(r.subList(0, Math.min(20, r.size()))), "MyRank", r.get(mine),
                    "AboveMe", mine > 0 ? r.get(mine - 1) : null, "BelowMe", mine + 1 < r.size() ? r.get(mine + 1) : null);
        });
        on("GET", "profiles/organization", c -> obj(db, "Organization"));
        on("GET", "profiles/teammembers", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : list(all("Users"))) if (c.my.equals(s(u, "Manager"))) l.add(profile(u));
            return json(l);
        });
        on("GET", "profiles/points", c -> {
            long[] p = points(c.me), out = new long[2];
            for (JsonObject r : list(all("Redemptions")))
                if (c.my.equals(s(r, "User")) && "Pending".equals(s(r, "Status"))) out["NP".equals(s(r, "PointType")) ? 1 : 0] += num(r, "Point");
            return o("AccumulatedEligiblePoints", p[0], "AccumulatedNormalPoints", p[1], "UsedEligiblePoints", p[2], "UsedNormalPoints", p[3],
                    "ElgiblePointsBalance", p[0] - p[2], "NormalPointsBalance", p[1] - p[3], "OutStandingEligiblePoints", out[0], "OutStandingNormalPoints", out[1]);
        });
        on("GET", "profiles/points/history", c -> {
            List<JsonObject> l = list(arr(c.me, "PointsHistory"));
            l.sort(Comparator.comparing((JsonObject h) -> s(h, "CreatedDate")).reversed());
            return json(l);
        });
        on("GET", "profiles/*", c -> profile(user(c.p(0))));

        on("GET", "redemptions/categories", c -> all("RedemptionCategories"));
        on("GET", "redemptions/categories/*/items", c -> {
            get("RedemptionCategories", "Id", c.p(0), "Category");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : list(all("RedemptionItems")))
                if (c.p(0).equals(s(i, "CategoryId"))) l.add(pick(i, "Id", "Name", "Description", "ImageUrl", "EligiblePoints", "IsEligiblePoints", "RedeemMethod"));
            return json(l);
        });
        on("GET", "redemptions/history", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : list(all("Redemptions")))
                if (c.my.equals(s(r, "User"))) l.add(0, pick(r, "Name", "Description", "ImageUrl", "DateCreated", "Status", "PointType", "Point"));
            l.sort(Comparator.comparing((JsonObject r) -> s(r, "DateCreated")).reversed());
            return json(l);
        });
        on("POST", "redemptions", c -> {
            JsonObject b = c.b(), item = get("RedemptionItems", "Id", s(b, "Id"), "Redemption item");
            String type = bool(item, "RedeemMethod") ? s(b, "PointType") : bool(item, "IsEligiblePoints") ? "EP" : "NP";
            require("EP".equals(type) || "NP".equals(type), 400, "PointType must be EP or NP.");
            long[] p = points(c.me);
            long cost = num(item, "EligiblePoints"), balance = "EP".equals(type) ? p[0] - p[2] : p[1] - p[3];
            require(balance >= cost, 400, "Not enough points: " + cost + " needed, " + balance + " available.");
            String t = now();
            all("Redemptions").add(o("User", c.my, "ItemId", item.get("Id"), "Name", item.get("Name"), "Description", item.get("Description"), "ImageUrl", item.get("ImageUrl"),
                    "DateCreated", t, "Status", "Pending", "PointType", type, "Point", cost, "Remark", b.get("Remark"), "Attachments", b.get("Attachments")));
            arr(c.me, "PointsHistory").add(o("ItemName", item.get("Name"), "ImageUrl", item.get("ImageUrl"), "CreatedDate", t, "TransactionType", "Redemption",
                    "PointsType", type, "Points", cost, "IsCredit", false));
            return null;
        });
        on("GET", "rewards/categories", c -> all("RewardCategories"));
        on("GET", "rewards", c -> arr(c.me, "Rewards"));

        on("GET", "games/mib", c -> {
            JsonObject q = null;
            for (JsonObject m : list(all("MIBQuestions"))) if ("Active".equals(s(m, "Status"))) q = m;
            require(q != null, 404, "No MIB question is open.");
            JsonObject answers = obj(q, "Answers");
            boolean answered = answers.has(c.my);
            JsonObject o = q.deepCopy();
            o.remove("Answers");
            o.addProperty("IsFirstTime", !answered);
            o.addProperty("IsGameAvailable", !answered);
            o.addProperty("AvailableFeedbacks", answers.size() - (answered ? 1 : 0));
            return o;
        });
        on("POST", "games/mib/*/answers", c -> {
            JsonObject q = get("MIBQuestions", "Id", c.p(0), "MIB question");
            require("Active".equals(s(q, "Status")), 400, "This question is closed.");
            require(!obj(q, "Answers").has(c.my), 409, "You have already answered this question.");
            obj(q, "Answers").addProperty(c.my, text(c.b(), "Content", "Answer"));
            return null;
        });
        on("POST", "games/stepathon/signup", c -> {
            require(!has(all("StepathonSignups"), c.my), 409, "You have already signed up for Stepathon.");
            all("StepathonSignups").add(c.my);
            return null;
        });

        on("GET", "spaces", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject sp : list(all("Spaces"))) a.add(o("Id", sp.get("Id"), "Name", sp.get("Name"), "IsFollowing", has(arr(sp, "Followers"), c.my)));
            return a;
        });
        on("PUT", "spaces/*/follow", c -> {
            JsonArray f = arr(get("Spaces", "Id", c.p(0), "Space"), "Followers");
            require(c.q("follow") != null && c.q("follow").matches("[01]"), 400, "follow must be 1 or 0.");
            remove(f, c.my);
            if (c.qi("follow", 0) == 1) f.add(c.my);
            return null;
        });
        on("GET", "spaces/*/feeds", c -> {
            get("Spaces", "Id", c.p(0), "Space");
            return feeds(c, c.p(0));
        });

        on("GET", "surveys", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject as : list(all("Assignments"))) {
                if (!c.my.equals(s(as, "User"))) continue;
                JsonObject sv = get("Surveys", "SurveyId", s(as, "SurveyId"), "Survey"), target = userOrNull(s(sv, "TargetedUser"));
                JsonObject o = pick(sv, "SurveyId", "Title", "Description", "ImageUrl", "CreatedDate", "DueDate");
                o.add("AssignId", as.get("AssignId"));
                o.add("Status", as.get("Status"));
                // a survey about no one in particular is about the organization
                o.add("TargetTitle", target == null ? obj(db, "Organization").get("Name") : target.get("FullName"));
                a.add(o);
            }
            return a;
        });
        on("POST", "surveys", c -> {
            JsonObject b = c.b(), template = get("Surveys", "SurveyId", s(b, "SurveyId"), "Survey template");
            JsonObject target = user(text(b, "TargetedUser", "TargetedUser"));
            mayManage(c.me, target);
            require(b.get("TargetedAudience") instanceof JsonArray && b.getAsJsonArray("TargetedAudience").size() > 0, 400, "Choose who should answer the survey.");
            String due = date(s(b, "DueDate"));
            require(due != null && due.compareTo(now()) > 0, 400, "The due date must be in the future.");
            String id = newId(), t = now();
            all("Surveys").add(o("SurveyId", id, "TypeId", b.get("TypeId"), "QuestionsOf", template.get("SurveyId"), "Owner", c.my, "TargetedUser", target.get("UserName"),
                    "Title", s(template, "Title") + ": " + s(target, "FullName"), "Description", s(b, "Description") != null ? b.get("Description") : template.get("Description"),
                    "ImageUrl", template.get("ImageUrl"), "CreatedDate", t, "DueDate", due));
            for (JsonElement x : b.getAsJsonArray("TargetedAudience"))
                all("Assignments").add(o("AssignId", newId(), "SurveyId", id, "User", user(x.getAsString()).get("UserName"), "Status", "New", "CreatedDate", t));
            return null;
        });
        on("GET", "surveys/types", c -> all("SurveyTypes"));
        on("GET", "surveys/rejectiontypes", c -> all("RejectionTypes"));
        on("GET", "surveys/*/questions", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject q : list(questions(get("Surveys", "SurveyId", c.p(0), "Survey")))) l.add(pick(q, "Id", "Content", "Type", "Options", "Sequence"));
            l.sort(Comparator.comparingLong(q -> id(s(q, "Sequence"))));
            for (JsonObject q : l) q.remove("Sequence");
            return json(l);
        });
        on("POST", "surveys/*/submit", c -> {
            JsonObject as = assignment(c);
            JsonObject sv = get("Surveys", "SurveyId", s(as, "SurveyId"), "Survey");
            require(c.body instanceof JsonArray && c.body.getAsJsonArray().size() > 0, 400, "Answers are required.");
            Map<String, List<String>> answers = new LinkedHashMap<>();
            for (JsonObject a : list(c.body.getAsJsonArray())) {
                JsonObject q = question(sv, text(a, "QuestionId", "QuestionId"));
                List<String> parts = answers.computeIfAbsent(s(q, "Id"), k -> new ArrayList<>());
                String part = s(a, "OptionId") == null ? null : option(q, s(a, "OptionId"));
                if (s(a, "ColumnId") != null) part = part + ": " + option(q, s(a, "ColumnId"));
                if (part != null) parts.add(part);
                if (s(a, "Content") != null && !s(a, "Content").trim().isEmpty()) parts.add(s(a, "Content").trim());
            }
            String t = now();
            for (Map.Entry<String, List<String>> e : answers.entrySet())
                all("Responses").add(o("ResponseId", newId(), "SurveyId", sv.get("SurveyId"), "QuestionId", e.getKey(), "User", c.my,
                        "ResponseContent", String.join("\n", e.getValue()), "CompletedDate", t, "NotDecided", true, "IsAccept", false, "EnableShare", false));
            as.addProperty("Status", "Completed");
            as.addProperty("CompletedDate", t);
            return null;
        });
        on("PUT", "surveys/*/reject", c -> {
            JsonObject as = assignment(c), b = c.b();
            String type = text(b, "RejectType", "RejectType");
            require(find("RejectionTypes", "RejectType", type) != null, 400, "Unknown rejection type.");
            as.addProperty("Status", "Rejected");
            as.addProperty("RejectType", type);
            as.add("RejectText", b.get("Text"));
            return null;
        });
        on("GET", "surveys/feedbacks", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject sv : list(all("Surveys"))) {
                if (!c.my.equals(s(sv, "Owner"))) continue;
                boolean any = false, pending = false;
                for (JsonObject r : list(all("Responses")))
                    if (s(sv, "SurveyId").equals(s(r, "SurveyId"))) {
                        any = true;
                        pending |= bool(r, "NotDecided");
                    }
                if (!any || c.qi("pendingOnly", 0) == 1 && !pending) continue;
                JsonArray qs = new JsonArray();
                for (JsonObject q : list(questions(sv))) qs.add(o("Id", q.get("Id"), "Sequence", q.get("Sequence"), "Title", q.get("Content")));
                a.add(o("SurveyDiffId", sv.get("SurveyId"), "SurveyTitle", sv.get("Title"), "Description", sv.get("Description"), "Questions", qs));
            }
            return a;
        });
        on("GET", "surveys/feedbacks/random", c -> {
            long last = c.q("lastResponseId") == null ? 0 : id(c.q("lastResponseId"));
            JsonObject next = null;
            for (JsonObject r : list(all("Responses"))) {
                JsonObject sv = find("Surveys", "SurveyId", s(r, "SurveyId"));
                if (sv != null && c.my.equals(s(sv, "Owner")) && bool(r, "NotDecided") && id(s(r, "ResponseId")) > last
                        && (next == null || id(s(r, "ResponseId")) < id(s(next, "ResponseId")))) next = r;
            }
            if (next == null) return null;
            JsonObject sv = find("Surveys", "SurveyId", s(next, "SurveyId"));
            return o("ResponseId", next.get("ResponseId"), "Question", question(sv, s(next, "QuestionId")).get("Content"), "Response", next.get("ResponseContent"));
        });
        on("PUT", "surveys/feedbacks/*/rate", c -> {
            JsonObject r = response(c.p(0), c.me), b = c.b();
            String st = s(b, "Status");
            require("Accept".equals(st) || "Reject".equals(st), 400, "Status must be Accept or Reject.");
            r.addProperty("IsAccept", "Accept".equals(st));
            r.addProperty("EnableShare", "Accept".equals(st));
            r.addProperty("NotDecided", false);
            r.add("Feedback", b.get("Feedback"));
            return null;
        });
        on("GET", "surveys/feedbacks/*/questions/*", c -> {
            JsonObject sv = ownSurvey(c.p(0), c.me), q = question(sv, c.p(1));
            JsonArray a = new JsonArray();
            for (JsonObject r : list(all("Responses"))) {
                if (!c.p(0).equals(s(r, "SurveyId")) || !c.p(1).equals(s(r, "QuestionId"))) continue;
                JsonObject o = pick(r, "QuestionId", "IsAccept", "EnableShare", "Feedback", "ResponseContent", "ResponseId", "NotDecided", "CompletedDate");
                JsonObject u = userOrNull(s(r, "User"));
                o.add("RespondentId", u == null ? null : u.get("UserId"));
                o.add("Question", q.get("Content"));
                o.add("SurveyTitle", sv.get("Title"));
                a.add(o);
            }
            return a;
        });
    }

    private JsonArray userData(Call c, String key) {
        JsonObject u = user(c.p(0));
        mayManage(c.me, u);
        return arr(u, key);
    }

    private void announcementFields(JsonObject a, JsonObject b) {
        for (String k : new String[]{"Title", "Message", "ImageUrl", "Status"}) if (b.has(k) && !b.get(k).isJsonNull()) a.add(k, b.get(k));
        for (String k : new String[]{"EffectiveDate", "ExpiryDate"}) if (s(b, k) != null) a.addProperty(k, date(s(b, k)));
        text(a, "Title", "Title");
        text(a, "Message", "Message");
        require(s(a, "EffectiveDate") != null && s(a, "ExpiryDate") != null && s(a, "ExpiryDate").compareTo(s(a, "EffectiveDate")) > 0, 400, "The announcement must expire after it takes effect.");
        require("Enable".equals(s(a, "Status")) || "Disable".equals(s(a, "Status")), 400, "Status must be Enable or Disable.");
    }

    private JsonObject assignment(Call c) {
        JsonObject as = get("Assignments", "AssignId", c.p(0), "Survey assignment");
        require(c.my.equals(s(as, "User")), 403, "This survey is not assigned to you.");
        require("New".equals(s(as, "Status")), 400, "This survey is already " + s(as, "Status").toLowerCase() + ".");
        String due = s(as, "DueDate") != null ? s(as, "DueDate") : s(find("Surveys", "SurveyId", s(as, "SurveyId")), "DueDate");
        require(due == null || due.substring(0, 10).compareTo(now().substring(0, 10)) >= 0, 400, "This survey has expired.");
        return as;
    }

    private static String option(JsonObject q, String id) {
        for (JsonObject o : list(arr(q, "Options"))) if (id.equals(s(o, "Id"))) return s(o, "Content");
        throw new Err(400, "Unknown option " + id + " for question " + s(q, "Id") + ".");
    }

}
