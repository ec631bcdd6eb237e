// Stand-in for the app's backend (test/dev stand-in, not the real server): the in-memory data of
// StubServer, loaded from data/seed.json and data/files/, changed by the API calls for the life of
// the server. Shapes and rules follow ../shared/api.md.
package com.zentebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class Store {

    /** Token lifetime in seconds, read at every token issue. */
    public static final String TOKEN_SECONDS_PROPERTY = "stub.tokenSeconds";
    public static final long DEFAULT_TOKEN_SECONDS = 3600;

    static final String[] PROFILE_KEYS = {"firstName", "lastName", "companyName", "jobTitle", "countryCode", "phone", "email"};
    private static final String[] SUMMARY_KEYS = {"id", "image", "serialNumber", "model", "mode", "pickupLocationCity",
            "pickupLocationCountry", "deliveryLocationCity", "deliveryLocationCountry", "pickupDate", "expectedDeliveryDate", "status_id"};
    private static final Set<String> INTERNAL_KEYS = new TreeSet<>(List.of("report", "notes", "trackpoints", "media", "documents"));

    /** An error the API answers with a plain status code. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One recorded POST /api/users/password/reset. */
    public static final class RecoveryRequest {
        public final String email;
        public final String link;

        RecoveryRequest(String email, String link) {
            this.email = email;
            this.link = link;
        }
    }

    private static final class User {
        int id;
        final Map<String, String> profile = new LinkedHashMap<>();
        String password;
        String avatar; // file name under /files/, or null
        String fcmToken;
        final Set<Integer> shipments = new LinkedHashSet<>();

        String email() {
            return profile.get("email");
        }
    }

    private static final class Token {
        final int userId;
        final long expiresAt;

        Token(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static final class FileData {
        final byte[] bytes;
        final String contentType;

        FileData(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Path filesDir;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> shipments = new LinkedHashMap<>();
    private final List<JsonObject> contacts = new ArrayList<>();
    private final Map<String, FileData> uploads = new HashMap<>();
    private final List<RecoveryRequest> recoveries = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String baseUrl = "http://127.0.0.1";

    Store(Path dataDir) throws IOException {
        this.filesDir = dataDir.resolve("files");
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(dataDir.resolve("seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            for (String k : PROFILE_KEYS) u.profile.put(k, str(o, k));
            u.password = str(o, "password");
            u.avatar = str(o, "avatar");
            u.fcmToken = str(o, "fcmToken");
            if (o.has("shipments")) for (JsonElement s : o.getAsJsonArray("shipments")) u.shipments.add(s.getAsInt());
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("shipments")) {
            shipments.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("contacts")) contacts.add(e.getAsJsonObject());
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---- auth ----

    synchronized JsonObject login(JsonObject body) {
        User u = byEmail(str(body, "email"));
        if (u == null || u.password == null || !u.password.equals(str(body, "password"))) {
            throw new ApiError(400, "wrong email or password");
        }
        return userJson(u, issueToken(u.id));
    }

    synchronized JsonObject register(JsonObject body) {
        String[] required = {"firstName", "lastName", "email", "password", "companyName", "jobTitle", "countryCode", "phone"};
        for (String k : required) {
            if (blank(str(body, k))) throw new ApiError(400, "field empty: " + k);
        }
        if (byEmail(str(body, "email")) != null) throw new ApiError(400, "email taken");
        User u = new User();
        u.id = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        for (String k : PROFILE_KEYS) u.profile.put(k, str(body, k).trim());
        u.password = str(body, "password");
        users.put(u.id, u);
        return userJson(u, issueToken(u.id));
    }

    /** POST /api/users/password: the forgot-password screen sets a new password for an email. */
    synchronized JsonObject setPasswordByEmail(JsonObject body) {
        User u = byEmail(str(body, "email"));
        if (u == null) throw new ApiError(400, "no such email");
        u.password = str(body, "password");
        return userJson(u, issueToken(u.id));
    }

    synchronized void recordRecovery(JsonObject body) {
        User u = byEmail(str(body, "email"));
        if (u == null) throw new ApiError(400, "no such email");
        recoveries.add(new RecoveryRequest(u.email(), str(body, "link")));
    }

    /** GET api/token: a known token, expired or not, is swapped once for a new one. */
    synchronized JsonObject refreshToken(String token) {
        Token t = token == null ? null : tokens.remove(token);
        if (t == null || !users.containsKey(t.userId)) throw new ApiError(401, "unknown token");
        JsonObject o = new JsonObject();
        o.addProperty("token", issueToken(t.userId));
        return o;
    }

    /** The user id of a valid, unexpired token, else a 401. */
    synchronized int authenticate(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || System.currentTimeMillis() >= t.expiresAt || !users.containsKey(t.userId)) {
            throw new ApiError(401, "missing, unknown or expired token");
        }
        return t.userId;
    }

    private String issueToken(int userId) {
        long seconds = DEFAULT_TOKEN_SECONDS;
        String p = System.getProperty(TOKEN_SECONDS_PROPERTY);
        if (p != null && !p.trim().isEmpty()) seconds = Long.parseLong(p.trim());
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String value = sb.toString();
        tokens.put(value, new Token(userId, System.currentTimeMillis() + seconds * 1000));
        return value;
    }

    // ---- profile ----

    synchronized JsonObject user(int userId, String token) {
        return userJson(users.get(userId), token);
    }

    /** PUT api/users/{id}: stores the profile fields sent (empty ones are ignored) and fcmToken. */
    synchronized JsonObject updateUser(int userId, JsonObject body, String token) {
        User u = users.get(userId);
        String email = str(body, "email");
        if (!blank(email)) {
            User other = byEmail(email);
            if (other != null && other != u) throw new ApiError(400, "email taken");
        }
        for (String k : PROFILE_KEYS) {
            String v = str(body, k);
            if (!blank(v)) u.profile.put(k, v.trim());
        }
        if (body.has("fcmToken")) {
            String f = str(body, "fcmToken");
            u.fcmToken = blank(f) ? null : f;
        }
        return userJson(u, token);
    }

    synchronized JsonObject changePassword(int userId, JsonObject body, String token) {
        User u = users.get(userId);
        if (u.password == null || !u.password.equals(str(body, "oldPassword"))) throw new ApiError(400, "old password wrong");
        u.password = str(body, "newPassword");
        return userJson(u, token);
    }

    synchronized JsonObject setAvatar(int userId, String extension, String contentType, byte[] bytes, String token) {
        User u = users.get(userId);
        String name = "avatar-" + userId + "-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + "." + extension;
        uploads.put(name, new FileData(bytes, contentType));
        u.avatar = name;
        return userJson(u, token);
    }

    synchronized JsonArray contacts() {
        JsonArray a = new JsonArray();
        for (JsonObject c : contacts) {
            JsonObject o = c.deepCopy();
            o.addProperty("avatar", url(str(c, "avatar")));
            a.add(o);
        }
        return a;
    }

    // ---- shipments ----

    synchronized JsonArray shipmentsOf(int userId) {
        JsonArray a = new JsonArray();
        Set<Integer> own = users.get(userId).shipments;
        for (JsonObject s : shipments.values()) {
            if (own.contains(s.get("id").getAsInt())) a.add(summary(s));
        }
        return a;
    }

    synchronized JsonObject requestAccess(int userId, JsonObject body) {
        String serial = str(body, "serialNumber");
        String origin = str(body, "originCountry");
        String destination = str(body, "destinationCountry");
        for (JsonObject s : shipments.values()) {
            if (same(serial, str(s, "serialNumber")) && same(origin, str(s, "pickupLocationCountry"))
                    && same(destination, str(s, "deliveryLocationCountry"))) {
                users.get(userId).shipments.add(s.get("id").getAsInt());
                return summary(s);
            }
        }
        throw new ApiError(400, "no shipment matches");
    }

    synchronized JsonObject shipment(int userId, int shipmentId) {
        JsonObject s = visible(userId, shipmentId);
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            if (!INTERNAL_KEYS.contains(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        }
        o.addProperty("image", url(str(s, "image")));
        o.add("currentLocation", currentLocation(s));
        return o;
    }

    synchronized JsonObject report(int userId, int shipmentId) {
        JsonObject s = visible(userId, shipmentId);
        JsonObject r = s.has("report") ? s.getAsJsonObject("report") : null;
        if (r == null || fileData(str(r, "file")) == null) throw new ApiError(404, "no report");
        JsonObject o = new JsonObject();
        o.addProperty("reportName", str(r, "name"));
        o.addProperty("url", url(str(r, "file")));
        return o;
    }

    /** kind: notes, trackpoints, media or documents. */
    synchronized JsonArray list(int userId, int shipmentId, String kind) {
        JsonObject s = visible(userId, shipmentId);
        List<JsonObject> items = items(s, kind);
        if (!kind.equals("notes")) items.sort(Comparator.comparingInt(Store::order));
        JsonArray a = new JsonArray();
        for (JsonObject it : items) {
            JsonObject o = new JsonObject();
            o.add("id", it.get("id"));
            o.addProperty("shipment_id", shipmentId);
            switch (kind) {
                case "notes":
                    copy(it, o, "date", "author", "description");
                    break;
                case "trackpoints":
                    copy(it, o, "order", "label", "location", "latitude", "longitude", "scheduledDate", "revisedDate", "status", "trackingType");
                    break;
                case "media":
                    FileData f = fileData(str(it, "file"));
                    o.addProperty("fileName", str(it, "fileName"));
                    o.addProperty("uri", url(str(it, "file")));
                    o.addProperty("type", str(it, "type"));
                    o.addProperty("poster", "video".equals(str(it, "type")) ? url(str(it, "poster")) : null);
                    o.add("order", it.get("order"));
                    o.addProperty("size", f == null ? null : size(f.bytes.length));
                    break;
                default:
                    o.addProperty("name", str(it, "name"));
                    o.addProperty("uri", url(str(it, "file")));
            }
            a.add(o);
        }
        return a;
    }

    /** Per tracking type, the latest current or incident point; a shipment with none gets its last done point. */
    private JsonArray currentLocation(JsonObject s) {
        List<JsonObject> points = items(s, "trackpoints");
        points.sort(Comparator.comparingInt(Store::order));
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        JsonObject lastDone = null;
        for (JsonObject p : points) {
            String status = str(p, "status");
            if ("current".equals(status) || "incident".equals(status)) latest.put(str(p, "trackingType"), p);
            if ("done".equals(status)) lastDone = p;
        }
        List<JsonObject> chosen = new ArrayList<>(latest.values());
        if (chosen.isEmpty() && lastDone != null) chosen.add(lastDone);
        chosen.sort(Comparator.comparingInt(Store::order));
        JsonArray a = new JsonArray();
        for (JsonObject p : chosen) {
            JsonObject o = new JsonObject();
            copy(p, o, "id", "order", "label", "status", "location", "latitude", "longitude", "trackingType");
            a.add(o);
        }
        return a;
    }

    private JsonObject visible(int userId, int shipmentId) {
        JsonObject s = shipments.get(shipmentId);
        if (s == null || !users.get(userId).shipments.contains(shipmentId)) throw new ApiError(404, "no such shipment");
        return s;
    }

    private JsonObject summary(JsonObject s) {
        JsonObject o = new JsonObject();
        copy(s, o, SUMMARY_KEYS);
        o.addProperty("image", url(str(s, "image")));
        return o;
    }

    // ---- files ----

    /** A file served under /files/{name}: an uploaded avatar or a file of data/files, else null. */
    synchronized FileData fileData(String name) {
        if (name == null || !name.matches("[A-Za-z0-9][A-Za-z0-9._-]*")) return null;
        FileData up = uploads.get(name);
        if (up != null) return up;
        Path p = filesDir.resolve(name);
        try {
            return Files.isRegularFile(p) ? new FileData(Files.readAllBytes(p), contentTypeOf(name)) : null;
        } catch (IOException e) {
            return null;
        }
    }

    static String contentTypeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ---- for tests ----

    /** Every recorded recovery request, oldest first. */
    public synchronized List<RecoveryRequest> recoveryRequests() {
        return Collections.unmodifiableList(new ArrayList<>(recoveries));
    }

    /** The stored fcmToken of the user with this email, or null (no token, or no such user). */
    public synchronized String fcmToken(String email) {
        User u = byEmail(email);
        return u == null ? null : u.fcmToken;
    }

    /** The id of the user with this email, or null. */
    public synchronized Integer userId(String email) {
        User u = byEmail(email);
        return u == null ? null : u.id;
    }

    public synchronized boolean checkPassword(String email, String password) {
        User u = byEmail(email);
        return u != null && u.password != null && u.password.equals(password);
    }

    /** Ids of the shipments the user with this email may see (empty for no such user). */
    public synchronized List<Integer> shipmentIds(String email) {
        User u = byEmail(email);
        return u == null ? Collections.<Integer>emptyList() : new ArrayList<>(u.shipments);
    }

    /** Makes every token issued so far expired (they can still be refreshed once). */
    public synchronized void expireAllTokens() {
        for (Map.Entry<String, Token> e : tokens.entrySet()) e.setValue(new Token(e.getValue().userId, 0));
    }

    // ---- helpers ----

    private JsonObject userJson(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        for (String k : PROFILE_KEYS) o.addProperty(k, u.profile.get(k));
        o.addProperty("token", token);
        o.addProperty("avatar", url(u.avatar));
        return o;
    }

    private User byEmail(String email) {
        if (blank(email)) return null;
        for (User u : users.values()) {
            if (same(email, u.email())) return u;
        }
        return null;
    }

    private String url(String fileName) {
        return fileName == null ? null : baseUrl + "/files/" + fileName;
    }

    private static List<JsonObject> items(JsonObject s, String kind) {
        List<JsonObject> l = new ArrayList<>();
        if (s.has(kind)) for (JsonElement e : s.getAsJsonArray(kind)) l.add(e.getAsJsonObject());
        return l;
    }

    private static int order(JsonObject o) {
        return o.has("order") ? o.get("order").getAsInt() : 0;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.add(k, from.has(k) ? from.get(k).deepCopy() : null);
    }

    private static String size(long bytes) {
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }
}
