// Stand-in for the app's back end: a JSON-RPC 2.0 server over HTTP on a loopback port, with the web pages and pictures the app opens.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The replacement server. start() binds 127.0.0.1 on a free port (or the given one) and returns
 * the base URL the app is pointed at (system property "sm.baseUrl"):
 * <pre>
 *   POST {base}                         JSON-RPC 2.0 (params in the body and/or the query string)
 *   POST {base}upload?type=primary      raw picture bytes; answers the new picture as JSON
 *   GET  {base}media/{pictureKey}       a stored picture
 *   GET  {base}app/webview/page/{name}, {base}webview?page=..., {base}ads, {site}submitabug   HTML pages
 * </pre>
 * The session is the "SMSESSION" cookie; the device id comes in the "X-Device-ID" header.
 */
public final class SMServer {
    public static final String SESSION_COOKIE = "SMSESSION";

    private final Backend backend;
    private HttpServer http;
    private String baseUrl;

    public SMServer() {
        this(Seed.load());
    }

    public SMServer(JsonObject seed) {
        this.backend = new Backend(seed);
    }

    public Backend backend() {
        return backend;
    }

    /** Starts on a free loopback port and returns the base URL (ending in "/api/"). */
    public synchronized String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        if (http != null) {
            return baseUrl;
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "sm-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        backend.setBaseUrl(baseUrl);
        log("listening on " + baseUrl);
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            log("stopped");
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Runs the server alone until killed: java server.SMServer [port]. */
    public static void main(String[] args) throws IOException {
        SMServer server = new SMServer();
        String url = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("SM server: " + url + "  (run the app with -Dsm.baseUrl=" + url + ")");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    static void log(String line) {
        System.out.println("[sm-server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            String method = exchange.getRequestMethod();
            if ("POST".equals(method) && (path.equals("/api/") || path.equals("/api"))) {
                rpc(exchange);
            } else if ("POST".equals(method) && path.equals("/api/upload")) {
                upload(exchange);
            } else if (path.startsWith("/api/media/")) {
                media(exchange, path.substring("/api/media/".length()));
            } else if ("GET".equals(method)) {
                String page = Pages.page(path, query(exchange), backend);
                if (page == null) {
                    send(exchange, 404, "text/html; charset=utf-8", Pages.notFound().getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void rpc(HttpExchange exchange) throws IOException {
        Backend.Session session = session(exchange);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonElement id = JsonNull.INSTANCE;
        JsonObject response = new JsonObject();
        response.addProperty("jsonrpc", "2.0");
        try {
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new RpcError(-32700, "Parse error");
            }
            if (!parsed.isJsonObject() || !parsed.getAsJsonObject().has("method")) {
                throw new RpcError(-32600, "Invalid Request");
            }
            JsonObject request = parsed.getAsJsonObject();
            if (request.has("id")) {
                id = request.get("id");
            }
            JsonObject params = new JsonObject();
            if (request.has("params")) {
                if (!request.get("params").isJsonObject()) {
                    throw new RpcError(-32602, "Invalid params");
                }
                params = request.getAsJsonObject("params");
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.addProperty(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            String method = request.get("method").getAsString();
            JsonElement result = backend.call(method, params, session);
            response.add("result", result == null ? JsonNull.INSTANCE : result);
            log(method + " -> ok");
        } catch (RpcError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            response.add("error", error);
            log("error " + e.code + ": " + e.getMessage());
        }
        response.add("id", id);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session.id + "; Path=/; HttpOnly");
        send(exchange, 200, "application/json; charset=utf-8", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void upload(HttpExchange exchange) throws IOException {
        Backend.Session session = session(exchange);
        String type = "public";
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("type") && kv.length > 1) {
                    type = decode(kv[1]);
                }
            }
        }
        byte[] bytes = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject response = new JsonObject();
        try {
            response.add("result", backend.upload(session, type, bytes, contentType));
        } catch (RpcError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            response.add("error", error);
        }
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session.id + "; Path=/; HttpOnly");
        send(exchange, 200, "application/json; charset=utf-8", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange exchange, String name) throws IOException {
        String key = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        Backend.Picture picture = backend.picture(key);
        if (key.equals("story")) {
            send(exchange, 200, "image/png", Backend.solidPng(3));
        } else if (picture == null) {
            send(exchange, 404, "text/plain", "No such picture".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, picture.contentType, picture.bytes);
        }
    }

    private Backend.Session session(HttpExchange exchange) {
        String sid = null;
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String part : header.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) {
                        sid = kv[1];
                    }
                }
            }
        }
        String device = exchange.getRequestHeaders().getFirst("X-Device-ID");
        String agent = exchange.getRequestHeaders().getFirst("User-Agent");
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        return backend.session(sid == null ? UUID.randomUUID().toString() : sid, device, agent, ip);
    }

    private static String query(HttpExchange exchange) {
        String q = exchange.getRequestURI().getRawQuery();
        return q == null ? "" : q;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A JSON-RPC error answer: code and message go into the response's "error" member. */
    public static final class RpcError extends RuntimeException {
        final int code;

        public RpcError(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
