// Backend replacement (test code): a small working stand-in for the app's server, on the JDK's
// HttpServer with Gson. API calls live under /api/v1/ (see ApiInterface); payment pages, CMS pages
// and images sit beside it. Start: BackendServer.start(port) in tests, or main(port) from the README.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * start registers the four API tables through route, then serve handles every exchange: it strips
 * "/api/v1/" (or the leading slash of a page path), parses the request, looks up "METHOD path",
 * finds the user by bearer token and runs the handler while holding the store's monitor, so no two
 * handlers run at once. Answers that are not Raw become JSON; an ApiError becomes its code and
 * message, any other exception a 500.
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A failed call: answered with this HTTP code and {"status": code, "message": ...}. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer that is not JSON (pages, images). */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + title + "</title></head><body style=\"font-family:sans-serif;padding:16px\">" + body + "</body></html>";
            return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    static class Part {
        String filename, contentType;
        byte[] bytes;
    }

    /** One request: query, form and multipart fields merged into params; the user from the token. */
    static class Req {
        String method, path, base, token = "";
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        byte[] body;
        Store store;
        Store.User user;

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        String required(String name, String label) {
            String v = p(name);
            if (v.isEmpty()) throw new ApiError(400, label + " is required");
            return v;
        }
    }

    private static class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = Store.load();
    private HttpServer http;

    /** Starts a server with a fresh store from the seed; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        AccountApi.register(s);
        CatalogueApi.register(s);
        OrderApi.register(s);
        ContentApi.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        System.out.println("[backend] listening on " + s.baseUrl());
        return s;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /** "http://127.0.0.1:<port>/"; the app adds "api/v1/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP (or temporary password) this server sent to a mobile number or e-mail, or null. */
    public String lastOtp(String mobileOrEmail) {
        synchronized (store) {
            String code = store.lastCodes.get(mobileOrEmail);
            if (code == null) {
                for (Map.Entry<String, String> e : store.lastCodes.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(mobileOrEmail)) code = e.getValue();
                }
            }
            return code;
        }
    }

    /** Contact-form messages received (first_name, email, mobile_number, subject, message, created_at); no API reads them back. */
    public java.util.List<Map<String, String>> contactMessages() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.contactMessages);
        }
    }

    /** E-mails subscribed to the newsletter. */
    public java.util.List<String> newsletterSubscribers() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.newsletter);
        }
    }

    /** Registers a call: API paths are relative to /api/v1/ ("user/login"), page paths start with "/" ("/page"). */
    void route(String method, String path, boolean needsUser, Handler handler) {
        routes.put(method + " " + path, new Route(needsUser, handler));
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** The envelope every caller reads: status 200 (CommonApiCalls checks it), message, data. */
    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = obj("status", 200, "message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        String rawPath = ex.getRequestURI().getRawPath();
        boolean api = rawPath.startsWith("/api/v1/");
        String path = api ? rawPath.substring("/api/v1/".length()) : rawPath.substring(1);
        try {
            Req r = parse(ex, path);
            Route route = routes.get(r.method + " " + (api ? path : "/" + firstSegments(path)));
            if (route == null) throw new ApiError(404, "No such call: " + r.method + " " + rawPath);
            synchronized (store) {
                r.store = store;
                r.user = store.userByToken(r.token);
                if (route.needsUser && r.user == null) {
                    // an unknown token ends the session in the app (ApiConfiguration); no token at all is a guest
                    if (!r.token.isEmpty()) throw new ApiError(418, "Session expired");
                    throw new ApiError(401, "Please log in to continue");
                }
                answer = route.handler.handle(r);
            }
        } catch (ApiError e) {
            code = e.code;
            answer = obj("status", e.code, "message", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = obj("status", 500, "message", String.valueOf(e));
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw("application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        // A length of -1 tells HttpExchange that the reply has no body.
        ex.sendResponseHeaders(code, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    /** Page routes are keyed by their first segment(s): "payment/x", "page", "images", "uploads". */
    private static String firstSegments(String path) {
        String[] s = path.split("/");
        return s[0].equals("payment") && s.length > 1 ? "payment/" + s[1] : s[0];
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = host != null ? "http://" + host + "/" : baseUrl();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        r.body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(r.body, StandardCharsets.UTF_8), r.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(r, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        return r;
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** multipart/form-data: text parts go to params, file parts to parts. */
    private static void parseMultipart(Req r, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(r.body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // A delimiter followed by "--" is the closing boundary, so parsing stops there.
            if (start + 1 < r.body.length && r.body[start] == '-' && r.body[start + 1] == '-') break;
            int headEnd = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(r.body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(r.body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(r.body, headEnd + 4, next - 2);   // minus CRLF before the delimiter
            String name = headerParam(head, "name"), filename = headerParam(head, "filename");
            if (filename != null) {
                Part p = new Part();
                p.filename = filename;
                p.bytes = content;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) p.contentType = line.substring(13).trim();
                }
                r.parts.put(name, p);
            } else if (name != null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        // The searched prefix "; " + key + "=\"" is key.length() + 4 characters long; for "name"
        // that is 8, so the value starts right after the opening quote.
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
