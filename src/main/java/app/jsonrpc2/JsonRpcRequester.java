/*
 * Each execute method turns its params into a JSON tree or a query string and calls send, which
 * builds the body on the calling thread and hands exchange to an executor: the cached pool, or for
 * executeOnThreadPool a pool of four threads. exchange calls post for the HTTP work and sorts the
 * reply into a JsonRpcError or a result; uploadPicture skips send and hands raw bytes straight to
 * exchange. The id counter, both executors and the cookie are static and shared by every instance,
 * while mainHandler belongs to each instance.
 */
package app.jsonrpc2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.config.ApiConfig;

import callback.PositionedCallback;

import com.cyvitec.sm.model.AuthTokenHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * JSON-RPC 2.0 over HTTP POST to ApiConfig.getBaseUrl(). Requests run on background threads; the
 * outcome reaches the callback on the main thread: the "result" member through
 * onItemPositioned(result, methodCode), an "error" member or a failed request through onEvent.
 * The session cookie the server sets is kept for the process and sent with every request,
 * together with the device id.
 */
public class JsonRpcRequester {
    private static final String TAG = "JsonRpcRequester";
    private static final Gson gson = new Gson();
    /**
     * Ids start at 1 and rise across all instances, so no two requests of the process share one.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);
    /**
     * Threads are made as needed and idle ones reused, so these requests never wait for each
     * other.
     */
    private static final ExecutorService requests = Executors.newCachedThreadPool(JsonRpcRequester::daemon);
    /**
     * At most four of these requests run at once; the rest queue in order.
     */
    private static final ExecutorService pool = Executors.newFixedThreadPool(4, JsonRpcRequester::daemon);
    /**
     * volatile so a cookie stored by one request thread is seen by the next request on any other.
     */
    private static volatile String sessionCookie;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsonRpcRequester() {
    }

    protected void executeWithoutParams(String method, PositionedCallback callback, int methodCode) {
        send(requests, method, null, null, callback, methodCode);
    }

    /**
     * Same as executeWithHashMap: Gson turns the map into a JSON object under params.
     */
    protected void executeWithMapBody(String method, Map<String, ?> params, PositionedCallback callback, int methodCode) {
        send(requests, method, gson.toJsonTree(params), null, callback, methodCode);
    }

    protected void executeWithHashMap(String method, Map<String, ?> params, PositionedCallback callback, int methodCode) {
        send(requests, method, gson.toJsonTree(params), null, callback, methodCode);
    }

    /**
     * The params go into the query string of the request URL; the body carries no params.
     */
    protected void executeWithMapQuery(String method, Map<String, ?> params, PositionedCallback callback, int methodCode) {
        // A map iterating page 2, q "a b", x null gives ?page=2&q=a+b: null values are left out
        // and URLEncoder turns spaces into +; an empty map leaves the base URL unchanged.
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            query.append(query.length() == 0 ? "?" : "&")
                    .append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
        }
        send(requests, method, null, query.toString(), callback, methodCode);
    }

    /**
     * params is a JSON tree whose toString() is its JSON text.
     */
    protected void executeWithDialog(String method, Object params, PositionedCallback callback, int methodCode) throws IOException {
        // A parse failure in toTree reaches the caller here as IOException, before anything is
        // queued.
        send(requests, method, toTree(params), null, callback, methodCode);
    }

    protected void executeOnThreadPool(String method, Object params, PositionedCallback callback, int methodCode) throws IOException {
        send(pool, method, toTree(params), null, callback, methodCode);
    }

    /**
     * A JsonElement is used as is, a Map goes through Gson, and anything else must have JSON text
     * as its toString(); null means no params.
     */
    private JsonElement toTree(Object params) throws IOException {
        if (params == null) {
            return null;
        }
        if (params instanceof JsonElement) {
            return (JsonElement) params;
        }
        if (params instanceof Map) {
            return gson.toJsonTree(params);
        }
        try {
            return JsonParser.parseString(params.toString());
        } catch (RuntimeException e) {
            throw new IOException("Params are not JSON: " + params, e);
        }
    }

    /**
     * The result as the callbacks receive it. The only place where the parsed JSON tree is handed
     * on.
     */
    protected Object readResult(JsonElement result) {
        // Protected, so a subclass can change what callbacks receive; it runs on the request
        // thread.
        return N4.g_2.wrap(result);
    }

    private void send(ExecutorService executor, String method, JsonElement params, String query,
                      PositionedCallback callback, int methodCode) {
        JsonObject request = new JsonObject();
        request.addProperty("jsonrpc", "2.0");
        request.addProperty("method", method);
        // Null or JSON null params leave the params member out of the request entirely.
        if (params != null && !params.isJsonNull()) {
            request.add("params", params);
        }
        request.addProperty("id", nextId.getAndIncrement());
        byte[] body = request.toString().getBytes(StandardCharsets.UTF_8);
        // The base URL is read when the request runs, not when it is queued; a query string is
        // appended straight to it.
        executor.execute(() -> exchange(method, ApiConfig.getBaseUrl() + (query == null ? "" : query), body,
                "application/json; charset=utf-8", callback, methodCode));
    }

    /**
     * Sends picture bytes to the upload address beside the JSON-RPC one ({base}upload?type=...),
     * with the session cookie; the answer reaches the callback as a JSON-RPC reply does.
     */
    public void uploadPicture(String type, byte[] bytes, String contentType, PositionedCallback callback) {
        // Upload replies go through the same parsing in exchange and always carry methodCode 0;
        // type is URL-encoded, so "a b" becomes a+b.
        String url = ApiConfig.getBaseUrl() + "upload?type=" + URLEncoder.encode(type, StandardCharsets.UTF_8);
        requests.execute(() -> exchange("upload", url, bytes, contentType, callback, 0));
    }

    private void exchange(String method, String url, byte[] body, String contentType,
                          PositionedCallback callback, int methodCode) {
        JsonObject response;
        try {
            response = post(url, body, contentType);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, method + " failed", e);
            deliverError(callback, new JsonRpcError("-32300", "Network error: " + e.getMessage()));
            return;
        }
        // An error member that is not an object is not treated as an error; the reply is then read
        // for its result.
        if (response.has("error") && response.get("error").isJsonObject()) {
            JsonObject error = response.getAsJsonObject("error");
            // A numeric code arrives as its text, so -32601 becomes "-32601"; a missing code
            // becomes "-32603", and a missing or null message the empty string.
            String code = error.has("code") ? error.get("code").getAsString() : "-32603";
            String message = error.has("message") && !error.get("message").isJsonNull()
                    ? error.get("message").getAsString() : "";
            deliverError(callback, new JsonRpcError(code, message));
            return;
        }
        JsonElement result = response.has("result") ? response.get("result") : JsonNull.INSTANCE;
        // A missing or null result reaches onItemPositioned as null.
        Object delivered = result.isJsonNull() ? null : readResult(result);
        mainHandler.post(() -> callback.onItemPositioned(delivered, methodCode));
    }

    /**
     * Daemon threads, all named json-rpc, do not keep the JVM alive on their own.
     */
    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "json-rpc");
        thread.setDaemon(true);
        return thread;
    }

    private void deliverError(PositionedCallback callback, JsonRpcError error) {
        mainHandler.post(() -> callback.onEvent(error));
    }

    private static JsonObject post(String url, byte[] bytes, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Connecting may take 15 seconds and each read 30 before an IOException ends the
            // request.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("User-Agent", "SM/2.14.14 (Android " + Build.VERSION.RELEASE + "; "
                    + Build.MANUFACTURER + " " + Build.MODEL + ")");
            // X-Device-ID is sent only while AuthTokenHolder holds a non-null token.
            String deviceId = AuthTokenHolder.getInstance().getToken();
            if (deviceId != null) {
                connection.setRequestProperty("X-Device-ID", deviceId);
            }
            String cookie = sessionCookie;
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            // The body length is known, so it is streamed with that fixed length rather than
            // buffered by the connection.
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            // Cookies are read before the body, so they are kept even when the reply later fails
            // to parse.
            int status = connection.getResponseCode();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                    keepSessionCookie(header.getValue());
                }
            }
            // Statuses of 400 and above are read from the error stream, so a JSON-RPC error body
            // sent with such a status still reaches exchange; no stream gives empty text, which
            // fails as not a JSON-RPC response.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : readAll(in);
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new IOException("HTTP " + status + ": not a JSON-RPC response", e);
            }
            if (!parsed.isJsonObject()) {
                throw new IOException("HTTP " + status + ": not a JSON-RPC response");
            }
            return parsed.getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }

    private static void keepSessionCookie(List<String> setCookies) {
        if (setCookies == null) {
            return;
        }
        for (String setCookie : setCookies) {
            // Only the name=value part before the first semicolon is kept: "sid=abc; Path=/;
            // HttpOnly" gives sid=abc.
            String pair = setCookie.split(";", 2)[0].trim();
            if (!pair.isEmpty()) {
                sessionCookie = mergeCookie(sessionCookie, pair);
            }
        }
    }

    private static String mergeCookie(String cookies, String pair) {
        // A new value replaces the old one of the same name and goes last: merging sid=new into
        // "a=1; sid=old" gives "a=1; sid=new".
        String name = pair.split("=", 2)[0].trim();
        StringBuilder merged = new StringBuilder();
        if (cookies != null) {
            for (String kept : cookies.split(";")) {
                kept = kept.trim();
                if (!kept.isEmpty() && !kept.split("=", 2)[0].trim().equals(name)) {
                    merged.append(kept).append("; ");
                }
            }
        }
        return merged.append(pair).toString();
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The reply is decoded as UTF-8, whatever charset the Content-Type header names.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
