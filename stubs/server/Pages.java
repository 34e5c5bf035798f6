// Stand-in for the back end's web pages the app opens in its web views (contact us, terms, privacy, news, ads, bug report).
package server;

import java.util.Map;

/** Plain HTML pages served at the paths the app opens. */
final class Pages {
    private static final Map<String, String[]> PAGES = Map.of(
            "contactus", new String[]{"Contact us", "Write to support@service.example and we answer within two working days."},
            "terms_and_conditions", new String[]{"Terms and conditions", "By using the service you agree to treat other members with respect."},
            "privacy_security", new String[]{"Privacy and security", "Your data is used only to run the service and is never sold."},
            "in-the-news", new String[]{"In the news", "Stories about the service in the press."},
            "pr", new String[]{"Press releases", "News from the service team."},
            "site-news", new String[]{"Site news", "New: saved searches can send you alerts."});

    private Pages() {
    }

    static String page(String path, String query, Backend backend) {
        String name = null;
        if (path.startsWith("/api/app/webview/page/")) {
            name = path.substring("/api/app/webview/page/".length());
        } else if (path.equals("/api/webview")) {
            name = parameter(query, "page");
        } else if (path.equals("/api/ads")) {
            return html("Advertisement", "<p>Your advert here.</p>");
        } else if (path.equals("/submitabug")) {
            return html("Submit a bug", "<form method=\"get\" action=\"submitabug\"><p>What went wrong?</p>"
                    + "<textarea name=\"report\"></textarea><p><button type=\"submit\">Send</button></p></form>");
        } else if (path.equals("/") || path.equals("/api/")) {
            return html("Service", "<p>Replacement server for the app.</p>");
        }
        if (name == null) {
            return null;
        }
        if (name.equals("verify")) {
            boolean verified;
            synchronized (backend) {
                verified = Methods.verifyEmail(backend, parameter(query, "code"));
            }
            return verified ? html("Email confirmed", "<p>Thank you, your email address is confirmed.</p>")
                    : html("Link expired", "<p>This confirmation link is not valid any more.</p>");
        }
        if (name.equals("profile")) {
            String user = parameter(query, "user");
            return user == null ? null : html(user, "<p>See " + user.replaceAll("[^A-Za-z0-9_]", "") + " in the app.</p>");
        }
        String[] page = PAGES.get(name);
        return page == null ? null : html(page[0], "<p>" + page[1] + "</p>");
    }

    private static String parameter(String query, String key) {
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(key) && kv.length > 1) {
                return SMServer.decode(kv[1]);
            }
        }
        return null;
    }

    static String notFound() {
        return html("Not found", "<p>This page does not exist.</p>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
