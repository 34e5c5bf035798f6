package app.config;

/**
 * Where the app's back end lives. The JSON-RPC endpoint and the web pages under it come from the
 * system property "sm.baseUrl" (e.g. http://127.0.0.1:8080/api/), the site pages from
 * "sm.siteUrl"; without them the production host is used.
 */
public final class ApiConfig {
    private static final String DEFAULT_BASE_URL = "https://api.service.example/api/";

    private ApiConfig() {
    }

    public static String getBaseUrl() {
        return withSlash(System.getProperty("sm.baseUrl", DEFAULT_BASE_URL));
    }

    /**
     * The site root: "sm.siteUrl", or the base URL without its trailing "api/".
     */
    public static String getSiteUrl() {
        String site = System.getProperty("sm.siteUrl");
        if (site != null) {
            return withSlash(site);
        }
        String base = getBaseUrl();
        return base.endsWith("/api/") ? base.substring(0, base.length() - "api/".length()) : base;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
