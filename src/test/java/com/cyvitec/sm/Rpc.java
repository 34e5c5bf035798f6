/*
 * Sends JSON-RPC 2.0 calls by HTTP POST to the driver's server under its own cookie session, so a
 * test can log in separately from the app and read what the server recorded. Each call builds
 * params from alternating name and value arguments and posts them to the base URL with a trailing
 * slash. It returns the reply's error when there is one, and its result otherwise.
 */
package com.cyvitec.sm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A second client of the replacement server (its own session), to read what the server recorded. */
final class Rpc {
    private final String baseUrl;
    /**
     * Null until a reply sets a cookie; only its name=value part is kept and sent back.
     */
    private String cookie;

    Rpc(AppDriver driver) {
        baseUrl = driver.server.getBaseUrl();
    }

    /** The call's result, or its error object. */
    JsonElement call(String method, Object... keyValues) throws Exception {
        JsonObject params = new JsonObject();
        // Arguments must come as name and value pairs with String names; an odd count throws on
        // the last name.
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof Number) params.addProperty((String) keyValues[i], (Number) v);
            else if (v instanceof Boolean) params.addProperty((String) keyValues[i], (Boolean) v);
            else params.addProperty((String) keyValues[i], String.valueOf(v));
        }
        JsonObject request = new JsonObject();
        request.addProperty("jsonrpc", "2.0");
        // The id is always 1; calls are made one at a time and the reply is read right away.
        request.addProperty("id", 1);
        request.addProperty("method", method);
        request.add("params", params);
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (OutputStream out = c.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Every reply that sets a cookie replaces the stored one, so a login's session carries on
        // to later calls.
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) cookie = set.split(";", 2)[0];
        try (InputStream in = c.getInputStream()) {
            // getInputStream throws on an HTTP error status, so an error object comes back only
            // with a success status.
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.has("error") ? reply.get("error") : reply.get("result");
        }
    }
}
