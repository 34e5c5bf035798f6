// Stand-in for the back end's form definitions (registration steps, profile sections, search and location forms) and their validation.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Backend.Member;

/** Each form is a list of fields: {name, type, label, required, options, value, extras}. */
final class Forms {
    static final String[] GENDERS = {"male", "female"};
    static final String[] MARITAL = {"Single", "Divorced", "Widowed"};
    static final String[] RELIGIOUSNESS = {"Very practising", "Practising", "Moderately practising", "Not practising"};
    static final String[] REASONS = {"Marriage", "Friendship"};
    static final String[][] COUNTRIES = {{"GB", "United Kingdom"}, {"US", "United States"}, {"CA", "Canada"}, {"AU", "Australia"}, {"FR", "France"}, {"DE", "Germany"}};
    /** Countries with areas: {country: {area: counties}}; the others have their counties directly. */
    static final Map<String, Map<String, String[]>> AREAS = new LinkedHashMap<>();
    static final Map<String, String[]> COUNTIES = new LinkedHashMap<>();

    static {
        Map<String, String[]> gb = new LinkedHashMap<>();
        gb.put("England", new String[]{"Greater London", "West Midlands", "Greater Manchester", "West Yorkshire", "Merseyside", "Avon", "Nottinghamshire"});
        gb.put("Scotland", new String[]{"Lothian"});
        AREAS.put("GB", gb);
        Map<String, String[]> us = new LinkedHashMap<>();
        us.put("South", new String[]{"Texas"});
        us.put("Midwest", new String[]{"Illinois"});
        us.put("Northeast", new String[]{"New York"});
        us.put("West", new String[]{"California"});
        AREAS.put("US", us);
        COUNTIES.put("CA", new String[]{"Ontario", "Quebec", "British Columbia"});
        COUNTIES.put("AU", new String[]{"New South Wales", "Victoria", "Queensland"});
        COUNTIES.put("FR", new String[]{"Ile-de-France"});
        COUNTIES.put("DE", new String[]{"Berlin", "Bavaria"});
    }

    private Forms() {
    }

    static boolean exists(String name) {
        return form(name, null, null) != null;
    }

    /**
     * The form with its current values for a member (null when logged out), or null if unknown.
     * choice may hold a chosen "Country" and "Area"; their options follow it.
     */
    static JsonObject form(String name, Member m, JsonObject choice) {
        JsonArray fields = new JsonArray();
        String title;
        String code = choice != null && choice.has("Country") ? choice.get("Country").getAsString() : m == null ? "GB" : m.countryCode;
        String area = choice != null && choice.has("Country") ? (choice.has("Area") ? choice.get("Area").getAsString() : "")
                : m == null ? "" : areaOf(m.countryCode, m.county);
        switch (name == null ? "" : name) {
            case "registerSignup":
                title = "Create your account";
                fields.add(field(name, "username", "text", "Username", true, null, null, "register.registerCheckUsername"));
                fields.add(field(name, "emailAddress", "email", "Email", true, null, null, "register.registerCheckEmail"));
                fields.add(field(name, "confirmEmail", "email", "Confirm email", true, null, null, null));
                fields.add(field(name, "password", "password", "Password", true, null, null, null));
                fields.add(field(name, "gender", "select", "I am", true, GENDERS, null, null));
                fields.add(field(name, "DOB", "date", "Date of birth", true, null, null, null));
                fields.add(field(name, "Country", "select", "Country", true, countryCodes(), null, null));
                break;
            case "registerLocation":
                title = "Where you live";
                location(fields, name, m, code, area);
                break;
            case "registerProfile":
            case "editProfileAbout":
                title = "About you";
                fields.add(field(name, "headline", "text", "Headline", true, null, m == null ? null : m.headline, null));
                fields.add(field(name, "description", "textbox", "About me", true, null, m == null ? null : m.description, null));
                fields.add(field(name, "maritalStatus", "select", "Marital status", false, MARITAL, m == null ? null : m.maritalStatus, null));
                fields.add(field(name, "religiousness", "select", "Religiousness", false, RELIGIOUSNESS, m == null ? null : m.religiousness, null));
                fields.add(field(name, "registrationReason", "select", "Looking for", false, REASONS, m == null ? null : m.registrationReason, null));
                fields.add(field(name, "height", "text", "Height (cm)", false, null, m == null ? null : m.height, null));
                break;
            case "editProfilePersonal":
                title = "Personal details";
                fields.add(field(name, "maritalStatus", "select", "Marital status", false, MARITAL, m == null ? null : m.maritalStatus, null));
                fields.add(field(name, "religiousness", "select", "Religiousness", false, RELIGIOUSNESS, m == null ? null : m.religiousness, null));
                fields.add(field(name, "height", "text", "Height (cm)", false, null, m == null ? null : m.height, null));
                break;
            case "personalInfo":
            case "editPersonalInfo":
                title = "Personal information";
                fields.add(field(name, "DOB", "date", "Date of birth", true, null, m == null ? null : m.dateOfBirth, null));
                fields.add(field(name, "gender", "select", "Gender", true, GENDERS, m == null ? null : m.gender, null));
                location(fields, name, m, code, area);
                fields.add(field(name, "city", "text", "City", false, null, m == null ? null : m.city, null));
                break;
            case "galleryFilter":
                title = "Filter";
                fields.add(field(name, "Gender", "select", "Gender", false, GENDERS, "", null));
                fields.add(field(name, "MinAge", "select", "From age", false, ages(), "18", null));
                fields.add(field(name, "MaxAge", "select", "To age", false, ages(), "60", null));
                fields.add(field(name, "Country", "select", "Country", false, countryCodes(), "", null));
                break;
            case "searchReligion":
                title = "Religion";
                fields.add(field(name, "religiousness", "select", "Religiousness", false, RELIGIOUSNESS, "", null));
                break;
            case "searchPersonal":
                title = "Personal";
                fields.add(field(name, "maritalStatus", "select", "Marital status", false, MARITAL, "", null));
                fields.add(field(name, "registrationReason", "select", "Looking for", false, REASONS, "", null));
                break;
            case "searchEducation":
                title = "Education";
                fields.add(field(name, "educationLevel", "select", "Education", false, new String[] {"Secondary", "Degree", "Postgraduate"}, "", null));
                break;
            case "searchQuick":
            case "searchAdvanced":
                title = "Search";
                fields.add(field(name, "gender", "select", "Gender", false, GENDERS, null, null));
                fields.add(field(name, "minAge", "select", "From age", false, ages(), "18", null));
                fields.add(field(name, "maxAge", "select", "To age", false, ages(), "60", null));
                fields.add(field(name, "Country", "select", "Country", false, countryCodes(), null, null));
                fields.add(field(name, "Area", "select", "Area", false, areas(code), null, null));
                fields.add(field(name, "County", "select", "County", false, counties(code, area), null, null));
                fields.add(field(name, "online", "checkbox", "Online now", false, new String[] {"Yes"}, null, null));
                if (name.equals("searchAdvanced")) {
                    fields.add(field(name, "maritalStatus", "select", "Marital status", false, MARITAL, null, null));
                    fields.add(field(name, "username", "text", "Username", false, null, null, null));
                }
                break;
            case "phoneLogin":
                // As phoneWithPassword without the password (the phone form of a new account).
                title = "Log in with your phone number";
                fields.add(field(name, "region", "hidden", "Country", true, null, null, null));
                fields.add(phoneField(name));
                fields.add(field(name, "code", "text", "Code", true, null, null, null));
                break;
            case "location":
                title = "Location";
                location(fields, name, m, code, area);
                break;
            case "changePassword":
                title = "Change password";
                fields.add(field(name, "currentPassword", "password", "Current password", true, null, null, null));
                fields.add(field(name, "newPassword", "password", "New password", true, null, null, null));
                fields.add(field(name, "confirmPassword", "password", "Confirm new password", true, null, null, null));
                break;
            case "changeUsername":
                title = "Change username";
                fields.add(field(name, "username", "text", "New username", true, null, null, "register.registerCheckUsername"));
                fields.add(field(name, "password", "password", "Password", true, null, null, null));
                break;
            case "changeEmail":
            case "verificationEmail":
                // The new address twice (EmailChangeViewModel checks the pair); the account's
                // change also asks for the password.
                title = "Change email";
                fields.add(field(name, "newEmail", "email", "New email", true, null, null, null));
                fields.add(field(name, "confirmEmail", "email", "Confirm new email", true, null, null, null));
                if (name.equals("changeEmail")) {
                    fields.add(field(name, "password", "password", "Password", true, null, null, null));
                }
                break;
            case "phoneWithPassword":
                // The number with its dial code; region follows the dial code chosen; the code
                // sent is typed in the second step.
                title = "Phone number";
                fields.add(field(name, "region", "hidden", "Country", true, null, null, null));
                fields.add(phoneField(name));
                fields.add(field(name, "password", "password", "Password", true, null, null, null));
                fields.add(field(name, "code", "text", "Code", true, null, null, null));
                break;
            case "deleteProfileWithPassword":
                title = "Delete profile";
                fields.add(field(name, "password", "password", "Password", true, null, null, null));
                break;
            default:
                return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("title", title);
        o.addProperty("description", "");
        o.add("fields", fields);
        o.add("errors", new JsonArray());
        JsonArray groups = new JsonArray();
        if (name.equals("registerSignup")) {
            // The email and its confirmation are one step.
            JsonObject email = new JsonObject();
            email.addProperty("name", "Email");
            email.addProperty("description", "");
            JsonArray names = new JsonArray();
            names.add("emailAddress");
            names.add("confirmEmail");
            email.add("fields", names);
            groups.add(email);
        }
        o.add("groups", groups);
        return o;
    }

    /** "Any" (no bound), then the ages 18 to 60: the gallery filter's range runs from the second option to the last. */
    static String[] ages() {
        String[] ages = new String[44];
        ages[0] = "Any";
        for (int i = 1; i < ages.length; i++) {
            ages[i] = String.valueOf(17 + i);
        }
        return ages;
    }

    static String[] countryCodes() {
        String[] codes = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            codes[i] = COUNTRIES[i][0];
        }
        return codes;
    }

    static String countryCode(String codeOrName) {
        for (String[] c : COUNTRIES) {
            if (c[0].equalsIgnoreCase(codeOrName) || c[1].equalsIgnoreCase(codeOrName)) {
                return c[0];
            }
        }
        return null;
    }

    static String countryName(String code) {
        for (String[] c : COUNTRIES) {
            if (c[0].equalsIgnoreCase(code) || c[1].equalsIgnoreCase(code)) {
                return c[1];
            }
        }
        return null;
    }

    /**
     * The location fields: Country; Area when the country has areas; County with the counties of
     * the chosen area (no County before one is chosen, so the form then ends at Area), or of the
     * country when it has no areas. The member's county is the value while the choice is the
     * member's own country and area.
     */
    static void location(JsonArray fields, String form, Member m, String code, String area) {
        fields.add(field(form, "Country", "select", "Country", true, countryCodes(), code, null));
        if (areas(code).length > 0) {
            fields.add(field(form, "Area", "select", "Area", true, areas(code), area.isEmpty() ? null : area, null));
            if (area.isEmpty()) {
                return;
            }
        }
        boolean own = m != null && code.equalsIgnoreCase(m.countryCode) && area.equals(areaOf(m.countryCode, m.county));
        fields.add(field(form, "County", "select", "County", false, counties(code, area), own && !m.county.isEmpty() ? m.county : null, null));
    }

    static String[] areas(String code) {
        Map<String, String[]> areas = AREAS.get(code == null ? "GB" : code.toUpperCase());
        return areas == null ? new String[0] : areas.keySet().toArray(new String[0]);
    }

    static String[] counties(String code, String area) {
        Map<String, String[]> areas = AREAS.get(code == null ? "GB" : code.toUpperCase());
        if (areas != null) {
            return areas.getOrDefault(area == null ? "" : area, new String[0]);
        }
        return COUNTIES.getOrDefault(code == null ? "GB" : code.toUpperCase(), new String[0]);
    }

    /** The area a county lies in ("" when the country has no areas or the county is unknown). */
    static String areaOf(String code, String county) {
        Map<String, String[]> areas = AREAS.get(code == null ? "GB" : code.toUpperCase());
        if (areas != null && county != null) {
            for (Map.Entry<String, String[]> e : areas.entrySet()) {
                for (String c : e.getValue()) {
                    if (c.equalsIgnoreCase(county)) {
                        return e.getKey();
                    }
                }
            }
        }
        return "";
    }

    private static JsonObject field(String form, String name, String type, String label, boolean required, String[] options,
                                    String value, String apiCallback) {
        JsonObject f = new JsonObject();
        f.addProperty("formName", form);
        f.addProperty("name", name);
        f.addProperty("type", type);
        f.addProperty("label", label);
        f.addProperty("description", "");
        f.addProperty("required", required);
        f.addProperty("isSelectable", options != null);
        f.addProperty("isSelectableGroup", false);
        JsonArray opts = new JsonArray();
        if (options != null) {
            for (String option : options) {
                JsonObject o = new JsonObject();
                String shown = name.equals("Country") ? countryName(option) : option;
                o.addProperty("id", option);
                o.addProperty("key", option);
                o.addProperty("type", "option");
                o.addProperty("value", shown);
                o.add("values", new JsonArray());
                opts.add(o);
            }
        }
        f.add("options", opts);
        f.addProperty("placeHolderValue", "");
        JsonArray values = new JsonArray();
        if (value != null) {
            values.add(value);
        }
        f.add("value", values);
        JsonObject extras = new JsonObject();
        JsonObject validation = new JsonObject();
        validation.addProperty("apiCallback", apiCallback == null ? "" : apiCallback);
        validation.addProperty("maxCharCount", type.equals("textbox") ? 2000 : 100);
        validation.addProperty("maxWordCount", type.equals("textbox") ? 400 : 0);
        extras.add("validation", validation);
        if (type.equals("tel")) {
            extras.add("dialCodes", new JsonArray());
        }
        f.add("extras", extras);
        return f;
    }

    /** A phone number field offering the dial codes the server knows, the first one selected. */
    static JsonObject phoneField(String form) {
        JsonObject f = field(form, "phoneNumber", "tel", "Phone number", true, null, null, null);
        JsonArray codes = new JsonArray();
        for (String[] d : Backend.DIAL) {
            JsonObject c = new JsonObject();
            c.addProperty("code", d[1]);
            c.addProperty("region", d[0]);
            c.addProperty("name", d[0] + " +" + d[1]);
            c.addProperty("selected", codes.size() == 0);
            codes.add(c);
        }
        f.getAsJsonObject("extras").add("dialCodes", codes);
        f.getAsJsonObject("extras").addProperty("dialCode", Backend.DIAL[0][1]);
        f.getAsJsonObject("extras").addProperty("dialRegion", Backend.DIAL[0][0]);
        return f;
    }

    /** Checks the values for a form; answers {field: [errors]} (empty when all are fine). */
    static Map<String, String> validate(String form, Map<String, String> values, Backend b, Member self) {
        Map<String, String> errors = new LinkedHashMap<>();
        JsonObject choice = null;
        if (values.get("Country") != null && countryName(values.get("Country")) != null) {
            choice = new JsonObject();
            choice.addProperty("Country", countryCode(values.get("Country")));
            choice.addProperty("Area", values.getOrDefault("Area", ""));
        }
        JsonObject definition = form(form, self, choice);
        if (definition == null) {
            errors.put("form", "Unknown form " + form);
            return errors;
        }
        for (JsonElement e : definition.getAsJsonArray("fields")) {
            JsonObject f = e.getAsJsonObject();
            String name = f.get("name").getAsString();
            String value = values.get(name);
            boolean present = values.containsKey(name);
            if (f.get("required").getAsBoolean() && present && (value == null || value.trim().isEmpty())) {
                errors.put(name, f.get("label").getAsString() + " is required.");
                continue;
            }
            if (value == null || value.isEmpty()) {
                continue;
            }
            if (f.get("isSelectable").getAsBoolean()) {
                boolean known = false;
                for (JsonElement o : f.getAsJsonArray("options")) {
                    JsonObject option = o.getAsJsonObject();
                    if (option.get("key").getAsString().equalsIgnoreCase(value) || option.get("value").getAsString().equalsIgnoreCase(value)) {
                        known = true;
                    }
                }
                if (!known) {
                    errors.put(name, "Choose one of the options.");
                }
            }
            switch (name) {
                case "username":
                    String userError = usernameError(value, b, self);
                    if (userError != null) {
                        errors.put(name, userError);
                    }
                    break;
                case "emailAddress":
                case "email":
                    String emailError = emailError(value, b, self);
                    if (emailError != null) {
                        errors.put(name, emailError);
                    }
                    break;
                case "confirmEmail":
                    if (!value.equalsIgnoreCase(values.getOrDefault("emailAddress", ""))) {
                        errors.put(name, "The email addresses do not match.");
                    }
                    break;
                case "password":
                    if (value.length() < 8) {
                        errors.put(name, "The password needs at least 8 characters.");
                    }
                    break;
                case "DOB":
                    try {
                        if (LocalDate.parse(value).isAfter(LocalDate.now().minusYears(18))) {
                            errors.put(name, "You must be 18 or older.");
                        }
                    } catch (RuntimeException ex) {
                        errors.put(name, "Use the form yyyy-mm-dd.");
                    }
                    break;
                default:
            }
        }
        return errors;
    }

    static String usernameError(String username, Backend b, Member self) {
        if (username == null || !username.matches("[A-Za-z0-9_]{3,20}")) {
            return "Use 3 to 20 letters, digits or _.";
        }
        Member other = b.byName(username);
        if (other != null && other != self) {
            return "This username is taken.";
        }
        return null;
    }

    static String emailError(String email, Backend b, Member self) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "This is not an email address.";
        }
        Member other = b.byLogin(email);
        if (other != null && other != self && other.email.equalsIgnoreCase(email)) {
            return "This email address is already registered.";
        }
        return null;
    }

    static JsonArray errorList(Map<String, String> errors) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : errors.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("field", e.getKey());
            JsonArray messages = new JsonArray();
            messages.add(e.getValue());
            o.add("errors", messages);
            list.add(o);
        }
        return list;
    }

    /** Flattens {name: value or [values]} into text values. */
    static Map<String, String> values(JsonElement updates) {
        Map<String, String> values = new LinkedHashMap<>();
        if (updates == null || !updates.isJsonObject()) {
            return values;
        }
        for (Map.Entry<String, JsonElement> e : updates.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) {
                values.put(e.getKey(), "");
            } else if (v.isJsonArray()) {
                JsonArray a = v.getAsJsonArray();
                values.put(e.getKey(), a.size() == 0 ? "" : a.get(0).isJsonPrimitive() ? a.get(0).getAsString() : a.get(0).toString());
            } else if (v.isJsonPrimitive()) {
                values.put(e.getKey(), v.getAsString());
            } else {
                values.put(e.getKey(), v.toString());
            }
        }
        return values;
    }

    /** Writes accepted values into the member. */
    static void apply(Member m, Map<String, String> values) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            String v = e.getValue();
            switch (e.getKey()) {
                case "headline": m.headline = v; break;
                case "description": m.description = v; break;
                case "maritalStatus": m.maritalStatus = v; break;
                case "religiousness": m.religiousness = v; break;
                case "registrationReason": m.registrationReason = v; break;
                case "height": m.height = v; break;
                case "DOB": m.dateOfBirth = v; break;
                case "gender": m.gender = v.toLowerCase(); break;
                case "Country":
                    String name = countryName(v);
                    if (name != null) {
                        m.country = name;
                        m.countryCode = countryCode(v);
                    }
                    break;
                case "Area": break;
                case "County": m.county = v; break;
                case "city": m.city = v; break;
                default: m.extra.put(e.getKey(), v);
            }
        }
    }

    static List<String> names(JsonObject form) {
        List<String> names = new java.util.ArrayList<>();
        for (JsonElement e : form.getAsJsonArray("fields")) {
            names.add(e.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }
}
