/*
 * Resolves both URLs afresh on each call, with no caching. getSiteUrl builds on getBaseUrl unless
 * its own property is set, and every result ends with a slash.
 */
package app.config;

import com.cyvitec.sm.model.DeviceTokenHolder;

/**
 * Where the app's back end lives. The system property "sm.baseUrl" (e.g.
 * http://127.0.0.1:8080/api/) wins; otherwise the URL SessionManager stored at start-up, and before
 * that the production host. The site pages come from "sm.siteUrl" or the base URL without "api/".
 */
public final class ApiConfig {
    private static final String DEFAULT_BASE_URL = "https://api.service.example/api/";

    private ApiConfig() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty("sm.baseUrl");
        if (url == null) {
            // When the property is absent, the value held by DeviceTokenHolder is used as the URL.
            url = DeviceTokenHolder.getInstance().getToken();
        }
        return withSlash(url == null ? DEFAULT_BASE_URL : url);
    }

    public static String getSiteUrl() {
        String site = System.getProperty("sm.siteUrl");
        if (site != null) {
            return withSlash(site);
        }
        String base = getBaseUrl();
        // Example: a base ending in /api/ loses its last four characters, api/, and keeps the
        // slash before them; any other base is returned whole.
        return base.endsWith("/api/") ? base.substring(0, base.length() - "api/".length()) : base;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
