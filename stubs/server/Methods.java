// Stand-in for the app's back end logic: the JSON-RPC methods beyond the start path and login.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.Backend.Member;
import server.Backend.Message;
import server.Backend.Picture;
import server.Backend.Session;
import server.SMServer.RpcError;

/** The methods of code-map §3 beyond start and login, each doing its work on the Backend's state. */
final class Methods {
    private Methods() {
    }

    static JsonElement call(Backend b, String method, JsonObject p, Session s) {
        switch (method) {
            // 4. register
            case "register.getStepForms": return stepForms(b, s);
            case "forms.get": return form(b, s, Backend.required(p, "form"));
            case "forms.location": return location(b, s, p);
            case "register.registerCheckusername":
            case "register.registerCheckUsername": return check(Forms.usernameError(Backend.str(p, "username"), b, current(b, s)));
            case "register.registerCheckEmail": return check(Forms.emailError(Backend.str(p, "emailAddress"), b, current(b, s)));
            case "register.register": return register(b, s, p);
            case "register.updateProfile": return updateProfile(b, b.me(s), p);
            // 5. verify email / phone
            case "me.getEmailDetails": return emailDetails(b.me(s));
            case "me.addEmailChangeRequest": return addEmailChange(b, b.me(s), p);
            case "me.resendLatestEmailChangeRequest": return resendEmailChange(b, b.me(s));
            case "me.getPhoneNumberDetails": return phoneDetails(b.me(s));
            case "me.sendPhoneNumberVerificationCode": return sendPhoneCode(b, b.me(s), p);
            case "me.checkPhoneNumberVerificationCode": return checkPhoneCode(b, b.me(s), p);
            // 6. photos
            case "gallery.listPictures": return listPictures(b, b.me(s), p);
            case "gallery.getEdit": return b.picture(ownPicture(b, b.me(s), Backend.required(p, "pictureKey")));
            case "gallery.editSave": return editSave(b, b.me(s), p);
            case "gallery.rotatePicture": return rotate(b, b.me(s), p);
            case "gallery.deletePicture": return deletePicture(b, b.me(s), p);
            // 8. search
            case "search.search": return search(b, b.me(s), p);
            case "search.results": return b.page(Backend.required(p, "hash"), b.me(s), Backend.integer(p, "page", 1), Backend.integer(p, "perPage", 12));
            case "search.perUserResult": return perUser(b, b.me(s), p);
            case "me.userQuickLists": return quickLists(b, b.me(s));
            // 9. saved searches
            case "search.save": return saveSearch(b, b.me(s), p);
            case "search.listSaved": return listSaved(b.me(s));
            case "search.useSaved": return useSaved(b, b.me(s), p);
            case "search.deleteSaved": return deleteSaved(b.me(s), p);
            case "search.updateSavedAlert": return updateSavedAlert(b.me(s), p);
            case "search.renameSaved": return renameSaved(b.me(s), p);
            // 10. view a profile
            case "users.view": return view(b, b.me(s), p);
            // 11. private photo access
            case "users.sendGalleryRequest": return galleryRequest(b, b.me(s), p);
            case "gallery.listAccess": return listAccess(b, b.me(s));
            case "gallery.approveAccess": return setAccess(b, b.me(s), p, "approved");
            case "gallery.rejectAccess": return setAccess(b, b.me(s), p, "rejected");
            case "gallery.revokeAccess": return setAccess(b, b.me(s), p, null);
            case "gallery.removeSelfAccess": return removeSelfAccess(b, b.me(s), p);
            // 12. likes, matches, visitors
            case "me.likeAdd": return likeAdd(b, b.me(s), p);
            case "me.likeRemove": return likeRemove(b.me(s), p);
            case "me.likes": return likes(b, b.me(s), p);
            case "me.likesMe": return likeList(b, b.me(s), "likesMe", p);
            case "me.matches": return likeList(b, b.me(s), "matches", p);
            case "me.visitors": return likeList(b, b.me(s), "visitors", p);
            case "me.myLikes": return likeList(b, b.me(s), "myLikes", p);
            case "me.likesMeViewed": b.me(s).likesMeViewed = System.currentTimeMillis(); return Backend.ok();
            case "me.matchesViewed": b.me(s).matchesViewed = System.currentTimeMillis(); return Backend.ok();
            case "me.visitorsViewed": b.me(s).visitorsViewed = System.currentTimeMillis(); return Backend.ok();
            // 13. recommended stream
            case "search.stream": return stream(b, b.me(s));
            case "search.streamDismiss": return streamDismiss(b, b.me(s));
            case "search.streamDismissUser": b.me(s).streamDismissed.add(b.requireMember(Backend.required(p, "viewedUserKey")).key); return Backend.ok();
            // 14. messaging
            case "messaging.threads": return threads(b, b.me(s), p);
            case "messaging.threadsUpdates": return threadsUpdates(b, b.me(s), p);
            case "messaging.thread": return thread(b, b.me(s), p);
            case "messaging.threadUpdates": return threadUpdates(b, b.me(s), p);
            case "messaging.send": return send(b, b.me(s), p);
            case "messaging.reply": return reply(b, b.me(s), p);
            case "messaging.messageMark": return messageMark(b, b.me(s), p);
            case "messaging.threadMark": return threadMark(b, b.me(s), p);
            case "messaging.typing": return typing(b, b.me(s), p);
            // 15, 16. block / report, blocked users
            case "me.addBlock": return addBlock(b, b.me(s), p);
            case "me.removeBlock": b.me(s).blocks.remove(b.requireMember(Backend.required(p, "blockUserKey")).key); return Backend.ok();
            case "me.blocks": return blocks(b, b.me(s), p);
            case "me.sendReport": return report(b, b.me(s), p);
            // 17. countries
            case "me.preferenceCountryList": return countryList(b.me(s));
            case "me.setCountryPreference": return setCountry(b.me(s), p);
            // 18. preferences
            case "me.preferences": return preferences(b.me(s));
            case "me.setPreference": return setPreference(b.me(s), p);
            // 19. account
            case "me.addPersonalInformationChange": return personalInfo(b, b.me(s), p);
            case "me.changeUsername": return changeUsername(b, b.me(s), p);
            case "me.listUsernames": return listUsernames(b.me(s));
            case "me.cancelUsernameChange": return cancelUsernameChange(b.me(s));
            case "me.changePassword": return changePassword(b, b.me(s), s, p);
            case "me.sendChangeOTP": return sendChangeOtp(b, b.me(s));
            case "me.listSessions": return listSessions(b, b.me(s), s);
            case "me.renameSession": return renameSession(b, b.me(s), p);
            case "me.deleteSession": return deleteSession(b, b.me(s), p);
            case "me.logoutAllDevices": return logoutAll(b, b.me(s));
            case "me.deleteProfile": return deleteProfile(b, b.me(s), s, p);
            // 20. edit own profile
            case "me.updateProfile": return updateProfile(b, b.me(s), p);
            // 21, 22. membership, upgrade
            case "membership.memberships": return memberships(b.me(s));
            case "membership.cancel": return cancelMembership(b.me(s), p);
            case "googlePlayPayments.getProductIds": b.me(s); return b.products().deepCopy();
            case "googlePlayPayments.validatePurchase": return validatePurchase(b, b.me(s), p);
            case "googlePlayPayments.checkCurrentMembership": return checkCurrentMembership(b, s, p);
            // 23, 24. notifications, push
            case "notifications.list": return notifications(b.me(s));
            case "notifications.markAsViewed": return markViewed(b.me(s));
            case "notifications.markAsUsed": return markUsed(b.me(s), p);
            case "notifications.register": return registerPush(b.me(s), s, p);
            case "notifications.unregister": s.pushToken = null; return Backend.ok();
            case "notifications.generateWebSocketTokens": return webSocketTokens(b.me(s));
            // 27. tutorials
            case "cms.getTutorial": b.me(s).tutorialsSeen.add(Backend.required(p, "tutorialName")); return tutorial(p);
            // 28. location
            case "me.updatePosition": return updatePosition(b.me(s), p);
            default:
                throw new RpcError(-32601, "Method not found: " + method);
        }
    }

    private static Member current(Backend b, Session s) {
        return s.userKey == null ? null : b.members().get(s.userKey);
    }

    private static JsonObject result(boolean ok, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok);
        o.addProperty("error", error == null ? "" : error);
        return o;
    }

    private static JsonObject check(String error) {
        return result(error == null, error);
    }

    // ---------------------------------------------------------------- 4. register

    private static JsonObject stepForms(Backend b, Session s) {
        Member m = current(b, s);
        JsonObject o = new JsonObject();
        JsonObject steps = new JsonObject();
        steps.add("registerSignup", Forms.form("registerSignup", m, null));
        steps.add("registerProfile", Forms.form("registerProfile", m, null));
        steps.add("registerLocation", Forms.form("registerLocation", m, null));
        o.add("stepForms", steps);
        JsonArray order = new JsonArray();
        order.add("registerSignup");
        order.add("registerProfile");
        order.add("registerLocation");
        o.add("steps", order);
        return o;
    }

    private static JsonObject form(Backend b, Session s, String name) {
        JsonObject form = Forms.form(name, current(b, s), null);
        if (form == null) {
            throw new RpcError(Backend.NOT_FOUND, "No such form: " + name);
        }
        return form;
    }

    /** The location fields for the chosen countryCode (and area), as the location form's fields. */
    private static JsonObject location(Backend b, Session s, JsonObject p) {
        JsonObject choice = new JsonObject();
        String country = Backend.str(p, "countryCode");
        if (country == null) {
            country = Backend.str(p, "country");
        }
        if (country != null && Forms.countryCode(country) != null) {
            choice.addProperty("Country", Forms.countryCode(country));
            String area = Backend.str(p, "area");
            choice.addProperty("Area", area == null ? "" : area);
        }
        return Forms.form("location", current(b, s), choice.has("Country") ? choice : null);
    }

    private static JsonElement register(Backend b, Session s, JsonObject p) {
        Map<String, String> values = Forms.values(p.get("formValues"));
        for (String name : Forms.names(Forms.form("registerSignup", null, null))) {
            values.putIfAbsent(name, "");
        }
        Map<String, String> errors = Forms.validate("registerSignup", values, b, null);
        if (!errors.isEmpty()) {
            // The sign-up form again with the values sent and the errors by field, as updateProfile answers.
            JsonObject o = Forms.form("registerSignup", null, null);
            for (JsonElement e : o.getAsJsonArray("fields")) {
                JsonObject f = e.getAsJsonObject();
                String v = values.get(f.get("name").getAsString());
                JsonArray sent = new JsonArray();
                if (v != null && !v.isEmpty() && !f.get("type").getAsString().equals("password")) {
                    sent.add(v);
                }
                f.add("value", sent);
            }
            o.add("errors", Forms.errorList(errors));
            o.addProperty("result", false);
            o.addProperty("error", errors.values().iterator().next());
            return o;
        }
        Member m = new Member();
        m.key = "u" + (1001 + b.members().size());
        m.username = values.remove("username");
        m.email = values.remove("emailAddress");
        m.password = values.remove("password");
        values.remove("confirmEmail");
        m.emailVerified = false;
        m.country = "United Kingdom";
        m.countryCode = "GB";
        m.county = "";
        m.city = "";
        m.headline = "";
        m.description = "";
        m.maritalStatus = "Single";
        m.religiousness = "";
        m.registrationReason = "Marriage";
        m.height = "";
        m.created = System.currentTimeMillis();
        m.lastActive = m.created;
        m.online = true;
        Forms.apply(m, values);
        b.members().put(m.key, m);
        String code = b.code("email:" + m.key);
        SMServer.log("welcome email to " + m.email + ": verification code " + code
                + "  link: " + b.baseUrl() + "app/webview/page/verify?code=" + code);
        s.userKey = m.key;
        // Success is a plain true; the app then asks for the session state.
        return new JsonPrimitive(true);
    }

    private static JsonElement updateProfile(Backend b, Member m, JsonObject p) {
        String formName = Backend.required(p, "formName");
        JsonObject form = Forms.form(formName, m, null);
        if (form == null) {
            throw new RpcError(Backend.NOT_FOUND, "No such form: " + formName);
        }
        Map<String, String> values = Forms.values(p.get("updates"));
        Map<String, String> errors = Forms.validate(formName, values, b, m);
        if (errors.isEmpty()) {
            Forms.apply(m, values);
        }
        JsonObject o = Forms.form(formName, m, null);
        o.add("errors", Forms.errorList(errors));
        o.addProperty("result", errors.isEmpty());
        o.addProperty("error", errors.isEmpty() ? "" : errors.values().iterator().next());
        return o;
    }

    // ---------------------------------------------------------------- 5. email and phone

    private static JsonObject emailDetails(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("display", m.email);
        o.addProperty("verified", m.emailVerified);
        o.addProperty("verifiable", !m.emailVerified);
        o.addProperty("optIn", m.emailOptIn);
        if (m.pendingEmail != null) {
            JsonObject pending = new JsonObject();
            pending.addProperty("verified", false);
            pending.addProperty("display", m.pendingEmail);
            pending.addProperty("verifiable", true);
            o.add("pending", pending);
        }
        return o;
    }

    private static JsonElement addEmailChange(Backend b, Member m, JsonObject p) {
        String email = Backend.required(p, "email");
        String password = Backend.str(p, "password");
        if (password != null && !password.equals(m.password)) {
            throw new RpcError(Backend.WRONG_LOGIN, "The password is not correct.");
        }
        String error = Forms.emailError(email, b, m);
        if (error != null) {
            throw new RpcError(Backend.INVALID, error);
        }
        m.pendingEmail = email;
        m.emailOptIn = Backend.bool(p, "optIn", m.emailOptIn);
        String code = b.code("email:" + m.key);
        SMServer.log("email change for " + m.username + " to " + email + ": code " + code
                + "  link: " + b.baseUrl() + "app/webview/page/verify?code=" + code);
        return Backend.ok();
    }

    private static JsonElement resendEmailChange(Backend b, Member m) {
        String to = m.pendingEmail != null ? m.pendingEmail : m.email;
        String code = b.code("email:" + m.key);
        SMServer.log("email verification for " + m.username + " to " + to + ": code " + code
                + "  link: " + b.baseUrl() + "app/webview/page/verify?code=" + code);
        return Backend.ok();
    }

    /** Confirms the email verification link (used by the verify page). */
    static boolean verifyEmail(Backend b, String code) {
        for (Member m : b.members().values()) {
            if (code != null && code.equals(b.lastCode("email:" + m.key))) {
                b.takeCode("email:" + m.key);
                if (m.pendingEmail != null) {
                    m.email = m.pendingEmail;
                    m.pendingEmail = null;
                }
                m.emailVerified = true;
                return true;
            }
        }
        return false;
    }

    private static JsonObject phoneDetails(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("display", m.number == null ? "" : "+" + Backend.dialCode(m.region) + " " + m.number);
        o.addProperty("region", m.region == null ? "" : m.region);
        o.addProperty("number", m.number == null ? "" : m.number);
        o.addProperty("code", "");
        o.addProperty("verified", m.phoneVerified);
        o.addProperty("verifiable", m.number != null && !m.phoneVerified);
        JsonArray codes = new JsonArray();
        String[][] dial = Backend.DIAL;
        for (String[] d : dial) {
            JsonObject c = new JsonObject();
            c.addProperty("region", d[0]);
            c.addProperty("code", d[1]);
            c.addProperty("name", Forms.countryName(d[0]));
            c.addProperty("selected", d[0].equals(m.region != null ? m.region : m.countryCode));
            c.addProperty("display", Forms.countryName(d[0]) + " (+" + d[1] + ")");
            codes.add(c);
        }
        o.add("codes", codes);
        if (m.region != null) {
            o.addProperty("code", Backend.dialCode(m.region));
        }
        return o;
    }

    private static JsonElement sendPhoneCode(Backend b, Member m, JsonObject p) {
        String region = Backend.required(p, "region");
        String number = Backend.required(p, "number").replaceAll("\\D", "");
        String password = Backend.str(p, "password");
        // The form of a new account asks for no password; the app then sends an empty one.
        if (password != null && !password.isEmpty() && !password.equals(m.password)) {
            throw new RpcError(Backend.WRONG_LOGIN, "The password is not correct.");
        }
        Member other = b.byPhone(region, number);
        if (other != null && other != m) {
            throw new RpcError(Backend.INVALID, "This number belongs to another account.");
        }
        String code = b.code("phone:" + m.key + ":" + region + number);
        SMServer.log("SMS verification code for " + m.username + " +" + region + " " + number + ": " + code);
        return Backend.ok();
    }

    private static JsonElement checkPhoneCode(Backend b, Member m, JsonObject p) {
        String region = Backend.required(p, "region");
        String number = Backend.required(p, "number").replaceAll("\\D", "");
        String purpose = "phone:" + m.key + ":" + region + number;
        String code = Backend.str(p, "code");
        if (code == null || !code.equals(b.lastCode(purpose))) {
            return new JsonPrimitive(false);
        }
        b.takeCode(purpose);
        m.region = region;
        m.number = number;
        m.phoneVerified = true;
        return Backend.ok();
    }

    // ---------------------------------------------------------------- 6. photos

    private static JsonElement listPictures(Backend b, Member m, JsonObject p) {
        List<String> types = new ArrayList<>();
        if (p.has("types") && p.get("types").isJsonArray()) {
            for (JsonElement t : p.getAsJsonArray("types")) {
                if (!t.isJsonNull() && !t.getAsString().isEmpty()) {
                    types.add(t.getAsString());
                }
            }
        }
        JsonObject o = new JsonObject();
        JsonObject byType = new JsonObject();
        for (String type : new String[]{"primary", "public", "private"}) {
            if (types.isEmpty() || types.contains(type)) {
                byType.add(type, new JsonArray());
            }
        }
        int count = 0;
        for (String key : m.pictures) {
            Picture picture = b.pictures().get(key);
            if (picture != null && byType.has(picture.type)) {
                byType.getAsJsonArray(picture.type).add(b.picture(picture));
                count++;
            }
        }
        o.add("pictures", byType);
        o.addProperty("count", count);
        o.addProperty("maxPictures", 12);
        o.addProperty("canUpload", m.pictures.size() < 12);
        return o;
    }

    private static Picture ownPicture(Backend b, Member m, String key) {
        Picture picture = b.pictures().get(key);
        if (picture == null || !picture.owner.equals(m.key)) {
            throw new RpcError(Backend.NOT_FOUND, "This picture does not exist.");
        }
        return picture;
    }

    private static JsonElement editSave(Backend b, Member m, JsonObject p) {
        Picture picture = ownPicture(b, m, Backend.required(p, "pictureKey"));
        if (p.has("dimensions") && p.get("dimensions").isJsonObject()) {
            picture.dimensions = p.getAsJsonObject("dimensions").deepCopy();
        }
        String description = Backend.str(p, "description");
        if (description != null) {
            picture.description = description;
        }
        String type = Backend.str(p, "type");
        if (type != null && !type.isEmpty() && !type.equals(picture.type)) {
            if (type.equals("primary")) {
                for (String key : m.pictures) {
                    Picture other = b.pictures().get(key);
                    if (other != null && "primary".equals(other.type)) {
                        other.type = "public";
                    }
                }
            }
            picture.type = type;
        }
        return b.picture(picture);
    }

    private static JsonElement rotate(Backend b, Member m, JsonObject p) {
        Picture picture = ownPicture(b, m, Backend.required(p, "pictureKey"));
        String direction = Backend.str(p, "direction");
        boolean left = "left".equals(direction);
        picture.rotation = Math.floorMod(picture.rotation + (left ? -90 : 90), 360);
        picture.bytes = rotated(picture.bytes, left);
        picture.contentType = "image/png";
        return new JsonPrimitive(b.url(picture));
    }

    /** The image turned a quarter to the left or right, as PNG; bytes that are no image stay as they are. */
    private static byte[] rotated(byte[] bytes, boolean left) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (image == null) {
                return bytes;
            }
            int w = image.getWidth();
            int h = image.getHeight();
            java.awt.image.BufferedImage turned = new java.awt.image.BufferedImage(h, w, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    turned.setRGB(left ? y : h - 1 - y, left ? w - 1 - x : x, image.getRGB(x, y));
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(turned, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            return bytes;
        }
    }

    private static JsonElement deletePicture(Backend b, Member m, JsonObject p) {
        Picture picture = ownPicture(b, m, Backend.required(p, "pictureKey"));
        b.pictures().remove(picture.key);
        m.pictures.remove(picture.key);
        if ("primary".equals(picture.type)) {
            for (String key : m.pictures) {
                Picture next = b.pictures().get(key);
                if (next != null && "public".equals(next.type)) {
                    next.type = "primary";
                    break;
                }
            }
        }
        return Backend.ok();
    }

    // ---------------------------------------------------------------- 8, 9. search and saved searches

    private static JsonElement search(Backend b, Member m, JsonObject p) {
        JsonObject filters = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params").deepCopy() : new JsonObject();
        String hash = b.saveSearch(filters);
        JsonObject page = b.page(hash, m, Backend.integer(filters, "page", 1), Backend.integer(filters, "perPage", 12));
        page.add("mongo_saved_search", usedFields(filters));
        return page;
    }

    /**
     * The filters of a search to save, each as its values joined by commas: a plain value, a list of
     * values, or a form field (its "value" list), as the search screens hand them over; empty ones are left out.
     */
    private static JsonObject searchValues(JsonObject params) {
        JsonObject values = new JsonObject();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject() && v.getAsJsonObject().has("value")) {
                v = v.getAsJsonObject().get("value");
            }
            List<String> parts = new ArrayList<>();
            if (v.isJsonArray()) {
                for (JsonElement item : v.getAsJsonArray()) {
                    if (item.isJsonPrimitive()) {
                        parts.add(item.getAsString());
                    }
                }
            } else if (v.isJsonPrimitive()) {
                parts.add(v.getAsString());
            }
            if (!parts.isEmpty() && !String.join(",", parts).isEmpty()) {
                values.addProperty(e.getKey(), String.join(",", parts));
            }
        }
        return values;
    }

    /** The filters of a search as the app shows them: one field a filter with its values. */
    private static JsonArray usedFields(JsonObject filters) {
        JsonArray fields = new JsonArray();
        for (Map.Entry<String, JsonElement> e : filters.entrySet()) {
            if (!e.getValue().isJsonPrimitive() || e.getValue().getAsString().isEmpty()) {
                continue;
            }
            JsonObject field = new JsonObject();
            field.addProperty("label", e.getKey());
            field.addProperty("name", e.getKey());
            JsonArray values = new JsonArray();
            for (String v : e.getValue().getAsString().split(",")) {
                JsonObject value = new JsonObject();
                value.addProperty("key", v);
                value.addProperty("name", v);
                values.add(value);
            }
            field.add("values", values);
            fields.add(field);
        }
        return fields;
    }

    /** One result of a search as the profile screen pages it: the full profile, its neighbours' summaries. */
    private static JsonElement perUser(Backend b, Member m, JsonObject p) {
        String hash = Backend.required(p, "hash");
        JsonObject filters = b.search(hash);
        if (filters == null) {
            throw new RpcError(Backend.NOT_FOUND, "This search has expired.");
        }
        List<Member> list = b.filter(m, filters);
        Member current = b.requireMember(Backend.required(p, "currentUserID"));
        int i = list.indexOf(current);
        if (i < 0) {
            throw new RpcError(Backend.NOT_FOUND, "This profile is not in the results.");
        }
        JsonObject o = b.pageOf(list, m, i + 1, 1, hash);
        o.remove("users");
        o.remove("cm_users");
        o.remove("match");
        o.addProperty("position", i);
        o.add("current", view(b, m, current));
        if (i > 0) {
            o.add("previous", b.summary(list.get(i - 1), m));
        }
        if (i + 1 < list.size()) {
            o.add("next", b.summary(list.get(i + 1), m));
        }
        return o;
    }

    private static JsonElement saveSearch(Backend b, Member m, JsonObject p) {
        String name = Backend.required(p, "name");
        JsonObject saved = new JsonObject();
        saved.addProperty("savedID", b.nextId("s"));
        saved.addProperty("key", saved.get("savedID").getAsString());
        saved.addProperty("name", name);
        saved.addProperty("label", name);
        saved.add("values", searchValues(p.has("searchParams") && p.get("searchParams").isJsonObject() ? p.getAsJsonObject("searchParams") : new JsonObject()));
        saved.add("fields", usedFields(saved.getAsJsonObject("values")));
        saved.addProperty("alert", Backend.bool(p, "alert", false) ? "1" : "0");
        saved.addProperty("created", Backend.date(System.currentTimeMillis()));
        m.savedSearches.add(saved);
        return Backend.ok();
    }

    private static JsonElement listSaved(Member m) {
        JsonArray list = new JsonArray();
        for (JsonObject saved : m.savedSearches) {
            list.add(saved.deepCopy());
        }
        return list;
    }

    private static JsonObject saved(Member m, String id) {
        for (JsonObject saved : m.savedSearches) {
            if (saved.get("savedID").getAsString().equals(id)) {
                return saved;
            }
        }
        throw new RpcError(Backend.NOT_FOUND, "This saved search does not exist.");
    }

    private static JsonElement useSaved(Backend b, Member m, JsonObject p) {
        JsonObject saved = saved(m, Backend.required(p, "savedID"));
        String hash = b.saveSearch(saved.getAsJsonObject("values").deepCopy());
        JsonObject page = b.page(hash, m, 1, Backend.integer(p, "perPage", 12));
        page.addProperty("name", saved.get("name").getAsString());
        page.add("mongo_saved_search", usedFields(saved.getAsJsonObject("values")));
        return page;
    }

    private static JsonElement deleteSaved(Member m, JsonObject p) {
        m.savedSearches.remove(saved(m, Backend.required(p, "savedID")));
        return Backend.ok();
    }

    private static JsonElement updateSavedAlert(Member m, JsonObject p) {
        saved(m, Backend.required(p, "savedID")).addProperty("alert", Backend.bool(p, "alert", false) ? "1" : "0");
        return Backend.ok();
    }

    private static JsonElement renameSaved(Member m, JsonObject p) {
        JsonObject saved = saved(m, Backend.required(p, "savedID"));
        String name = Backend.required(p, "name");
        saved.addProperty("name", name);
        saved.addProperty("label", name);
        return Backend.ok();
    }

    // ---------------------------------------------------------------- 10, 11. profiles and private photos

    private static JsonElement view(Backend b, Member m, JsonObject p) {
        return view(b, m, b.requireMember(Backend.required(p, "viewedKey")));
    }

    private static JsonObject view(Backend b, Member m, Member other) {
        // A member who has blocked the viewer is refused; one the viewer blocked comes back with isBlocked.
        if (other != m && other.blocks.contains(m.key)) {
            throw new RpcError(Backend.FORBIDDEN, "This profile is not available.");
        }
        if (other != m && !other.hidden && !m.blocks.contains(other.key)) {
            boolean first = !other.visitors.containsKey(m.key);
            other.visitors.remove(m.key);
            other.visitors.put(m.key, System.currentTimeMillis());
            other.views++;
            if (first) {
                b.notify(other, "visitor", m, m.username + " viewed your profile.");
            }
        }
        return b.profile(other, m);
    }

    private static JsonElement galleryRequest(Backend b, Member m, JsonObject p) {
        Member other = b.requireMember(Backend.required(p, "viewedKey"));
        if (other == m || b.blockedBetween(m, other)) {
            throw new RpcError(Backend.FORBIDDEN, "You cannot ask this member.");
        }
        String state = other.galleryAccess.get(m.key);
        if ("approved".equals(state)) {
            return Backend.ok();
        }
        other.galleryAccess.put(m.key, "pending");
        b.notify(other, "gallery", m, m.username + " asked to see your private photos.");
        return Backend.ok();
    }

    private static JsonElement listAccess(Backend b, Member m) {
        JsonObject o = new JsonObject();
        List<Member> approvedByMe = new ArrayList<>();
        List<Member> requestsToMe = new ArrayList<>();
        List<Member> approvedForMe = new ArrayList<>();
        List<Member> waitingForOthers = new ArrayList<>();
        for (Map.Entry<String, String> e : m.galleryAccess.entrySet()) {
            Member viewer = b.member(e.getKey());
            if (viewer == null || b.blockedBetween(m, viewer)) {
                continue;
            }
            if ("approved".equals(e.getValue())) {
                approvedByMe.add(viewer);
            } else if ("pending".equals(e.getValue())) {
                requestsToMe.add(viewer);
            }
        }
        for (Member other : b.visible(m)) {
            String state = other.galleryAccess.get(m.key);
            if ("approved".equals(state)) {
                approvedForMe.add(other);
            } else if ("pending".equals(state)) {
                waitingForOthers.add(other);
            }
        }
        o.add("auths", accessOption(b, m, "auths", 0, "Can see my photos", "Members you let see your private photos.", "Nobody can see your private photos.", "Revoke", approvedByMe, true));
        o.add("requests", accessOption(b, m, "requests", 1, "Requests", "Members asking to see your private photos.", "No requests.", "Approve", requestsToMe, false));
        o.add("access", accessOption(b, m, "access", 2, "I can see", "Members whose private photos you can see.", "No one has shared photos with you.", "Remove", approvedForMe, false));
        o.add("waiting", accessOption(b, m, "waiting", 3, "Waiting", "Your requests waiting for an answer.", "No requests waiting.", "", waitingForOthers, false));
        return o;
    }

    private static JsonObject accessOption(Backend b, Member m, String key, int position, String title, String description,
                                           String empty, String button, List<Member> users, boolean revocable) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("position", position);
        o.addProperty("title", title);
        o.addProperty("description", description);
        o.addProperty("emptyMessage", empty);
        o.addProperty("button", button);
        JsonArray list = new JsonArray();
        for (Member u : users) {
            JsonObject entry = new JsonObject();
            entry.addProperty("canRevoke", revocable);
            entry.addProperty("type", "private");
            entry.addProperty("expiryInText", "");
            entry.add("viewer", b.summary(u, m));
            list.add(entry);
        }
        o.add("users", list);
        return o;
    }

    private static JsonElement setAccess(Backend b, Member m, JsonObject p, String state) {
        Member viewer = b.requireMember(Backend.required(p, "viewerKey"));
        if (state == null) {
            m.galleryAccess.remove(viewer.key);
            return Backend.ok();
        }
        if (!m.galleryAccess.containsKey(viewer.key) && "rejected".equals(state)) {
            throw new RpcError(Backend.NOT_FOUND, "There is no request from this member.");
        }
        m.galleryAccess.put(viewer.key, state);
        if ("approved".equals(state)) {
            b.notify(viewer, "gallery", m, m.username + " shared the private photos with you.");
        }
        return Backend.ok();
    }

    private static JsonElement removeSelfAccess(Backend b, Member m, JsonObject p) {
        Member owner = b.requireMember(Backend.required(p, "viewerKey"));
        owner.galleryAccess.remove(m.key);
        return Backend.ok();
    }

    // ---------------------------------------------------------------- 12. likes

    private static JsonElement likeAdd(Backend b, Member m, JsonObject p) {
        Member other = b.requireMember(Backend.required(p, "userKey"));
        if (other == m || b.blockedBetween(m, other)) {
            throw new RpcError(Backend.FORBIDDEN, "You cannot like this member.");
        }
        if (m.likes.add(other.key)) {
            m.likedAt.put(other.key, System.currentTimeMillis());
            if (b.matched(m, other)) {
                b.notify(other, "match", m, "You and " + m.username + " like each other.");
                b.notify(m, "match", other, "You and " + other.username + " like each other.");
            } else {
                b.notify(other, "like", m, m.username + " likes you.");
            }
        }
        return Backend.ok();
    }

    private static JsonElement likeRemove(Member m, JsonObject p) {
        String key = Backend.required(p, "userKey");
        m.likes.remove(key);
        m.likedAt.remove(key);
        return Backend.ok();
    }

    private static List<Member> likeMembers(Backend b, Member m, String list) {
        switch (list) {
            case "likesMe":
                List<Member> likesMe = b.likesMe(m);
                likesMe.sort(Comparator.comparingLong((Member o) -> -o.likedAt.getOrDefault(m.key, 0L)));
                return likesMe;
            case "matches":
                return b.matches(m);
            case "visitors":
                List<Member> visitors = new ArrayList<>();
                for (String key : Backend.reversed(new ArrayList<>(m.visitors.keySet()))) {
                    Member v = b.member(key);
                    if (v != null && !b.blockedBetween(m, v)) {
                        visitors.add(v);
                    }
                }
                return visitors;
            default:
                List<Member> mine = new ArrayList<>();
                for (String key : Backend.reversed(new ArrayList<>(m.likes))) {
                    Member v = b.member(key);
                    if (v != null && !b.blockedBetween(m, v)) {
                        mine.add(v);
                    }
                }
                return mine;
        }
    }

    private static JsonObject likeList(Backend b, Member m, String list, JsonObject p) {
        List<Member> members = likeMembers(b, m, list);
        JsonObject page = b.pageOf(members, m, Backend.integer(p, "page", 1), Backend.integer(p, "perPage", 12), null);
        boolean locked = !m.member && (list.equals("likesMe") || list.equals("visitors"));
        page.addProperty("requireMembership", locked);
        page.addProperty("listKey", list);
        page.addProperty("label", label(list));
        return page;
    }

    private static String label(String list) {
        switch (list) {
            case "likesMe": return "Likes me";
            case "matches": return "Matches";
            case "visitors": return "Visitors";
            default: return "My likes";
        }
    }

    private static JsonElement likes(Backend b, Member m, JsonObject p) {
        JsonObject o = new JsonObject();
        JsonObject first = new JsonObject();
        first.addProperty("page", 1);
        first.addProperty("perPage", Backend.integer(p, "perPage", 12));
        for (String list : new String[]{"likesMe", "matches", "visitors", "myLikes"}) {
            o.add(list, likeList(b, m, list, first));
        }
        return o;
    }

    // ---------------------------------------------------------------- 13. recommended

    /** Recommended profiles; members only: without membership the answer holds no users. */
    private static JsonElement stream(Backend b, Member m) {
        JsonObject state = b.profileStream(m);
        int limit = state.get("profile_stream_limit").getAsInt();
        JsonObject o = new JsonObject();
        JsonArray users = new JsonArray();
        if (m.member) {
            for (Member other : b.visible(m)) {
                if (users.size() < limit && !other.gender.equals(m.gender) && !m.streamDismissed.contains(other.key)) {
                    users.add(b.summary(other, m));
                }
            }
        }
        o.addProperty("count", users.size());
        o.addProperty("limit", limit);
        o.addProperty("requireMembership", !m.member);
        o.addProperty("secondsToRenew", state.get("seconds_to_renew").getAsInt());
        o.addProperty("showEmbeddedBox", users.size() > 0);
        o.addProperty("showModal", false);
        o.add("users", users);
        return o;
    }

    private static JsonElement streamDismiss(Backend b, Member m) {
        for (Member other : b.visible(m)) {
            m.streamDismissed.add(other.key);
        }
        return Backend.ok();
    }

    // ---------------------------------------------------------------- 14. messaging

    private static List<Message> threadMessages(Backend b, String thread) {
        List<Message> list = new ArrayList<>();
        for (Message msg : b.messages()) {
            if (msg.thread.equals(thread)) {
                list.add(msg);
            }
        }
        return list;
    }

    private static Member other(Backend b, Member m, String thread) {
        if (thread == null || !thread.startsWith("t") || !thread.contains(m.key)) {
            throw new RpcError(Backend.NOT_FOUND, "This conversation does not exist.");
        }
        String rest = thread.substring(1).replaceFirst(m.key, "");
        Member other = b.members().get(rest);
        if (other == null) {
            throw new RpcError(Backend.NOT_FOUND, "This conversation does not exist.");
        }
        return other;
    }

    private static boolean canReply(Backend b, Member m, Member other, List<Message> messages) {
        if (b.blockedBetween(m, other) || other.deleted) {
            return false;
        }
        if (m.member || b.matched(m, other)) {
            return true;
        }
        for (Message msg : messages) {
            if (msg.from.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject threadInfo(Backend b, Member m, Member other, List<Message> messages) {
        JsonObject t = new JsonObject();
        Message last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        int unread = 0;
        int sent = 0;
        for (Message msg : messages) {
            if (msg.to.equals(m.key) && !msg.read) {
                unread++;
            }
            if (msg.from.equals(m.key)) {
                sent++;
            }
        }
        boolean reply = canReply(b, m, other, messages);
        t.addProperty("threadKey", Backend.threadKey(m, other));
        t.addProperty("canDelete", true);
        t.addProperty("canMarkAsRead", unread > 0);
        t.addProperty("canMarkAsUnread", unread == 0 && last != null && last.to.equals(m.key));
        t.addProperty("canReply", reply);
        t.addProperty("canViewUser", !b.blockedBetween(m, other));
        t.addProperty("isRestricted", !reply);
        t.addProperty("unableToReplyMessage", reply ? "" : b.blockedBetween(m, other) ? "You cannot reply to this member." : "Upgrade to reply.");
        t.addProperty("date", last == null ? "" : Backend.date(last.date));
        t.addProperty("updated", last == null ? "" : Backend.date(last.date));
        t.addProperty("isRead", unread == 0);
        t.addProperty("isUnread", unread > 0);
        t.addProperty("unread", unread);
        t.addProperty("sent", sent);
        t.addProperty("received", messages.size() - sent);
        t.addProperty("total", messages.size());
        t.addProperty("lastMessageContent", last == null ? "" : last.text);
        t.addProperty("lastMessageDatetime", last == null ? "" : Backend.date(last.date));
        t.addProperty("lastMessageDatetimeText", last == null ? "" : Backend.date(last.date).substring(0, 16));
        t.addProperty("lastMessageID", last == null ? "" : last.id);
        t.addProperty("lastMessageType", "text");
        JsonObject preference = new JsonObject();
        preference.addProperty("canMessage", reply);
        t.add("communicationPreference", preference);
        t.add("them", b.summary(other, m));
        return t;
    }

    private static JsonObject message(Member m, Message msg) {
        JsonObject o = new JsonObject();
        o.addProperty("messageID", msg.id);
        o.addProperty("threadKey", msg.thread);
        o.addProperty("text", msg.text);
        o.addProperty("content", msg.text);
        o.addProperty("date", Backend.date(msg.date));
        o.addProperty("datetime", Backend.date(msg.date));
        o.addProperty("fromUserKey", msg.from);
        o.addProperty("toUserKey", msg.to);
        o.addProperty("isMine", msg.from.equals(m.key));
        o.addProperty("isSent", msg.from.equals(m.key));
        o.addProperty("isReceived", msg.to.equals(m.key));
        o.addProperty("isRead", msg.read);
        o.addProperty("isUnread", !msg.read);
        o.addProperty("type", "text");
        o.addProperty("canDelete", false);
        // The conversation screen's names for the same message.
        o.addProperty("message", msg.text);
        o.addProperty("sendDatetime", Backend.date(msg.date));
        o.addProperty("sendDatetimeText", Backend.date(msg.date).substring(0, 16));
        o.addProperty("updated", Backend.date(msg.date));
        o.addProperty("isViewable", true);
        o.addProperty("isSeen", msg.read && msg.from.equals(m.key));
        o.addProperty("canMarkRead", !msg.read && msg.to.equals(m.key));
        o.addProperty("canMarkUnread", msg.read && msg.to.equals(m.key));
        o.addProperty("canMarkDelete", false);
        o.addProperty("canMarkSpam", msg.to.equals(m.key));
        return o;
    }

    private static Map<String, List<Message>> myThreads(Backend b, Member m) {
        Map<String, List<Message>> threads = new LinkedHashMap<>();
        for (Message msg : b.messages()) {
            if (msg.from.equals(m.key) || msg.to.equals(m.key)) {
                threads.computeIfAbsent(msg.thread, k -> new ArrayList<>()).add(msg);
            }
        }
        return threads;
    }

    private static JsonObject stats(Backend b, Member m) {
        JsonObject stats = new JsonObject();
        int unread = 0;
        Map<String, List<Message>> threads = myThreads(b, m);
        for (List<Message> list : threads.values()) {
            for (Message msg : list) {
                if (msg.to.equals(m.key) && !msg.read) {
                    unread++;
                    break;
                }
            }
        }
        stats.addProperty("threads", threads.size());
        stats.addProperty("unread", unread);
        stats.addProperty("updated", Backend.date(System.currentTimeMillis()));
        return stats;
    }

    private static JsonElement threads(Backend b, Member m, JsonObject p) {
        int amount = Backend.integer(p, "amount", 20);
        long before = Backend.parseDate(Backend.str(p, "fromDate"));
        boolean unreadOnly = Backend.bool(p, "showUnreadOnly", false);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<Message>> e : myThreads(b, m).entrySet()) {
            Member other = other(b, m, e.getKey());
            if (b.blockedBetween(m, other)) {
                continue;
            }
            JsonObject info = threadInfo(b, m, other, e.getValue());
            long last = e.getValue().get(e.getValue().size() - 1).date;
            if (before > 0 && last >= before || unreadOnly && info.get("unread").getAsInt() == 0) {
                continue;
            }
            info.addProperty("sort", last);
            rows.add(info);
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> -o.get("sort").getAsLong()));
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(0, Math.min(rows.size(), amount <= 0 ? rows.size() : amount))) {
            row.remove("sort");
            list.add(row);
        }
        o.add("threads", list);
        o.add("stats", stats(b, m));
        o.addProperty("currentTime", Backend.date(System.currentTimeMillis()));
        return o;
    }

    private static JsonElement threadsUpdates(Backend b, Member m, JsonObject p) {
        long since = Backend.parseDate(Backend.str(p, "sinceDate"));
        JsonObject o = new JsonObject();
        JsonArray updates = new JsonArray();
        for (Map.Entry<String, List<Message>> e : myThreads(b, m).entrySet()) {
            List<Message> list = e.getValue();
            if (list.get(list.size() - 1).date < since) {
                continue;
            }
            Member other = other(b, m, e.getKey());
            if (b.blockedBetween(m, other)) {
                continue;
            }
            JsonObject u = new JsonObject();
            // A thread whose first message came after the last check is new to the client.
            u.addProperty("action", list.get(0).date >= since ? "insert" : "update");
            u.addProperty("threadID", e.getKey());
            u.add("thread", threadInfo(b, m, other, list));
            updates.add(u);
        }
        o.add("updates", updates);
        o.add("stats", stats(b, m));
        o.addProperty("sinceDate", Backend.str(p, "sinceDate") == null ? "" : Backend.str(p, "sinceDate"));
        o.addProperty("checked", Backend.date(System.currentTimeMillis()));
        return o;
    }

    private static JsonElement thread(Backend b, Member m, JsonObject p) {
        String key = Backend.required(p, "threadKey");
        Member other;
        if (key.startsWith("t")) {
            other = other(b, m, key);
        } else {
            other = b.requireMember(key);
            key = Backend.threadKey(m, other);
        }
        List<Message> all = threadMessages(b, key);
        if (b.blockedBetween(m, other)) {
            throw new RpcError(Backend.FORBIDDEN, "This conversation is not available.");
        }
        long before = Backend.parseDate(Backend.str(p, "fromDate"));
        boolean unreadOnly = Backend.bool(p, "showUnreadOnly", false);
        int amount = Backend.integer(p, "amount", 50);
        List<Message> shown = new ArrayList<>();
        for (Message msg : all) {
            if ((before == 0 || msg.date < before) && (!unreadOnly || !msg.read && msg.to.equals(m.key))) {
                shown.add(msg);
            }
        }
        if (amount > 0 && shown.size() > amount) {
            shown = shown.subList(shown.size() - amount, shown.size());
        }
        JsonObject o = new JsonObject();
        JsonObject t = new JsonObject();
        t.add("info", threadInfo(b, m, other, all));
        JsonArray list = new JsonArray();
        for (Message msg : shown) {
            list.add(message(m, msg));
        }
        t.add("messages", list);
        o.add("thread", t);
        o.addProperty("currentTime", Backend.date(System.currentTimeMillis()));
        return o;
    }

    private static JsonElement threadUpdates(Backend b, Member m, JsonObject p) {
        String key = Backend.required(p, "threadKey");
        Member other = other(b, m, key);
        long since = Backend.parseDate(Backend.str(p, "sinceDate"));
        List<Message> all = threadMessages(b, key);
        JsonObject o = new JsonObject();
        JsonArray updates = new JsonArray();
        for (Message msg : all) {
            if (msg.date >= since) {
                JsonObject u = new JsonObject();
                u.addProperty("action", "insert");
                u.addProperty("messageID", msg.id);
                u.add("message", message(m, msg));
                updates.add(u);
            }
        }
        o.add("updates", updates);
        o.add("thread", threadInfo(b, m, other, all));
        Long typing = b.typing().get(key + ":" + other.key);
        o.addProperty("isTyping", typing != null && System.currentTimeMillis() - typing < 10000);
        o.addProperty("sinceDate", Backend.str(p, "sinceDate") == null ? "" : Backend.str(p, "sinceDate"));
        o.addProperty("checked", Backend.date(System.currentTimeMillis()));
        return o;
    }

    private static JsonElement send(Backend b, Member m, JsonObject p) {
        Member other = b.requireMember(Backend.required(p, "toUserKey"));
        String text = Backend.required(p, "text");
        if (other == m || b.blockedBetween(m, other)) {
            throw new RpcError(Backend.FORBIDDEN, "You cannot message this member.");
        }
        List<Message> existing = threadMessages(b, Backend.threadKey(m, other));
        if (!canReply(b, m, other, existing) && !java.util.Arrays.asList(Backend.TEMPLATES).contains(text)) {
            throw new RpcError(Backend.MEMBERSHIP_REQUIRED, "Upgrade your membership to message " + other.username + ".");
        }
        b.addMessage(m, other, text);
        b.notify(other, "message", m, m.username + " sent you a message.");
        return Backend.ok();
    }

    private static JsonElement reply(Backend b, Member m, JsonObject p) {
        String key = Backend.required(p, "threadKey");
        Member other = other(b, m, key);
        List<Message> existing = threadMessages(b, key);
        if (!canReply(b, m, other, existing)) {
            throw new RpcError(b.blockedBetween(m, other) ? Backend.FORBIDDEN : Backend.MEMBERSHIP_REQUIRED,
                    b.blockedBetween(m, other) ? "You cannot reply to this member." : "Upgrade your membership to reply.");
        }
        b.addMessage(m, other, Backend.required(p, "text"));
        for (Message earlier : existing) {
            if (earlier.to.equals(m.key)) {
                earlier.read = true;
            }
        }
        b.notify(other, "message", m, m.username + " replied to you.");
        return Backend.ok();
    }

    private static JsonElement messageMark(Backend b, Member m, JsonObject p) {
        String key = Backend.required(p, "threadKey");
        other(b, m, key);
        String id = Backend.required(p, "messageID");
        String mark = Backend.str(p, "mark");
        for (Message msg : threadMessages(b, key)) {
            if (msg.id.equals(id) && msg.to.equals(m.key)) {
                msg.read = !"unread".equalsIgnoreCase(mark);
                return Backend.ok();
            }
        }
        throw new RpcError(Backend.NOT_FOUND, "This message does not exist.");
    }

    private static JsonElement threadMark(Backend b, Member m, JsonObject p) {
        String key = Backend.required(p, "threadKey");
        other(b, m, key);
        String mark = Backend.str(p, "mark");
        List<Message> list = threadMessages(b, key);
        if ("delete".equalsIgnoreCase(mark) || "deleted".equalsIgnoreCase(mark)) {
            b.messages().removeAll(list);
            return Backend.ok();
        }
        boolean read = !"unread".equalsIgnoreCase(mark);
        Message lastIn = null;
        for (Message msg : list) {
            if (msg.to.equals(m.key)) {
                if (read) {
                    msg.read = true;
                }
                lastIn = msg;
            }
        }
        if (!read && lastIn != null) {
            lastIn.read = false;
        }
        return Backend.ok();
    }

    private static JsonElement typing(Backend b, Member m, JsonObject p) {
        String key = Backend.required(p, "threadKey");
        other(b, m, key);
        b.typing().put(key + ":" + m.key, System.currentTimeMillis());
        return Backend.ok();
    }

    // ---------------------------------------------------------------- 15-18. blocks, reports, countries, preferences

    private static JsonElement addBlock(Backend b, Member m, JsonObject p) {
        Member other = b.requireMember(Backend.required(p, "blockUserKey"));
        if (other == m) {
            throw new RpcError(Backend.INVALID, "You cannot block yourself.");
        }
        m.blocks.add(other.key);
        m.likes.remove(other.key);
        m.galleryAccess.remove(other.key);
        return Backend.ok();
    }

    private static JsonElement blocks(Backend b, Member m, JsonObject p) {
        List<Member> list = new ArrayList<>();
        for (String key : Backend.reversed(new ArrayList<>(m.blocks))) {
            Member other = b.member(key);
            if (other != null) {
                list.add(other);
            }
        }
        return b.pageOf(list, m, Backend.integer(p, "page", 1), Backend.integer(p, "perPage", 20), null);
    }

    private static JsonElement report(Backend b, Member m, JsonObject p) {
        Member other = b.requireMember(Backend.required(p, "reportedUserKey"));
        SMServer.log("report by " + m.username + " about " + other.username + ": [" + Backend.str(p, "subject") + "] " + Backend.str(p, "message"));
        m.reports.add(other.username + ": [" + Backend.str(p, "subject") + "] " + Backend.str(p, "message"));
        return Backend.ok();
    }

    private static JsonElement countryList(Member m) {
        JsonArray list = new JsonArray();
        for (String[] c : Forms.COUNTRIES) {
            JsonObject o = new JsonObject();
            o.addProperty("countryCode", c[0]);
            o.addProperty("name", c[1]);
            String state = m.countryPrefs.getOrDefault(c[0], "ask_me");
            o.addProperty("accepted", state.equals("allowed"));
            o.addProperty("blocked", state.equals("blocked"));
            o.addProperty("state", state);
            o.addProperty("immutable", c[0].equals(m.countryCode));
            list.add(o);
        }
        return list;
    }

    private static JsonElement setCountry(Member m, JsonObject p) {
        String code = Backend.required(p, "countryCode").toUpperCase();
        if (Forms.countryName(code) == null) {
            throw new RpcError(Backend.INVALID, "Unknown country " + code);
        }
        if (code.equals(m.countryCode)) {
            throw new RpcError(Backend.INVALID, "You cannot block your own country.");
        }
        // The app sends the code of the action it offers: accept, ban or normal (ask me).
        String state = Map.of("accept", "allowed", "ban", "blocked", "normal", "ask_me").get(Backend.required(p, "state"));
        if (state == null) {
            throw new RpcError(Backend.INVALID, "Unknown state " + p.get("state"));
        }
        m.countryPrefs.put(code, state);
        return Backend.ok();
    }

    private static final String[][] PREFERENCES = {
            {"notifications", "Notifications", "emailMessages", "Email me about new messages", "boolean", "1"},
            {"notifications", "Notifications", "emailLikes", "Email me about new likes", "boolean", "1"},
            {"notifications", "Notifications", "pushMessages", "Notify me about new messages", "boolean", "1"},
            {"privacy", "Privacy", "showOnline", "Show when I am online", "boolean", "1"},
            {"privacy", "Privacy", "hideProfile", "Hide my profile", "boolean", "0"},
            {"privacy", "Privacy", "messagesFrom", "Who can message me", "select", "everyone"},
            {"general", "General", "general_picture_guidelines", "Show the photo guidelines", "boolean", "1"}};

    private static JsonElement preferences(Member m) {
        JsonObject o = new JsonObject();
        for (String[] pref : PREFERENCES) {
            JsonObject group = o.has(pref[0]) ? o.getAsJsonObject(pref[0]) : null;
            if (group == null) {
                group = new JsonObject();
                group.addProperty("name", pref[1]);
                group.addProperty("description", "");
                group.addProperty("group", pref[0]);
                group.addProperty("sort", o.size());
                group.add("options", new JsonObject());
                o.add(pref[0], group);
            }
            JsonObject option = new JsonObject();
            option.addProperty("name", pref[2]);
            option.addProperty("label", pref[3]);
            option.addProperty("description", "");
            option.addProperty("type", pref[4]);
            option.addProperty("rule_type", pref[4]);
            option.addProperty("sort", group.getAsJsonObject("options").size());
            option.addProperty("default", pref[5]);
            JsonElement value = m.preferences.getOrDefault(pref[0], Map.of()).get(pref[2]);
            option.addProperty("value", value == null ? pref[5] : value.getAsString());
            if (pref[4].equals("select")) {
                // Object form: the keys in valueSort order, each with its label.
                JsonArray keys = new JsonArray();
                JsonObject values = new JsonObject();
                for (String v : new String[]{"everyone", "matches", "members"}) {
                    keys.add(v);
                    values.addProperty(v, Character.toUpperCase(v.charAt(0)) + v.substring(1));
                }
                option.add("valueSort", keys);
                option.add("values", values);
            } else {
                // Array form: the value is the position, "0" off and "1" on.
                JsonArray values = new JsonArray();
                values.add("No");
                values.add("Yes");
                option.add("values", values);
            }
            group.getAsJsonObject("options").add(pref[2], option);
        }
        return o;
    }

    private static JsonElement setPreference(Member m, JsonObject p) {
        String group = Backend.required(p, "group");
        String option = Backend.required(p, "option");
        boolean known = false;
        for (String[] pref : PREFERENCES) {
            known |= pref[0].equals(group) && pref[2].equals(option);
        }
        if (!known) {
            throw new RpcError(Backend.INVALID, "Unknown preference " + group + "." + option);
        }
        JsonElement value = p.has("value") ? p.get("value") : new JsonPrimitive("");
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
            // The control panel's hide switch sends a boolean; the preferences screen reads "1" or "0".
            value = new JsonPrimitive(value.getAsBoolean() ? "1" : "0");
        }
        m.preferences.computeIfAbsent(group, k -> new LinkedHashMap<>()).put(option, value);
        if (group.equals("privacy") && option.equals("hideProfile")) {
            m.hidden = value.getAsString().equals("1") || value.getAsString().equalsIgnoreCase("true");
        }
        return Backend.ok();
    }

    // ---------------------------------------------------------------- 19. account

    private static JsonElement personalInfo(Backend b, Member m, JsonObject p) {
        Map<String, String> values = Forms.values(p.get("updates"));
        Map<String, String> errors = Forms.validate("personalInfo", values, b, m);
        if (!errors.isEmpty()) {
            JsonObject o = Forms.form("personalInfo", m, null);
            o.add("errors", Forms.errorList(errors));
            o.addProperty("result", false);
            return o;
        }
        Forms.apply(m, values);
        return Backend.ok();
    }

    private static JsonElement changeUsername(Backend b, Member m, JsonObject p) {
        String username = Backend.str(p, "username");
        if (username == null) {
            username = Backend.str(p, "newUsername");
        }
        String password = Backend.str(p, "password");
        if (password != null && !password.equals(m.password)) {
            throw new RpcError(Backend.WRONG_LOGIN, "The password is not correct.");
        }
        String error = Forms.usernameError(username, b, m);
        if (error != null) {
            throw new RpcError(Backend.INVALID, error);
        }
        JsonObject request = new JsonObject();
        request.addProperty("usernameOld", m.username);
        request.addProperty("usernameNew", username);
        request.addProperty("status", "approved");
        request.addProperty("requestDate", Backend.date(System.currentTimeMillis()));
        request.addProperty("requestDateText", Backend.date(System.currentTimeMillis()).substring(0, 10));
        m.usernameRequests.add(request);
        m.username = username;
        return Backend.ok();
    }

    private static JsonElement listUsernames(Member m) {
        JsonArray list = new JsonArray();
        for (JsonObject request : m.usernameRequests) {
            list.add(request.deepCopy());
        }
        return list;
    }

    private static JsonElement cancelUsernameChange(Member m) {
        for (Iterator<JsonObject> it = m.usernameRequests.iterator(); it.hasNext(); ) {
            JsonObject request = it.next();
            if ("pending".equals(request.get("status").getAsString())) {
                it.remove();
                return Backend.ok();
            }
        }
        return new JsonPrimitive(false);
    }

    private static JsonElement changePassword(Backend b, Member m, Session s, JsonObject p) {
        String current = Backend.str(p, "currentPassword");
        if (current == null) {
            current = Backend.str(p, "oldPassword");
        }
        String otp = Backend.str(p, "otp");
        if (otp == null) {
            otp = Backend.str(p, "code");
        }
        boolean allowed = current != null ? current.equals(m.password) : otp != null && otp.equals(b.lastCode("change:" + m.key));
        if (!allowed) {
            throw new RpcError(Backend.WRONG_LOGIN, "The current password is not correct.");
        }
        String next = Backend.str(p, "newPassword");
        if (next == null) {
            next = Backend.str(p, "password");
        }
        String confirm = Backend.str(p, "confirmPassword");
        if (next == null || next.length() < 8) {
            throw new RpcError(Backend.INVALID, "The new password needs at least 8 characters.");
        }
        if (confirm != null && !confirm.equals(next)) {
            throw new RpcError(Backend.INVALID, "The passwords do not match.");
        }
        b.takeCode("change:" + m.key);
        m.password = next;
        return Backend.ok();
    }

    private static JsonElement sendChangeOtp(Backend b, Member m) {
        String code = b.code("change:" + m.key);
        SMServer.log("account change code for " + m.username + " <" + m.email + ">: " + code);
        return Backend.ok();
    }

    private static JsonElement listSessions(Backend b, Member m, Session current) {
        JsonArray list = new JsonArray();
        for (Session s : b.sessions().values()) {
            if (!m.key.equals(s.userKey)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("name", s.name);
            o.addProperty("created", Backend.date(s.created));
            o.addProperty("lastSeen", Backend.date(s.lastSeen));
            o.addProperty("expiry", Backend.date(s.lastSeen + 30L * 86400000L));
            o.addProperty("current", s == current);
            JsonObject agent = new JsonObject();
            agent.addProperty("ua", s.agent == null ? "" : s.agent);
            JsonObject device = new JsonObject();
            device.addProperty("id", s.deviceId == null ? "" : s.deviceId);
            device.addProperty("type", "phone");
            agent.add("device", device);
            JsonObject os = new JsonObject();
            os.addProperty("name", "Android");
            agent.add("os", os);
            o.add("agent", agent);
            JsonObject ip = new JsonObject();
            ip.addProperty("address", s.ip == null ? "" : s.ip);
            ip.addProperty("country", m.country);
            o.add("ip", ip);
            JsonObject session = new JsonObject();
            session.addProperty("id", s.id);
            session.addProperty("current", s == current);
            o.add("session", session);
            list.add(o);
        }
        return list;
    }

    private static Session mySession(Backend b, Member m, String id) {
        Session s = b.sessions().get(id == null ? "" : id);
        if (s == null || !m.key.equals(s.userKey)) {
            throw new RpcError(Backend.NOT_FOUND, "This session does not exist.");
        }
        return s;
    }

    private static JsonElement renameSession(Backend b, Member m, JsonObject p) {
        mySession(b, m, Backend.str(p, "sessionID")).name = Backend.required(p, "name");
        return Backend.ok();
    }

    private static JsonElement deleteSession(Backend b, Member m, JsonObject p) {
        Session s = mySession(b, m, Backend.str(p, "sessionID"));
        s.userKey = null;
        return Backend.ok();
    }

    private static JsonElement logoutAll(Backend b, Member m) {
        for (Session s : b.sessions().values()) {
            if (m.key.equals(s.userKey)) {
                s.userKey = null;
            }
        }
        b.loginTokens().values().removeIf(m.key::equals);
        m.online = false;
        return Backend.ok();
    }

    private static JsonElement deleteProfile(Backend b, Member m, Session s, JsonObject p) {
        if (!m.password.equals(Backend.str(p, "password"))) {
            throw new RpcError(Backend.WRONG_LOGIN, "The password is not correct.");
        }
        SMServer.log("profile deleted: " + m.username + " feedback " + p.get("feedback"));
        logoutAll(b, m);
        m.deleted = true;
        return Backend.ok();
    }

    // ---------------------------------------------------------------- 21, 22. membership and payments

    private static JsonElement memberships(Member m) {
        JsonArray list = new JsonArray();
        if (m.membershipProduct != null) {
            list.add(membership(m));
        }
        return list;
    }

    private static JsonElement cancelMembership(Member m, JsonObject p) {
        String code = Backend.required(p, "membershipCode");
        if (m.membershipProduct == null || !(code.equals(m.membershipProduct) || code.equals("ms" + m.key))) {
            throw new RpcError(Backend.NOT_FOUND, "This membership does not exist.");
        }
        m.membershipCancelled = true;
        return Backend.ok();
    }

    private static JsonElement validatePurchase(Backend b, Member m, JsonObject p) {
        String product = Backend.str(p, "productID");
        String token = Backend.str(p, "purchaseToken");
        boolean known = false;
        for (JsonElement e : b.products()) {
            known |= e.getAsJsonObject().get("productID").getAsString().equals(product);
        }
        if (!known || !com.android.billingclient.api.IssuedPurchases.wasIssued(token, product, m.key)) {
            SMServer.log("purchase refused for " + m.username + ": " + product);
            return new JsonPrimitive(false);
        }
        if (!m.purchaseTokens.add(token)) {
            // A restore of a purchase already counted: the membership it paid for stands as it is.
            return Backend.ok();
        }
        int months = 1;
        for (JsonElement e : b.products()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("productID").getAsString().equals(product)) {
                months = o.get("intervalMult").getAsInt();
            }
        }
        long now = System.currentTimeMillis();
        m.member = true;
        m.membershipProduct = product;
        m.membershipModule = "googlePlayPayments";
        m.membershipCancelled = false;
        m.membershipStart = m.membershipEnd > now ? m.membershipStart : now;
        m.membershipEnd = Math.max(m.membershipEnd, now) + months * 30L * 86400000L;
        SMServer.log("purchase accepted for " + m.username + ": " + product);
        return Backend.ok();
    }

    private static JsonElement checkCurrentMembership(Backend b, Session s, JsonObject p) {
        Member m = b.me(s);
        if (m.member && m.membershipEnd < System.currentTimeMillis()) {
            m.member = false;
        }
        if (Backend.bool(p, "returnSession", false) || Backend.bool(p, "returnMiniSession", false)) {
            return b.sessionState(s, !Backend.bool(p, "returnSession", false));
        }
        return new JsonPrimitive(m.member);
    }

    // ---------------------------------------------------------------- 23, 24. notifications

    private static JsonElement notifications(Member m) {
        JsonArray list = new JsonArray();
        for (JsonObject n : m.notifications) {
            list.add(n.deepCopy());
        }
        return list;
    }

    private static JsonElement markViewed(Member m) {
        for (JsonObject n : m.notifications) {
            n.addProperty("viewed", true);
            n.addProperty("badge", 0);
        }
        return Backend.ok();
    }

    private static JsonElement markUsed(Member m, JsonObject p) {
        String id = Backend.required(p, "messageID");
        for (JsonObject n : m.notifications) {
            if (n.get("messageID").getAsString().equals(id)) {
                n.addProperty("used", true);
                n.addProperty("viewed", true);
                return Backend.ok();
            }
        }
        throw new RpcError(Backend.NOT_FOUND, "This notification does not exist.");
    }

    private static JsonElement registerPush(Member m, Session s, JsonObject p) {
        s.pushToken = Backend.str(p, "deviceToken");
        if (Backend.str(p, "deviceID") != null) {
            s.deviceId = Backend.str(p, "deviceID");
        }
        SMServer.log("push token for " + m.username + " (" + Backend.str(p, "platform") + "): " + s.pushToken);
        return Backend.ok();
    }

    private static JsonElement webSocketTokens(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("token", UUID.randomUUID().toString());
        o.addProperty("userKey", m.key);
        o.addProperty("url", "");
        return o;
    }

    private static JsonElement tutorial(JsonObject p) {
        String name = Backend.required(p, "tutorialName");
        JsonObject o = new JsonObject();
        o.addProperty("tag", name);
        JsonArray steps = new JsonArray();
        String[] texts = {"Swipe through the gallery to find people you like.", "Tap the heart to like someone; when they like you back it is a match.", "Open Messages to talk to your matches."};
        for (String text : texts) {
            JsonObject step = new JsonObject();
            step.addProperty("tag", name);
            step.addProperty("text", text);
            steps.add(step);
        }
        o.add("steps", steps);
        return o;
    }

    private static JsonElement updatePosition(Member m, JsonObject p) {
        m.latitude = Double.parseDouble(Backend.required(p, "latitude"));
        m.longitude = Double.parseDouble(Backend.required(p, "longitude"));
        return Backend.ok();
    }
    static JsonObject quickLists(Backend b, Member m) {
        JsonObject o = new JsonObject();
        String[][] lists = {{"latest", "Latest members", "latest"}, {"online", "Online now", "online"}};
        for (String[] list : lists) {
            JsonObject filters = new JsonObject();
            filters.addProperty("order", list[2]);
            if (list[0].equals("online")) {
                filters.addProperty("online", "1");
            }
            String hash = b.saveSearch(filters);
            JsonObject q = new JsonObject();
            q.addProperty("name", list[0]);
            q.addProperty("label", list[1]);
            q.addProperty("hash", hash);
            q.addProperty("found", b.filter(m, filters).size());
            q.add("users", b.page(hash, m, 1, 12).getAsJsonArray("users"));
            o.add(list[0], q);
        }
        return o;
    }

    /** The membership as the profile models read it (Membership and Membership2 keys). */
    static JsonObject membership(Member m) {
        JsonObject o = new JsonObject();
        boolean active = m.member && m.membershipEnd > System.currentTimeMillis();
        String status = active ? (m.membershipCancelled ? "Cancelled" : "Active") : "None";
        o.addProperty("packageCode", m.membershipProduct == null ? "" : m.membershipProduct);
        o.addProperty("membership_code", m.membershipProduct == null ? "" : m.membershipProduct);
        o.addProperty("hashCode", m.membershipProduct == null ? "" : "ms" + m.key);
        o.addProperty("membership_hash_code", m.membershipProduct == null ? "" : "ms" + m.key);
        o.addProperty("status", status);
        o.addProperty("membership_status", status);
        o.addProperty("isActive", active);
        o.addProperty("membership_active", active);
        o.addProperty("isFree", !active);
        o.addProperty("membership_free", !active);
        o.addProperty("isCancelled", m.membershipCancelled);
        o.addProperty("membership_cancelled", m.membershipCancelled);
        o.addProperty("isRecurring", active && !m.membershipCancelled);
        o.addProperty("membership_recurring", active && !m.membershipCancelled);
        o.addProperty("isRevoked", false);
        o.addProperty("membership_revoked", false);
        o.addProperty("membership_suspended", false);
        o.addProperty("description", active ? "Premium membership" : "Free membership");
        o.addProperty("membership_description", active ? "Premium membership" : "Free membership");
        o.addProperty("startDate", m.membershipStart == 0 ? "" : Backend.date(m.membershipStart));
        o.addProperty("membership_start_date", m.membershipStart == 0 ? "" : Backend.date(m.membershipStart));
        o.addProperty("endDate", m.membershipEnd == 0 ? "" : Backend.date(m.membershipEnd));
        o.addProperty("membership_end_date", m.membershipEnd == 0 ? "" : Backend.date(m.membershipEnd));
        o.addProperty("cancelledDate", "");
        o.addProperty("membership_cancelled_date", "");
        o.addProperty("paymentModule", active ? m.membershipModule : "");
        o.addProperty("membership_payment_module", active ? m.membershipModule : "");
        o.addProperty("subscriptionID", active ? "sub" + m.key : "");
        o.addProperty("membership_subscription_id", active ? "sub" + m.key : "");
        o.addProperty("intervalUnit", 2);
        o.addProperty("membership_interval_unit", 2);
        String paid = "googlePlayPayments".equals(m.membershipModule) ? "Paid through Google Play" : "Paid on the website";
        o.addProperty("amountText", active ? paid : "");
        o.addProperty("membership_amount_text", active ? paid : "");
        o.addProperty("normalAmountText", "");
        o.addProperty("membership_normal_amount_text", "");
        o.addProperty("autoDescription", active && !m.membershipCancelled ? "Renews automatically" : "");
        o.addProperty("membership_auto_description", active && !m.membershipCancelled ? "Renews automatically" : "");
        o.add("nextPaymentDates", new JsonArray());
        o.add("membership_payment_dates", new JsonArray());
        o.addProperty("allowUpgrades", !active);
        o.addProperty("canCancel", active && !m.membershipCancelled);
        o.addProperty("membership_can_cancel", active && !m.membershipCancelled);
        o.addProperty("canRemoteCancel", false);
        o.addProperty("alertText", "");
        JsonObject remote = new JsonObject();
        remote.addProperty("url", "https://play.google.com/store/account/subscriptions");
        remote.addProperty("instructions", "Cancel the subscription in the Play Store under Subscriptions.");
        o.add("remoteCancel", remote);
        return o;
    }
}
