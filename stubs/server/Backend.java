// Stand-in for the app's back end logic: accounts, sessions, profiles, photos, search, likes, messages, notifications, memberships, held in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import server.SMServer.RpcError;

/**
 * All server state and the JSON-RPC methods. Every call runs under the lock of this object, so
 * state changes are seen by the next call in any session.
 */
public final class Backend {
    static final int NOT_LOGGED_IN = 401;
    static final int FORBIDDEN = 403;
    static final int NOT_FOUND = 404;
    static final int WRONG_LOGIN = 1001;
    static final int MEMBERSHIP_REQUIRED = 1002;
    static final int INVALID = 1003;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    /** A client session (the SMSESSION cookie): one device, logged in as userKey or not. */
    public static final class Session {
        final String id;
        String deviceId;
        String agent;
        String ip;
        String name;
        String userKey;
        String pushToken;
        long created = System.currentTimeMillis();
        long lastSeen = created;
        String pendingPhoneLogin;

        Session(String id) {
            this.id = id;
        }
    }

    static final class Member {
        String key;
        String username;
        String password;
        String email;
        String region;
        String number;
        boolean phoneVerified;
        boolean emailVerified = true;
        boolean emailOptIn = true;
        String pendingEmail;
        String pendingUsername;
        String gender;
        String dateOfBirth;
        String country;
        String countryCode;
        String county;
        String city;
        String headline;
        String description;
        String maritalStatus;
        String religiousness;
        String registrationReason;
        String height;
        boolean member;
        String membershipProduct;
        String membershipModule;
        long membershipStart;
        long membershipEnd;
        boolean membershipCancelled;
        final Set<String> purchaseTokens = new HashSet<>();
        boolean online;
        boolean hidden;
        boolean deleted;
        long created;
        long lastActive;
        int views;
        double latitude;
        double longitude;
        final Map<String, Object> extra = new LinkedHashMap<>();
        final List<String> pictures = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        final Map<String, Long> visitors = new LinkedHashMap<>();
        final Set<String> blocks = new LinkedHashSet<>();
        final Map<String, String> countryPrefs = new LinkedHashMap<>();
        final Map<String, Map<String, JsonElement>> preferences = new LinkedHashMap<>();
        final Map<String, String> galleryAccess = new LinkedHashMap<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final List<JsonObject> savedSearches = new ArrayList<>();
        final Set<String> streamDismissed = new HashSet<>();
        final List<JsonObject> usernameRequests = new ArrayList<>();
        final Set<String> tutorialsSeen = new HashSet<>();
        long likesMeViewed;
        long matchesViewed;
        long visitorsViewed;
        final Map<String, Long> likedAt = new HashMap<>();
        final List<String> reports = new ArrayList<>();
    }

    static final class Picture {
        String key;
        String owner;
        String type;
        String description = "";
        byte[] bytes;
        String contentType = "image/png";
        int rotation;
        JsonObject dimensions = new JsonObject();
    }

    static final class Message {
        String id;
        String thread;
        String from;
        String to;
        String text;
        long date;
        boolean read;
    }

    /** The pre-written first messages a member without membership may send. */
    static final String[] TEMPLATES = {
            "Hello! I liked your profile. Would you like to talk?",
            "Hi, we seem to have a lot in common.",
            "Your profile made me smile. How are you?"};

    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> loginTokens = new HashMap<>();
    private final Map<String, Picture> pictures = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Long> typing = new HashMap<>();
    private final Map<String, JsonObject> searches = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final JsonArray products;
    private int minimumVersion;
    private final List<String> crashReports = new ArrayList<>();
    private final Random random = new Random(20261214L);
    private String baseUrl = "http://127.0.0.1/api/";
    private int sequence = 1000;

    Backend(JsonObject seed) {
        minimumVersion = seed.has("minimumVersion") ? seed.get("minimumVersion").getAsInt() : 272;
        products = seed.has("products") ? seed.getAsJsonArray("products") : new JsonArray();
        long now = System.currentTimeMillis();
        int index = 0;
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject u = element.getAsJsonObject();
            Member m = new Member();
            m.key = "u" + (1001 + index);
            m.username = u.get("username").getAsString();
            m.password = text(u, "password", m.username + "-password");
            m.email = text(u, "email", m.username + "@example.com");
            m.region = text(u, "region", null);
            m.number = text(u, "number", null);
            m.phoneVerified = m.number != null;
            m.gender = text(u, "gender", "female");
            m.dateOfBirth = text(u, "dateOfBirth", "1994-01-01");
            m.country = text(u, "country", "United Kingdom");
            m.countryCode = text(u, "countryCode", "GB");
            m.county = text(u, "county", "");
            m.city = text(u, "city", "");
            m.headline = text(u, "headline", "");
            m.description = text(u, "description", "Hello, I am " + m.username + ".");
            m.maritalStatus = text(u, "maritalStatus", "Single");
            m.religiousness = text(u, "religiousness", "Practising");
            m.registrationReason = text(u, "registrationReason", "Marriage");
            m.height = text(u, "height", "170");
            m.member = u.has("member") && u.get("member").getAsBoolean();
            if (m.member) {
                m.membershipProduct = "sm_premium_3m";
                m.membershipModule = text(u, "membershipModule", "googlePlayPayments");
                m.membershipStart = now - 86400000L * 10;
                m.membershipEnd = now + 86400000L * 80;
            }
            m.online = u.has("online") && u.get("online").getAsBoolean();
            m.created = now - 86400000L * (40 - index);
            m.lastActive = m.online ? now : now - 3600000L * (index + 1);
            members.put(m.key, m);
            Picture p = newPicture(m, "primary", solidPng(index));
            p.description = m.username;
            index++;
        }
        if (seed.has("likes")) {
            for (JsonElement like : seed.getAsJsonArray("likes")) {
                Member from = byName(like.getAsJsonArray().get(0).getAsString());
                Member to = byName(like.getAsJsonArray().get(1).getAsString());
                from.likes.add(to.key);
                from.likedAt.put(to.key, now - 3600000L);
            }
        }
        if (seed.has("messages")) {
            for (JsonElement message : seed.getAsJsonArray("messages")) {
                JsonArray a = message.getAsJsonArray();
                addMessage(byName(a.get(0).getAsString()), byName(a.get(1).getAsString()), a.get(2).getAsString());
            }
        }
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    synchronized Session session(String id, String deviceId, String agent, String ip) {
        Session s = sessions.computeIfAbsent(id, Session::new);
        if (deviceId != null) {
            s.deviceId = deviceId;
        }
        if (agent != null) {
            s.agent = agent;
        }
        s.ip = ip;
        s.lastSeen = System.currentTimeMillis();
        if (s.name == null) {
            s.name = agent == null ? "Unknown device" : agent;
        }
        return s;
    }

    synchronized Picture picture(String key) {
        return pictures.get(key);
    }

    /** The verification code last sent for a purpose (e.g. "login:GB7700900123"); for tests. */
    /** The crash logs reported so far. */
    public synchronized List<String> crashReports() {
        return new ArrayList<>(crashReports);
    }

    /** The last position a member sent (me.updatePosition): latitude, longitude. */
    public synchronized double[] position(String username) {
        Member m = byName(username);
        return new double[] {m.latitude, m.longitude};
    }

    /** A member's counters as the server reports them. */
    public synchronized JsonObject countersOf(String username) {
        return counters(byName(username));
    }

    /** The lowest app build the server accepts (api.minimumRequiredVersions). */
    public synchronized void setMinimumVersion(int version) {
        minimumVersion = version;
    }

    public synchronized String lastCode(String purpose) {
        return codes.get(purpose);
    }

    // ---------------------------------------------------------------- dispatch

    synchronized JsonElement call(String method, JsonObject p, Session s) {
        switch (method) {
            // start path and login
            case "api.minimumRequiredVersions": return minimumRequiredVersions();
            case "utils.timestamp": return new JsonPrimitive(System.currentTimeMillis() / 1000L);
            case "api.sessionState": return sessionState(s, bool(p, "miniUpdate", false));
            case "api.login": return login(s, p);
            case "api.loginWithToken": return loginWithToken(s, p);
            case "api.logout": return logout(s);
            case "api.forgotPassword": return forgotPassword(p);
            case "api.loginGenerateOTP": return loginGenerateOtp(p);
            case "api.loginWithNumberGenerateOTP": return loginWithNumberGenerateOtp(p);
            case "api.loginWithNumber": return loginWithNumber(s, p);
            case "api.widgetInformation": return widgetInformation(s, p);
            case "api.crashReport": return crashReport(p);
            case "me.controlPanel": return controlPanel(me(s), bool(p, "showQuickLists", false));
            case "me.checkCompilation": return checkCompilation(me(s));
            case "search.gallery": return searchGallery(me(s), p);
            default: return Methods.call(this, method, p, s);
        }
    }

    // ---------------------------------------------------------------- start path and login

    private JsonElement minimumRequiredVersions() {
        JsonObject o = new JsonObject();
        o.addProperty("android", minimumVersion);
        o.addProperty("minVersion", minimumVersion);
        o.addProperty("ios", 1);
        return o;
    }

    JsonObject sessionState(Session s, boolean mini) {
        JsonObject o = new JsonObject();
        Member m = s.userKey == null ? null : members.get(s.userKey);
        o.addProperty("logged_in", m != null);
        if (m == null) {
            return o;
        }
        o.add("counters", counters(m));
        JsonArray unseen = new JsonArray();
        if (!m.tutorialsSeen.contains("controlPanel")) {
            unseen.add("controlPanel");
        }
        o.add("unseen_tutorials", unseen);
        o.add("profile_stream_times", profileStream(m));
        if (!mini) {
            o.add("user", profile(m, m));
        }
        o.add("verification", verification(m));
        o.addProperty("isCompleted", isCompleted(m));
        return o;
    }

    private JsonElement login(Session s, JsonObject p) {
        String username = str(p, "username");
        String password = str(p, "password");
        Member m = byLogin(username);
        boolean ok = m != null && !m.deleted && password != null
                && (password.equals(m.password) || password.equals(codes.remove("otp:" + m.key)));
        if (!ok) {
            throw new RpcError(WRONG_LOGIN, "The username or password is not correct.");
        }
        return loggedIn(s, m, bool(p, "returnSessionStateOnSuccess", true));
    }

    private JsonElement loggedIn(Session s, Member m, boolean returnState) {
        s.userKey = m.key;
        m.online = true;
        m.lastActive = System.currentTimeMillis();
        String token = UUID.randomUUID().toString().replace("-", "");
        loginTokens.put(token, m.key);
        SMServer.log("login " + m.username + " on " + s.deviceId);
        if (!returnState) {
            return new JsonPrimitive(true);
        }
        JsonObject state = sessionState(s, false);
        state.addProperty("authToken", token);
        state.addProperty("loginToken", token);
        state.addProperty("userKey", m.key);
        state.addProperty("username", m.username);
        return state;
    }

    private JsonElement loginWithToken(Session s, JsonObject p) {
        String userKey = loginTokens.get(str(p, "token"));
        Member m = userKey == null ? null : members.get(userKey);
        if (m == null || m.deleted) {
            return new JsonPrimitive(false);
        }
        s.userKey = m.key;
        m.online = true;
        m.lastActive = System.currentTimeMillis();
        if (!bool(p, "returnSessionStateOnSuccess", true)) {
            return new JsonPrimitive(true);
        }
        JsonObject state = sessionState(s, false);
        state.addProperty("authToken", str(p, "token"));
        state.addProperty("loginToken", str(p, "token"));
        return state;
    }

    private JsonElement logout(Session s) {
        if (s.userKey != null) {
            Member m = members.get(s.userKey);
            if (m != null) {
                m.online = false;
            }
        }
        s.userKey = null;
        return new JsonPrimitive(true);
    }

    private JsonElement forgotPassword(JsonObject p) {
        Member m = byLogin(str(p, "usernameOrEmail"));
        if (m == null) {
            return new JsonPrimitive(false);
        }
        String code = code("reset:" + m.key);
        SMServer.log("password reset code for " + m.username + " <" + m.email + ">: " + code
                + "  link: " + baseUrl + "app/webview/page/contactus?reset=" + code);
        return new JsonPrimitive(true);
    }

    private JsonElement loginGenerateOtp(JsonObject p) {
        Member m = byLogin(str(p, "userIdentifier"));
        if (m == null) {
            return new JsonPrimitive(false);
        }
        String code = code("otp:" + m.key);
        SMServer.log("login code for " + m.username + ": " + code);
        return new JsonPrimitive(true);
    }

    private JsonElement loginWithNumberGenerateOtp(JsonObject p) {
        Member m = byPhone(str(p, "region"), str(p, "number"));
        if (m == null) {
            return new JsonPrimitive(false);
        }
        String code = code("login:" + m.region + m.number);
        SMServer.log("SMS login code for +" + m.region + " " + m.number + ": " + code);
        return new JsonPrimitive(true);
    }

    private JsonElement loginWithNumber(Session s, JsonObject p) {
        Member m = byPhone(str(p, "region"), str(p, "number"));
        String code = str(p, "code");
        if (m == null || code == null || !code.equals(codes.get("login:" + m.region + m.number))) {
            throw new RpcError(WRONG_LOGIN, "The code is not correct.");
        }
        codes.remove("login:" + m.region + m.number);
        return loggedIn(s, m, true);
    }

    private JsonElement widgetInformation(Session s, JsonObject p) {
        Member m = s.userKey != null ? members.get(s.userKey) : null;
        if (m == null) {
            String key = loginTokens.get(str(p, "loginToken"));
            m = key == null ? null : members.get(key);
        }
        if (m != null && m.deleted) {
            m = null;
        }
        int count = integer(p, "galleryFetchCount", 6);
        JsonObject o = new JsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("logged_in", m != null);
        result.add("counters", m == null ? new JsonObject() : counters(m));
        o.add("result", result);
        JsonArray users = new JsonArray();
        if (m != null) {
            for (Member other : visible(m)) {
                if (users.size() >= count) {
                    break;
                }
                JsonObject u = new JsonObject();
                u.addProperty("username", other.username);
                u.addProperty("userKey", other.key);
                // The widget puts "https:" in front, so the address goes without its scheme.
                u.addProperty("imageUrl", primaryUrl(other).replaceFirst("^[a-z]+:", ""));
                users.add(u);
            }
        }
        o.add("users", users);
        return o;
    }

    private JsonElement crashReport(JsonObject p) {
        SMServer.log("crash report " + p.get("version") + "/" + p.get("build") + " " + p.get("model") + ":\n" + str(p, "log"));
        crashReports.add(str(p, "log"));
        return new JsonPrimitive(true);
    }

    private JsonElement controlPanel(Member m, boolean quickLists) {
        JsonObject o = new JsonObject();
        o.add("counters", counters(m));
        o.add("user", profile(m, m));
        o.addProperty("isMember", m.member);
        o.add("profile_stream_times", profileStream(m));
        JsonArray tips = new JsonArray();
        if (m.pictures.isEmpty()) {
            tips.add(tip("photo", "Add a photo", "Profiles with a photo get more likes."));
        }
        if (!m.member) {
            tips.add(tip("upgrade", "Upgrade", "Members can message anyone and see who likes them."));
        }
        o.add("tips", tips);
        JsonObject story = new JsonObject();
        story.addProperty("title", "They met here");
        story.addProperty("text", "Two members from London met through the gallery and married last spring.");
        story.addProperty("featureImage", baseUrl + "media/story.png");
        o.add("successStory", story);
        if (quickLists) {
            o.add("quickLists", Methods.quickLists(this, m));
        }
        return o;
    }

    private static JsonObject tip(String type, String title, String text) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("title", title);
        t.addProperty("text", text);
        return t;
    }

    JsonObject checkCompilation(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("isCompleted", isCompleted(m));
        o.addProperty("showEmptyErrors", false);
        JsonObject step = new JsonObject();
        boolean headline = m.headline != null && !m.headline.isEmpty();
        step.addProperty("completed", headline && m.description != null && !m.description.isEmpty());
        JsonObject fields = new JsonObject();
        fields.addProperty("headline", headline);
        fields.addProperty("description", m.description != null && !m.description.isEmpty());
        step.add("fields", fields);
        o.add("registerProfile", step);
        JsonObject location = new JsonObject();
        boolean county = m.county != null && !m.county.isEmpty();
        boolean area = Forms.areas(m.countryCode).length == 0 || !Forms.areaOf(m.countryCode, m.county).isEmpty();
        location.addProperty("completed", county && area);
        JsonObject locationFields = new JsonObject();
        locationFields.addProperty("Country", m.countryCode != null);
        locationFields.addProperty("Area", area);
        locationFields.addProperty("County", county);
        location.add("fields", locationFields);
        o.add("registerLocation", location);
        o.add("verification", verification(m));
        JsonObject pictures = new JsonObject();
        pictures.addProperty("hasPictures", !m.pictures.isEmpty());
        pictures.addProperty("hasPrimary", !primaryUrl(m).isEmpty());
        o.add("pictures", pictures);
        return o;
    }

    /** Dial codes by region. */
    static final String[][] DIAL = {{"GB", "44"}, {"US", "1"}, {"CA", "1"}, {"AU", "61"}, {"FR", "33"}, {"DE", "49"}};

    static String dialCode(String region) {
        for (String[] d : DIAL) {
            if (d[0].equalsIgnoreCase(region)) {
                return d[1];
            }
        }
        return region;
    }

    boolean isCompleted(Member m) {
        return m.headline != null && !m.headline.isEmpty() && m.dateOfBirth != null;
    }

    JsonObject verification(Member m) {
        JsonObject v = new JsonObject();
        v.addProperty("verified", m.emailVerified && m.phoneVerified);
        v.addProperty("requiresValidation", !m.emailVerified);
        JsonObject email = new JsonObject();
        email.addProperty("display", m.email);
        email.addProperty("verified", m.emailVerified);
        email.addProperty("verifiable", !m.emailVerified);
        email.addProperty("valid", true);
        v.add("email", email);
        JsonObject number = new JsonObject();
        number.addProperty("display", m.number == null ? "" : "+" + dialCode(m.region) + " " + m.number);
        number.addProperty("verified", m.phoneVerified);
        number.addProperty("verifiable", m.number != null && !m.phoneVerified);
        number.addProperty("valid", m.number != null);
        v.add("number", number);
        return v;
    }

    private JsonElement searchGallery(Member me, JsonObject p) {
        JsonObject filters = p.deepCopy();
        String hash = saveSearch(filters);
        return page(hash, me, integer(p, "page", 1), integer(p, "perPage", 12));
    }

    // ---------------------------------------------------------------- shared pieces

    Member me(Session s) {
        Member m = s.userKey == null ? null : members.get(s.userKey);
        if (m == null || m.deleted) {
            throw new RpcError(NOT_LOGGED_IN, "Please log in.");
        }
        m.lastActive = System.currentTimeMillis();
        return m;
    }

    Member member(String keyOrName) {
        if (keyOrName == null) {
            return null;
        }
        Member m = members.get(keyOrName);
        if (m == null) {
            m = byName(keyOrName);
        }
        return m == null || m.deleted ? null : m;
    }

    Member requireMember(String keyOrName) {
        Member m = member(keyOrName);
        if (m == null) {
            throw new RpcError(NOT_FOUND, "This member does not exist.");
        }
        return m;
    }

    Member byName(String username) {
        for (Member m : members.values()) {
            if (m.username.equalsIgnoreCase(username)) {
                return m;
            }
        }
        return null;
    }

    Member byLogin(String usernameOrEmail) {
        if (usernameOrEmail == null) {
            return null;
        }
        for (Member m : members.values()) {
            if (!m.deleted && (m.username.equalsIgnoreCase(usernameOrEmail) || m.email.equalsIgnoreCase(usernameOrEmail))) {
                return m;
            }
        }
        return null;
    }

    Member byPhone(String region, String number) {
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("\\D", "");
        for (Member m : members.values()) {
            if (!m.deleted && m.number != null && m.number.equals(digits)
                    && (region == null || region.isEmpty() || region.equalsIgnoreCase(m.region))) {
                return m;
            }
        }
        return null;
    }

    Map<String, Member> members() {
        return members;
    }

    Map<String, Session> sessions() {
        return sessions;
    }

    Map<String, String> loginTokens() {
        return loginTokens;
    }

    List<Message> messages() {
        return messages;
    }

    Map<String, Long> typing() {
        return typing;
    }

    JsonArray products() {
        return products;
    }

    String baseUrl() {
        return baseUrl;
    }

    String code(String purpose) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(purpose, code);
        return code;
    }

    String takeCode(String purpose) {
        return codes.remove(purpose);
    }

    String nextId(String prefix) {
        return prefix + (++sequence);
    }

    static String date(long millis) {
        return DATE.format(java.time.Instant.ofEpochMilli(millis));
    }

    static long parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return 0L;
        }
        try {
            return java.time.LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException e) {
            try {
                return Long.parseLong(text) * 1000L;
            } catch (NumberFormatException n) {
                return 0L;
            }
        }
    }

    static int age(Member m) {
        try {
            return Period.between(LocalDate.parse(m.dateOfBirth), LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    boolean blockedBetween(Member a, Member b) {
        return a.blocks.contains(b.key) || b.blocks.contains(a.key);
    }

    /** The members a viewer may see in lists: others, not deleted or hidden, no block either way, no refused country. */
    List<Member> visible(Member viewer) {
        List<Member> list = new ArrayList<>();
        for (Member m : members.values()) {
            if (m == viewer || m.deleted || m.hidden || blockedBetween(viewer, m)) {
                continue;
            }
            if ("blocked".equals(viewer.countryPrefs.get(m.countryCode))) {
                continue;
            }
            list.add(m);
        }
        return list;
    }

    boolean matched(Member a, Member b) {
        return a.likes.contains(b.key) && b.likes.contains(a.key);
    }

    JsonObject counters(Member m) {
        JsonObject c = new JsonObject();
        c.addProperty("photos_counter", (int) m.galleryAccess.values().stream().filter("pending"::equals).count());
        c.addProperty("messages_counter", (int) messages.stream().filter(x -> x.to.equals(m.key) && !x.read
                && members.containsKey(x.from) && !blockedBetween(m, members.get(x.from))).count());
        c.addProperty("notifications_counter", (int) m.notifications.stream().filter(n -> !n.get("viewed").getAsBoolean()).count());
        JsonObject likes = new JsonObject();
        likes.addProperty("likesMe_counter", likesMe(m).stream().filter(o -> o.likedAt.getOrDefault(m.key, 0L) > m.likesMeViewed).count());
        likes.addProperty("matches_counter", matches(m).stream().filter(o -> Math.max(o.likedAt.getOrDefault(m.key, 0L), m.likedAt.getOrDefault(o.key, 0L)) > m.matchesViewed).count());
        likes.addProperty("visitors_counter", m.visitors.entrySet().stream().filter(e -> e.getValue() > m.visitorsViewed && member(e.getKey()) != null).count());
        c.add("likes_counter", likes);
        return c;
    }

    JsonObject profileStream(Member m) {
        JsonObject o = new JsonObject();
        long count = visible(m).stream().filter(x -> !x.gender.equals(m.gender) && !m.streamDismissed.contains(x.key)).count();
        o.addProperty("profile_stream_count", count);
        o.addProperty("profile_stream_limit", m.member ? 50 : 10);
        o.addProperty("require_membership", !m.member);
        o.addProperty("seconds_to_renew", 86400);
        o.addProperty("show_embedded_box", count > 0);
        o.addProperty("show_modal", false);
        return o;
    }

    List<Member> likesMe(Member m) {
        List<Member> list = new ArrayList<>();
        for (Member o : visible(m)) {
            if (o.likes.contains(m.key)) {
                list.add(o);
            }
        }
        return list;
    }

    List<Member> matches(Member m) {
        List<Member> list = new ArrayList<>();
        for (Member o : visible(m)) {
            if (matched(m, o)) {
                list.add(o);
            }
        }
        return list;
    }

    String primaryUrl(Member m) {
        for (String key : m.pictures) {
            Picture p = pictures.get(key);
            if (p != null && "primary".equals(p.type)) {
                return url(p);
            }
        }
        return "";
    }

    String url(Picture p) {
        return baseUrl + "media/" + p.key + "?r=" + p.rotation;
    }

    Picture newPicture(Member owner, String type, byte[] bytes) {
        Picture p = new Picture();
        p.key = nextId("p");
        p.owner = owner.key;
        p.type = type;
        p.bytes = bytes;
        p.dimensions.addProperty("x", 0);
        p.dimensions.addProperty("y", 0);
        p.dimensions.addProperty("width", 1);
        p.dimensions.addProperty("height", 1);
        if ("primary".equals(type)) {
            for (String key : owner.pictures) {
                Picture old = pictures.get(key);
                if (old != null && "primary".equals(old.type)) {
                    old.type = "public";
                }
            }
        }
        pictures.put(p.key, p);
        owner.pictures.add(p.key);
        return p;
    }

    Map<String, Picture> pictures() {
        return pictures;
    }

    synchronized JsonElement upload(Session s, String type, byte[] bytes, String contentType) {
        Member m = me(s);
        if (bytes.length == 0) {
            throw new RpcError(INVALID, "The picture is empty.");
        }
        Picture p = newPicture(m, type == null || type.isEmpty() ? "public" : type, bytes);
        if (contentType != null && contentType.startsWith("image/")) {
            p.contentType = contentType;
        }
        return picture(p);
    }

    JsonObject picture(Picture p) {
        JsonObject o = new JsonObject();
        o.addProperty("pictureKey", p.key);
        o.addProperty("type", p.type);
        o.addProperty("url", url(p));
        o.addProperty("description", p.description);
        o.addProperty("passed", true);
        o.addProperty("rotation", p.rotation);
        o.add("dimensions", p.dimensions.deepCopy());
        return o;
    }

    /** A member as others see it in lists (both the capitalised and the profile spellings). */
    JsonObject summary(Member m, Member viewer) {
        JsonObject o = new JsonObject();
        String picture = primaryUrl(m);
        int age = age(m);
        o.addProperty("userKey", m.key);
        o.addProperty("key", m.key);
        o.addProperty("username", m.username);
        o.addProperty("user", m.username);
        o.addProperty("UserName", m.username);
        o.addProperty("headline", m.headline);
        o.addProperty("Headline", m.headline);
        o.addProperty("age", age);
        o.addProperty("Age", age);
        // Kept as the forms' options spell it ("male"), sent as the app reads it ("Male").
        String gender = m.gender.substring(0, 1).toUpperCase() + m.gender.substring(1);
        o.addProperty("gender", gender);
        o.addProperty("Gender", gender);
        o.addProperty("country", m.country);
        o.addProperty("Country", m.country);
        o.addProperty("country_code", m.countryCode);
        o.addProperty("CountryCode", m.countryCode);
        o.addProperty("county", m.county);
        o.addProperty("County", m.county);
        o.addProperty("city", m.city);
        o.addProperty("maritalStatus", m.maritalStatus);
        o.addProperty("MaritalStatus", m.maritalStatus);
        o.addProperty("religiousness", m.religiousness);
        o.addProperty("Religiosness", m.religiousness);
        o.addProperty("registrationReason", m.registrationReason);
        o.addProperty("RegistrationReason", m.registrationReason);
        o.addProperty("isOnline", m.online);
        o.addProperty("Online", m.online);
        o.addProperty("lastActive", date(m.lastActive));
        o.addProperty("LastActive", date(m.lastActive));
        o.addProperty("rating", 0);
        o.addProperty("Rating", 0);
        o.addProperty("profile_image_url", picture);
        o.addProperty("PrimaryPictureURL", picture);
        o.addProperty("pictureUrl", picture);
        o.addProperty("isMember", m.member);
        o.addProperty("isAdministrator", false);
        o.addProperty("isHidden", m.hidden);
        o.addProperty("isSuspended", false);
        o.addProperty("isDeleted", m.deleted);
        o.addProperty("gallerySize", m.pictures.size());
        o.addProperty("EducationLevel", String.valueOf(m.extra.getOrDefault("educationLevel", "")));
        o.addProperty("Employment", String.valueOf(m.extra.getOrDefault("employment", "")));
        o.addProperty("Sect", "");
        o.addProperty("RandomPublicPictureURL", picture);
        if (viewer != null && viewer != m) {
            o.addProperty("isLiked", viewer.likes.contains(m.key));
            o.addProperty("likesMe", m.likes.contains(viewer.key));
            o.addProperty("isMatch", matched(viewer, m));
            o.addProperty("isBlocked", viewer.blocks.contains(m.key));
            o.addProperty("distance", 0);
            o.addProperty("Distance", 0);
        }
        return o;
    }

    /** The full profile: the summary plus what the profile screen and the own-profile models read. */
    JsonObject profile(Member m, Member viewer) {
        JsonObject o = summary(m, viewer);
        boolean self = viewer == m;
        o.addProperty("user", m.username);
        o.addProperty("description", m.description);
        o.addProperty("dateOfBirth", self ? m.dateOfBirth : "");
        o.addProperty("height", m.height);
        o.addProperty("views", m.views);
        o.addProperty("lastVisit", date(m.lastActive));
        o.addProperty("lastViewed", viewer != null && m.visitors.containsKey(viewer.key) ? date(m.visitors.get(viewer.key)) : "");
        o.addProperty("shareURL", baseUrl + "app/webview/page/profile?user=" + m.username);
        o.addProperty("adminPassed", true);
        o.addProperty("allowSearchEngineIndex", false);
        o.addProperty("profile_background_image_url", o.get("profile_image_url").getAsString());
        o.addProperty("address", m.city + ", " + m.country);
        o.addProperty("themeColor", "female".equals(m.gender) ? "#D81B60" : "#1E88E5");
        for (Map.Entry<String, Object> e : m.extra.entrySet()) {
            o.add(e.getKey(), new com.google.gson.Gson().toJsonTree(e.getValue()));
        }
        if (self) {
            o.addProperty("email", m.email);
            o.addProperty("firstName", m.username);
            o.addProperty("mobile", m.number == null ? "" : m.number);
        }
        if (m.membershipProduct != null) {
            o.add("membership", Methods.membership(m));
        }
        JsonObject status = new JsonObject();
        boolean blocked = viewer != null && blockedBetween(viewer, m);
        status.addProperty("canLike", !self && !blocked);
        status.addProperty("isLiked", viewer != null && viewer.likes.contains(m.key));
        status.addProperty("liked", viewer != null && viewer.likes.contains(m.key));
        status.addProperty("error", blocked ? "You cannot like this member." : "");
        status.addProperty("isMatch", viewer != null && matched(viewer, m));
        status.addProperty("canFavorite", !self && !blocked);
        status.addProperty("favoriteMessage", blocked ? "You cannot like this member." : "");
        status.addProperty("canMessage", !self && !blocked);
        o.addProperty("isLiked", viewer != null && viewer.likes.contains(m.key));
        o.add("status", status);
        JsonObject messaging = new JsonObject();
        boolean template = viewer != null && !viewer.member && !matched(viewer, m);
        messaging.addProperty("canSend", !self && !blocked);
        messaging.addProperty("isTemplate", template);
        messaging.addProperty("unableMessage", blocked ? "You cannot message this member." : "");
        messaging.addProperty("canReply", !self && !blocked);
        messaging.addProperty("isRestricted", template);
        messaging.addProperty("unableToSendMessage", blocked ? "You cannot message this member." : "");
        messaging.addProperty("threadKey", viewer == null || self ? "" : threadKey(viewer, m));
        JsonArray written = new JsonArray();
        for (int i = 0; i < TEMPLATES.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", "tpl" + (i + 1));
            t.addProperty("message", TEMPLATES[i]);
            written.add(t);
        }
        messaging.add("preWrittenMessages", written);
        o.add("messaging", messaging);
        o.addProperty("canContact", !self && !blocked);
        o.addProperty("canBlock", !self);
        o.addProperty("canView", self || viewer != null && "approved".equals(m.galleryAccess.get(viewer.key)));
        JsonObject gallery = new JsonObject();
        gallery.addProperty("canRequest", !self && viewer != null && !m.galleryAccess.containsKey(viewer.key));
        gallery.addProperty("currentRequest", viewer != null && m.galleryAccess.containsKey(viewer.key) ? m.galleryAccess.get(viewer.key) : "");
        gallery.addProperty("currentAuth", viewer != null && viewer.galleryAccess.containsKey(m.key) ? viewer.galleryAccess.get(m.key) : "");
        JsonArray types = new JsonArray();
        types.add("private");
        gallery.add("allowedRequestTypes", types);
        gallery.addProperty("confirmRequestText", "Ask " + m.username + " to see the private photos?");
        JsonArray photos = new JsonArray();
        for (String key : m.pictures) {
            Picture p = pictures.get(key);
            if (p == null) {
                continue;
            }
            if ("private".equals(p.type) && !self && (viewer == null || !"approved".equals(m.galleryAccess.get(viewer.key)))) {
                continue;
            }
            photos.add(picture(p));
        }
        gallery.add("pictures", photos);
        o.add("gallery", gallery);
        JsonArray contacts = new JsonArray();
        contacts.add(contactTab("About", "editProfileAbout", self, contactCard("about", "About " + m.username, m.headline, false,
                contactRow("headline", "Headline", m.headline), contactRow("description", "Description", m.description))));
        contacts.add(contactTab("Personal", "editProfilePersonal", self, contactCard("personal", "Personal details", m.maritalStatus, false,
                contactRow("maritalStatus", "Marital status", m.maritalStatus), contactRow("religiousness", "Religiousness", m.religiousness),
                contactRow("height", "Height", m.height))));
        if (self) {
            contacts.add(contactTab("Membership", "", false, contactCard("membership", "Membership", m.member ? "Premium" : "Standard", !m.member)));
        }
        o.add("contactsDetails", contacts);
        return o;
    }

    /** A tab of the profile's cards (contactsDetails): its form, whether the viewer may edit it, its cards. */
    private static JsonObject contactTab(String title, String form, boolean editable, JsonObject... cards) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("formName", form);
        o.addProperty("type", "tab");
        o.addProperty("isEditable", editable);
        JsonArray details = new JsonArray();
        for (JsonObject card : cards) {
            details.add(card);
        }
        o.add("details", details);
        return o;
    }

    private static JsonObject contactCard(String key, String name, String text, boolean upgrade, JsonObject... rows) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("type", "field");
        o.addProperty("name", name);
        o.addProperty("label", name);
        o.addProperty("displayText", text == null ? "" : text);
        o.addProperty("fallbackText", "-");
        o.addProperty("isEnabled", true);
        o.addProperty("isUpgradeVisible", upgrade);
        JsonArray entries = new JsonArray();
        for (JsonObject row : rows) {
            entries.add(row);
        }
        o.add("entries", entries);
        return o;
    }

    private static JsonObject contactRow(String id, String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("value", value == null ? "" : value);
        o.addProperty("isAddable", false);
        o.addProperty("isVisible", true);
        return o;
    }

    // ---------------------------------------------------------------- search pages

    String saveSearch(JsonObject filters) {
        String hash = Integer.toHexString(filters.toString().hashCode()) + Integer.toHexString(searches.size() + 1);
        searches.put(hash, filters);
        return hash;
    }

    JsonObject search(String hash) {
        return searches.get(hash);
    }

    JsonObject page(String hash, Member viewer, int page, int perPage) {
        JsonObject filters = searches.get(hash);
        if (filters == null) {
            throw new RpcError(NOT_FOUND, "This search has expired.");
        }
        List<Member> list = filter(viewer, filters);
        return pageOf(list, viewer, page, perPage, hash);
    }

    JsonObject pageOf(List<Member> list, Member viewer, int page, int perPage, String hash) {
        perPage = perPage <= 0 ? 12 : perPage;
        int pages = Math.max(1, (list.size() + perPage - 1) / perPage);
        page = Math.max(1, page);
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        o.addProperty("found", list.size());
        o.addProperty("hash", hash == null ? "" : hash);
        o.addProperty("more", page < pages);
        o.addProperty("page", page);
        o.addProperty("pages", pages);
        o.addProperty("userPerPage", perPage);
        o.addProperty("version", "1");
        o.addProperty("viewablePages", pages);
        o.addProperty("query", hash == null ? "" : hash);
        o.addProperty("key", (hash == null ? "" : hash) + ":" + list.size());
        o.addProperty("totalCount", list.size());
        o.addProperty("loadedCount", pages);
        o.addProperty("pageSize", perPage);
        o.addProperty("cm_total_count", list.size());
        o.addProperty("cm_loaded_count", pages);
        o.addProperty("cm_page", page);
        JsonArray users = new JsonArray();
        int from = (page - 1) * perPage;
        for (int i = from; i < Math.min(list.size(), from + perPage); i++) {
            JsonObject u = summary(list.get(i), viewer);
            u.addProperty("position", i);
            users.add(u);
        }
        o.add("users", users);
        o.add("cm_users", users.deepCopy());
        // Pages after the first are read from "match", with their list named in "filter" as the
        // first page names it: a search by its key, a member list by its version (UserPager.loadPage).
        o.add("match", users.deepCopy());
        o.addProperty("filter", hash == null ? "1" : hash + ":" + list.size());
        return o;
    }

    /** Filters read by name, whatever their case: gender, minAge/maxAge, country(Code), online, username, order. */
    List<Member> filter(Member viewer, JsonObject filters) {
        Map<String, String> f = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : filters.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive()) {
                f.put(e.getKey().toLowerCase(Locale.ROOT), v.getAsString());
            } else if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonPrimitive()) {
                f.put(e.getKey().toLowerCase(Locale.ROOT), v.getAsJsonArray().get(0).getAsString());
            }
        }
        List<Predicate<Member>> tests = new ArrayList<>();
        String gender = f.get("gender");
        if (gender != null && !gender.isEmpty() && !gender.equalsIgnoreCase("any")) {
            tests.add(m -> m.gender.equalsIgnoreCase(gender) || m.gender.substring(0, 1).equalsIgnoreCase(gender.substring(0, 1)));
        } else if (!f.containsKey("username")) {
            tests.add(m -> !m.gender.equals(viewer.gender));
        }
        Integer minAge = number(f.get("minage"));
        Integer maxAge = number(f.get("maxage"));
        if (minAge != null) {
            tests.add(m -> age(m) >= minAge);
        }
        if (maxAge != null) {
            tests.add(m -> age(m) <= maxAge);
        }
        String country = f.containsKey("countrycode") ? f.get("countrycode") : f.get("country");
        if (country != null && !country.isEmpty() && !country.equalsIgnoreCase("any")) {
            tests.add(m -> m.countryCode.equalsIgnoreCase(country) || m.country.equalsIgnoreCase(country));
        }
        String area = f.get("area");
        if (area != null && !area.isEmpty()) {
            tests.add(m -> area.equalsIgnoreCase(Forms.areaOf(m.countryCode, m.county)));
        }
        String county = f.get("county");
        if (county != null && !county.isEmpty()) {
            tests.add(m -> county.equalsIgnoreCase(m.county));
        }
        for (String key : new String[] {"maritalstatus", "religiousness", "registrationreason"}) {
            String wanted = f.get(key);
            if (wanted != null && !wanted.isEmpty()) {
                List<String> any = Arrays.asList(wanted.toLowerCase(Locale.ROOT).split(","));
                tests.add(m -> any.contains(String.valueOf(key.equals("maritalstatus") ? m.maritalStatus : key.equals("religiousness") ? m.religiousness : m.registrationReason).toLowerCase(Locale.ROOT)));
            }
        }
        String online = f.get("online");
        if (online != null && (online.equals("1") || online.equalsIgnoreCase("true") || online.equals("Yes"))) {
            tests.add(m -> m.online);
        }
        String username = f.get("username");
        if (username != null && !username.isEmpty()) {
            tests.add(m -> m.username.toLowerCase(Locale.ROOT).contains(username.toLowerCase(Locale.ROOT)));
        }
        List<Member> list = new ArrayList<>();
        for (Member m : visible(viewer)) {
            if (tests.stream().allMatch(t -> t.test(m))) {
                list.add(m);
            }
        }
        String order = f.getOrDefault("order", f.getOrDefault("sort", "latest"));
        if (order.contains("online") || order.contains("active")) {
            list.sort(Comparator.comparingLong((Member m) -> m.lastActive).reversed());
        } else {
            list.sort(Comparator.comparingLong((Member m) -> m.created).reversed());
        }
        return list;
    }

    // ---------------------------------------------------------------- messages and notifications

    Message addMessage(Member from, Member to, String text) {
        Message msg = new Message();
        msg.id = nextId("m");
        msg.thread = threadKey(from, to);
        msg.from = from.key;
        msg.to = to.key;
        msg.text = text;
        msg.date = System.currentTimeMillis();
        messages.add(msg);
        return msg;
    }

    static String threadKey(Member a, Member b) {
        return a.key.compareTo(b.key) < 0 ? "t" + a.key + b.key : "t" + b.key + a.key;
    }

    void notify(Member to, String type, Member about, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("messageID", nextId("n"));
        n.addProperty("type", type);
        n.addProperty("message", message);
        n.addProperty("createdDate", date(System.currentTimeMillis()));
        n.addProperty("badge", 1);
        n.addProperty("viewed", false);
        n.addProperty("used", false);
        // The list row reads its kind from custom._type and the member from the key that kind names.
        String kind = type.equals("visitor") ? "view" : type.equals("message") ? "messages" : type.equals("gallery") ? "gallery" : "profile";
        JsonObject custom = new JsonObject();
        custom.addProperty("_type", kind);
        custom.addProperty("_mutable", false);
        if (about != null) {
            custom.add(kind.equals("view") ? "viewer" : "them", summary(about, to));
        }
        n.add("custom", custom);
        to.notifications.add(0, n);
        SMServer.log("notification to " + to.username + ": " + message);
    }

    // ---------------------------------------------------------------- small helpers

    static String text(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    static String str(JsonObject p, String key) {
        if (!p.has(key) || p.get(key).isJsonNull()) {
            return null;
        }
        JsonElement v = p.get(key);
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static String required(JsonObject p, String key) {
        String v = str(p, key);
        if (v == null || v.isEmpty()) {
            throw new RpcError(-32602, "Invalid params: " + key + " is required.");
        }
        return v;
    }

    static boolean bool(JsonObject p, String key, boolean fallback) {
        String v = str(p, key);
        if (v == null) {
            return fallback;
        }
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    static int integer(JsonObject p, String key, int fallback) {
        Integer v = number(str(p, key));
        return v == null ? fallback : v;
    }

    static Integer number(String v) {
        if (v == null || v.isEmpty()) {
            return null;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An 8x8 PNG of one colour, for the seeded photos. */
    static byte[] solidPng(int index) {
        int[] palette = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0x7986CB};
        int rgb = palette[index % palette.length];
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 8; y++) {
                raw.write(0);
                for (int x = 0; x < 8; x++) {
                    raw.write(rgb >> 16 & 0xFF);
                    raw.write(rgb >> 8 & 0xFF);
                    raw.write(rgb & 0xFF);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            byte[] buffer = new byte[1024];
            int n = deflater.deflate(buffer);
            deflater.end();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            byte[] idat = new byte[n];
            System.arraycopy(buffer, 0, idat, 0, n);
            chunk(png, "IDAT", idat);
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static JsonElement ok() {
        return new JsonPrimitive(true);
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
