// Stand-in for the app's backend (test/dev stand-in, not the real server): a small HTTP server on
// 127.0.0.1 that implements every call of ../shared/api.md over the in-memory Store.
// Settings (system properties, or main args [port [tokenSeconds [dataDir]]]):
//   stub.port (default 3000), stub.tokenSeconds (default 3600, read at each token issue),
//   stub.dataDir (default stubs/server/data, relative to the working dir).
package com.zentebex.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    public static final String PORT_PROPERTY = "stub.port";
    public static final String DATA_DIR_PROPERTY = "stub.dataDir";
    public static final String TOKEN_SECONDS_PROPERTY = Store.TOKEN_SECONDS_PROPERTY;
    public static final int DEFAULT_PORT = 3000;
    public static final String DEFAULT_DATA_DIR = "stubs/server/data";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store store;
    private final String baseUrl;

    private StubServer(int port, Path dataDir) throws IOException {
        store = new Store(dataDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        store.setBaseUrl(baseUrl);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data dir of stub.dataDir or the default. */
    public static StubServer start(int port) throws IOException {
        return start(port, System.getProperty(DATA_DIR_PROPERTY, DEFAULT_DATA_DIR));
    }

    public static StubServer start(int port, String dataDir) throws IOException {
        return new StubServer(port, Paths.get(dataDir));
    }

    /** http://127.0.0.1:PORT, no trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty(PORT_PROPERTY, args[0]);
        if (args.length > 1) System.setProperty(TOKEN_SECONDS_PROPERTY, args[1]);
        if (args.length > 2) System.setProperty(DATA_DIR_PROPERTY, args[2]);
        StubServer s = start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
        System.out.println("Stub server (stand-in backend) listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        int status;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Object result = route(ex);
            status = 200;
            if (result instanceof Store.FileData) {
                body = ((Store.FileData) result).bytes;
                type = ((Store.FileData) result).contentType;
            } else {
                body = GSON.toJson(result == null ? new JsonObject() : (JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Store.ApiError e) {
            status = e.status;
            JsonObject o = new JsonObject();
            o.addProperty("error", e.getMessage());
            body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = ("{\"error\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }

    private Object route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        List<String> p = new ArrayList<>();
        for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) p.add(s);
        int n = p.size();

        if (n == 2 && p.get(0).equals("files")) {
            Store.FileData f = store.fileData(p.get(1));
            if (f == null) throw new Store.ApiError(404, "no such file");
            return f;
        }
        if (n < 2 || !p.get(0).equals("api")) throw new Store.ApiError(404, "not found");
        String a = p.get(1);
        String b = n > 2 ? p.get(2) : null;
        String c = n > 3 ? p.get(3) : null;

        // no-auth calls
        if (a.equals("auth") && n == 3 && (b.equals("login") || b.equals("register"))) {
            return b.equals("login") ? store.login(json(ex)) : store.register(json(ex));
        }
        if (a.equals("users") && "password".equals(b) && n == 3) {
            return store.setPasswordByEmail(json(ex));
        }
        if (a.equals("users") && "password".equals(b) && "reset".equals(c) && n == 4) {
            store.recordRecovery(json(ex));
            return null;
        }
        if (a.equals("token") && n == 2) {
            return store.refreshToken(bearer(ex));
        }

        // calls that need a valid token
        boolean known = (a.equals("users") && n >= 3 && n <= 5) || (a.equals("shipments") && (n == 3 || n == 4));
        if (!known) throw new Store.ApiError(404, "not found");
        String token = bearer(ex);
        int me = store.authenticate(token);

        if (a.equals("users")) {
            if (b.equals("support-contacts") && n == 3) {
                return store.contacts();
            }
            int id = id(b);
            if (id != me) throw new Store.ApiError(401, "another user's id");
            if (n == 3) {
                if (method.equals("GET")) return store.user(me, token);
                return store.updateUser(me, json(ex), token);
            }
            if (n == 4 && c.equals("password")) {
                return store.changePassword(me, json(ex), token);
            }
            if (n == 4 && c.equals("avatar")) {
                return avatar(ex, me, token);
            }
            if (n == 4 && c.equals("shipments")) {
                return store.shipmentsOf(me);
            }
            if (n == 5 && c.equals("shipments") && p.get(4).equals("access")) {
                return store.requestAccess(me, json(ex));
            }
            throw new Store.ApiError(404, "not found");
        }
        // shipments
        int sid = id(b);
        if (n == 3) return store.shipment(me, sid);
        if (c.equals("report")) return store.report(me, sid);
        if (c.equals("notes") || c.equals("trackpoints") || c.equals("media") || c.equals("documents")) {
            return store.list(me, sid, c);
        }
        throw new Store.ApiError(404, "not found");
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Store.ApiError(404, "not found");
        }
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String t = h.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    private static JsonObject json(HttpExchange ex) throws IOException {
        String s = new String(readBody(ex), StandardCharsets.UTF_8);
        try {
            JsonElement e = JsonParser.parseString(s.isEmpty() ? "{}" : s);
            if (!e.isJsonObject()) throw new Store.ApiError(400, "body is not a JSON object");
            return e.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new Store.ApiError(400, "bad JSON");
        }
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    // ---- multipart/form-data (avatar upload) ----

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private Object avatar(HttpExchange ex, int me, String token) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = ct == null ? null : BOUNDARY.matcher(ct);
        if (m == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !m.find()) {
            throw new Store.ApiError(400, "multipart/form-data expected");
        }
        byte[] data = readBody(ex);
        byte[] delim = ("--" + (m.group(2) != null ? m.group(2) : m.group(3))).getBytes(StandardCharsets.ISO_8859_1);
        byte[] chosen = null;
        String chosenFile = null;
        String chosenType = null;
        int pos = indexOf(data, delim, 0);
        while (pos >= 0 && chosen == null) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break; // closing delimiter
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(data, delim, headerEnd + 4);
            if (next < 0) break;
            int end = Math.max(headerEnd + 4, next - 2); // drop the CRLF before the delimiter
            String fileName = null;
            String type = null;
            for (String line : new String(data, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    Matcher pm = FILE_NAME.matcher(line);
                    if (pm.find()) fileName = pm.group(1);
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            // the first part that carries a file name
            if (fileName != null) {
                chosen = Arrays.copyOfRange(data, headerEnd + 4, end);
                chosenFile = fileName;
                chosenType = type;
            }
            pos = next;
        }
        if (chosen == null || chosen.length == 0) throw new Store.ApiError(400, "no file part");
        String ext = extension(chosenFile, chosenType);
        String type = chosenType != null && chosenType.startsWith("image/") ? chosenType : Store.contentTypeOf("x." + ext);
        return store.setAvatar(me, ext, type, chosen, token);
    }

    private static String extension(String fileName, String contentType) {
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            String e = dot >= 0 ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
            if (e.matches("[a-z0-9]{1,5}")) return e;
        }
        String t = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (t.contains("png")) return "png";
        if (t.contains("jpeg") || t.contains("jpg")) return "jpg";
        return "bin";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
