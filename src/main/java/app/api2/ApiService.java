/*
 * Maps each app action to one named JSON-RPC method on the server. It turns the Java arguments
 * into a parameter object and passes it, with the caller's PositionedCallback and an int, to a
 * transport helper inherited from JsonRpcRequester. Parameters take three shapes: none at all, a
 * Map or HashMap, or a JsonObject built with typed put calls. Failures found locally, such as a
 * missing auth token or rejected arguments, go synchronously to that same callback as JsonRpcError
 * values, with their text read from string resources through the stored Context. The Context is
 * the only field this class declares, so each public method depends only on its own arguments plus
 * NotificationUtils and UtilityMethods.
 */
package app.api2;

import app.config.NotificationUtils;
import app.config.UtilityMethods;

import json.JsonArray;
import json.JsonObject;
import json.JsonString;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.ListPictures;

import callback.PositionedCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.jsonrpc2.JsonRpcError;
import app.jsonrpc2.JsonRpcRequester;

/**
 * Client for the JSON-RPC methods. Every public call first checks that the device has its auth token
 * and, if not, reports the error through the callback and sends nothing. Otherwise it builds the
 * parameters and hands the method name, parameters, callback and an int to one of the inherited
 * execute helpers.
 */
public class ApiService extends JsonRpcRequester {

    /**
     * Used only to read the two error message strings from resources. It is held for the whole
     * life of this object.
     */
    private final Context context;

    /**
     * The constructor runs only the requester's no-argument setup and stores the Context. Nothing
     * is sent until one of the public methods is called.
     */
    public ApiService(Context context) {
        super();
        this.context = context;
    }

    /**
     * Uses code "-32602", the JSON-RPC 2.0 invalid params code, passed as a String. The event
     * reaches the callback on the calling thread before any transport helper is touched. Every
     * caller returns right after this, so a rejected call never sends a request.
     */
    private void sendInvalidParams(PositionedCallback success) {
        success.onEvent(new JsonRpcError("-32602", context.getString(R.string.invalid_parameters_message)));
    }

    /**
     * Every public method except searchGallery and useSavedSearch reports a missing token through
     * this helper. Those two build an identical error inline, so changing the code or message text
     * means editing all three places.
     */
    private void sendNotLoggedIn(PositionedCallback success) {
        success.onEvent(new JsonRpcError("-99", context.getString(R.string.not_logged_in)));
    }

    public void generateWebSocketTokens(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // With executeWithoutParams no parameter object exists at all. Only the method name, the
        // callback and the int are handed over.
        this.executeWithoutParams("notifications.generateWebSocketTokens", success, 256);
    }

    public void getPreferenceCountryList(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // The map is empty, yet it goes through the map-body helper rather than
        // executeWithoutParams. getPreferences below does the same.
        Map<String, Object> params = new HashMap<>();
        this.executeWithMapBody("me.preferenceCountryList", params, success, 237);
    }

    public void getBlocks(int page, int perPage, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // Built with putInt, so page and perPage are typed JSON integers. executeWithDialog
        // declares IOException, which is why the call sits in a try block.
        JsonObject params = new JsonObject();
        params.putInt("page", page);
        params.putInt("perPage", perPage);
        try {
            this.executeWithDialog("me.blocks", params, success, 243);
        } catch (IOException e) {
            // On IOException the trace is printed and this method sends nothing to the callback. A
            // caller waiting on the callback gets no event for that failure. The same handling
            // repeats at every executeWithDialog and executeOnThreadPool call below.
            e.printStackTrace();
        }
    }

    public void register(Map<String, Object> data, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The caller's form map is nested whole under "formValues". For example, {"username":"a"}
        // becomes {"formValues":{"username":"a"}}.
        params.put("formValues", data);
        this.executeWithMapBody("register.register", params, success, 106);
    }

    public void getGalleryEdit(String pictureKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        JsonObject params = new JsonObject();
        // The same int, 129, is also passed by saveGalleryEdit, although the method name there is
        // "gallery.editSave".
        params.putString("pictureKey", pictureKey);
        try {
            this.executeWithDialog("gallery.getEdit", params, success, 129);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void checkUsernameAvailable(String username, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The single username string is the whole payload. checkEmailAvailable below follows the
        // same one-key pattern under "emailAddress".
        params.put("username", username);
        this.executeWithMapBody("register.registerCheckusername", params, success, 104);
    }

    public void getEmailDetails(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.getEmailDetails", success, 277);
    }

    public void checkEmailAvailable(String email, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("emailAddress", email);
        this.executeWithMapBody("register.registerCheckEmail", params, success, 105);
    }

    public void getForm(String formName, boolean removeOptions, PositionedCallback success, int pageNo) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("form", formName);
        // The removeOptions flag is stored under the key "appendFields". pageNo is the only int in
        // this class that comes from the caller rather than from a literal, so the caller decides
        // what the helper receives.
        params.put("appendFields", removeOptions);
        this.executeWithMapBody("forms.get", params, success, pageNo);
    }

    public void updateRegisterProfile(String formName, Map<String, Object> data, boolean previousData, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("formName", formName);
        params.put("updates", data);
        // The previousData flag is sent under "perField" and autoboxed to Boolean in the Object
        // map.
        params.put("perField", previousData);

        // updateProfile passes the same int, 126, but sends only formName and updates, without
        // "perField", to "me.updateProfile".
        this.executeWithMapBody("register.updateProfile", params, success, 126);
    }

    public void getGooglePlayProductIds(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("googlePlayPayments.getProductIds", success, 260);
    }

    public void rejectGalleryAccess(String viewerKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The viewer key travels as "viewerKey". approve, revoke and removeSelf access use the
        // same key name, each with its own method name and int.
        params.put("viewerKey", viewerKey);
        this.executeWithMapBody("gallery.rejectAccess", params, success, 207);
    }

    public void getPhoneNumberDetails(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.getPhoneNumberDetails", success, 268);
    }

    public void removeBlock(String userKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> data = new HashMap<>();
        // The map variable is named data here, but it fills the same role as params elsewhere.
        // addBlock uses the same "blockUserKey" key.
        data.put("blockUserKey", userKey);
        this.executeWithMapBody("me.removeBlock", data, success, 135);
    }

    public void getPreferences(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // An empty map goes through the map-body helper, as in getPreferenceCountryList.
        Map<String, Object> params = new HashMap<>();
        this.executeWithMapBody("me.preferences", params, success, 139);
    }

    public void removeLike(String userKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userKey", userKey);
        this.executeWithMapBody("me.likeRemove", params, success, 142);
    }

    public void getRegisterStepForms(boolean securityExclude, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The securityExclude flag goes under "appendFields", the same key getForm fills from
        // removeOptions.
        params.put("appendFields", securityExclude);
        this.executeWithMapBody("register.getStepForms", params, success, 10000);
    }

    public void removeSelfGalleryAccess(String userKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The parameter is named userKey, yet it is sent as "viewerKey", matching the other
        // gallery access calls.
        params.put("viewerKey", userKey);
        this.executeWithMapBody("gallery.removeSelfAccess", params, success, 208);
    }

    public void getTutorial(String tutorialCode, String language, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("tutorialName", tutorialCode);
        // The language argument is stored under the key "platform".
        params.put("platform", language);
        this.executeWithMapBody("cms.getTutorial", params, success, 246);
    }

    public void renameSession(String sessionId, String deviceName, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // "sessionID" uses this exact capitalisation. deleteSession sends the same key for the id
        // it removes.
        params.put("sessionID", sessionId);
        params.put("name", deviceName);
        this.executeWithMapBody("me.renameSession", params, success, 241);
    }

    public void viewUser(String userKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The target user goes under "viewedKey", the same key sendGalleryRequest uses.
        params.put("viewedKey", userKey);
        this.executeWithMapBody("users.view", params, success, 136);
    }

    public void resendEmailChangeRequest(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.resendLatestEmailChangeRequest", success, 275);
    }

    public void getPerUserSearchResult(String username, String agency, int page, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // The map is typed HashMap<String, String>, so every value must already be a String. The
        // page int is converted with Integer.toString, so page 2 becomes "2". Positionally,
        // username goes to "hash", agency goes to "currentUserID" and the page text goes to
        // "perPage".
        HashMap<String, String> params = new HashMap<>();
        params.put("hash", username);
        params.put("currentUserID", agency);
        params.put("perPage", Integer.toString(page));
        // This call and getTimestampWithMap, checkCompilationWithMap and
        // getMinimumRequiredVersionsWithMap are the only ones that use executeWithHashMap.
        this.executeWithHashMap("search.perUserResult", params, success, 110);
    }

    public void revokeGalleryAccess(String viewerKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("viewerKey", viewerKey);
        this.executeWithMapBody("gallery.revokeAccess", params, success, 205);
    }

    public void getWidgetInformation(int photoCount, String widgetId, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // photoCount is autoboxed to Integer under "galleryFetchCount". widgetId is sent as
        // "loginToken".
        params.put("galleryFetchCount", photoCount);
        params.put("loginToken", widgetId);
        this.executeWithMapBody("api.widgetInformation", params, success, 264);
    }

    public void rotatePicture(ListPictures.Result.PictureData mainPicture, String direction, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        JsonObject params = new JsonObject();
        // mainPicture is dereferenced after the token check. A null picture therefore throws
        // NullPointerException here instead of producing a callback error.
        params.putString("pictureKey", mainPicture.getPictureKey());
        params.putString("direction", direction);
        try {
            this.executeWithDialog("gallery.rotatePicture", params, success, 234);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void getLikes(int count, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        JsonObject params = new JsonObject();
        // Only "perPage" is sent, with no "page" key, unlike getLikesMe, getMatches and
        // getVisitors.
        params.putInt("perPage", count);
        try {
            this.executeWithDialog("me.likes", params, success, 209);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveGalleryEdit(ListPictures.Result.PictureData picture, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // getDimensions().toMap() turns the picture's dimensions into a nested map so they sit
        // inside params as an object. A null dimensions value would throw before the request is
        // built.
        Map<String, Object> dimensions = picture.getDimensions().toMap();
        params.put("pictureKey", picture.getPictureKey());
        params.put("dimensions", dimensions);
        params.put("type", picture.getType());
        params.put("description", picture.getDescription());
        // The payload ends up with four keys: pictureKey, dimensions, type and description. All of
        // them are read from the picture object at call time.
        this.executeWithMapBody("gallery.editSave", params, success, 129);
    }

    public void getLikesMe(int index, int number, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        JsonObject params = new JsonObject();
        params.putInt("page", index);
        params.putInt("perPage", number);
        try {
            this.executeWithDialog("me.likesMe", params, success, 210);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveSearch(String newQuickList, HashMap<String, String> defaultSearchParams, boolean selected, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", newQuickList);
        // The caller's HashMap of search parameters is nested as a whole under "searchParams".
        params.put("searchParams", defaultSearchParams);
        // The boolean becomes the string "1" or "0", not a JSON boolean. For example, selected
        // true sends "alert":"1". updateSavedSearchAlert uses the same encoding.
        params.put("alert", selected ? "1" : "0");

        this.executeWithMapBody("search.save", params, success, 201);
    }

    public void markLikesMeViewed(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.likesMeViewed", success, 214);
    }

    public void searchGallery(Map<String, Object> params, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            // This builds the same "-99" error that sendNotLoggedIn builds, just written inline.
            success.onEvent(new JsonRpcError("-99", context.getString(R.string.not_logged_in)));
            return;
        }
        // The caller's map is the entire parameter object and no keys are added, unlike search,
        // which wraps its map.
        this.executeWithMapBody("search.gallery", params, success, 132);
    }

    public void listGalleryAccess(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("gallery.listAccess", success, 204);
    }

    public void search(Map<String, Object> params, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> firstParams = new HashMap<>();
        // The caller's map is wrapped one level deep. For example, {"age":30} is sent as
        // {"params":{"age":30}}.
        firstParams.put("params", params);
        // The int 110 is also passed by getPerUserSearchResult and getTimestampWithMap.
        this.executeWithMapBody("search.search", firstParams, success, 110);
    }

    /**
     * types is varargs, so calling listPictures(cb) with no types yields a zero-length array.
     */
    public void listPictures(PositionedCallback success, int... types) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // A zero-length types array is rejected with the invalid params error before anything is
        // built.
        if (types.length == 0) {
            sendInvalidParams(success);
            return;
        }
        JsonArray argument = new JsonArray();

        // Each int is mapped in order to a JsonString. 0 maps to "primary", 1 to "public" and 2 to
        // "private", so (0, 2) builds ["primary","private"].
        for (int type : types) {
            JsonString x;
            switch (type) {
                case 0:
                    x = new JsonString("primary");
                    break;
                case 1:
                    x = new JsonString("public");
                    break;
                case 2:
                    x = new JsonString("private");
                    break;
                case 3:
                    x = new JsonString("");
                    break;
                default:x=null;
            }
            argument.add(x);
        }
        // Only the first element picks the branch. When types[0] is 3, the request is sent with no
        // parameters and the array built above is not used. Otherwise the array goes under
        // "types". For example, (1) sends {"types":["public"]} through executeWithDialog.
        if (types[0] == 3) {
            this.executeWithoutParams("gallery.listPictures", success, 133);
        } else {
            JsonObject params = new JsonObject();
            params.put("types", argument);
            try {
                this.executeWithDialog("gallery.listPictures", params, success, 133);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void getSearchResults(String secureHash, int currentPage, int validPage, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // page and perPage are autoboxed Integers in the Object map. The hash string is passed
        // exactly as given.
        params.put("hash", secureHash);
        params.put("page", currentPage);
        params.put("perPage", validPage);
        this.executeWithMapBody("search.results", params, success, 111);
    }

    public void listSavedSearches(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // No arguments are needed. The method name and the int 113 are the whole request.
        this.executeWithoutParams("search.listSaved", success, 113);
    }

    public void sendChangeOtp(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.sendChangeOTP", success, 271);
    }

    public void listSessions(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.listSessions", success, 239);
    }

    public void sendGalleryRequest(String userKey, String message, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("viewedKey", userKey);
        // The message argument is sent under the key "type", next to "viewedKey" for the target
        // user.
        params.put("type", message);
        this.executeWithMapBody("users.sendGalleryRequest", params, success, 233);
    }

    public void listUsernames(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.listUsernames", success, 223);
    }

    public void sendPhoneNumberVerificationCode(String countryCode, String phoneNumber, String iceCode, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("region", countryCode);
        params.put("number", phoneNumber);
        // The "password" key is added only when iceCode is non-null. With null the key is absent
        // rather than present with a null value.
        if (iceCode != null) {
            params.put("password", iceCode);
        }
        this.executeWithMapBody("me.sendPhoneNumberVerificationCode", params, success, 269);
    }

    public void getLocationForm(Map<String, Object> params, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // The caller's map is sent unchanged as the whole parameter object.
        this.executeWithMapBody("forms.location", params, success, 122);
    }

    public void sendReport(String username, String reason, String comment, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Positionally, username goes to "reportedUserKey", reason to "subject" and comment to
        // "message".
        params.put("reportedUserKey", username);
        params.put("subject", reason);
        params.put("message", comment);
        this.executeWithMapBody("me.sendReport", params, success, 138);
    }

    public void login(String username, String password, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // The call is rejected only when both fields are empty, and TextUtils.isEmpty counts null
        // and "" as empty. So ("", "x") is still sent, while (null, "") is refused.
        if (TextUtils.isEmpty(username) && TextUtils.isEmpty(password)) {
            sendInvalidParams(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        // This is fixed to true here and in loginWithToken. loginWithNumber takes the value from
        // its rememberMe argument instead.
        params.put("returnSessionStateOnSuccess", true);
        this.executeWithMapBody("api.login", params, success, 101);
    }

    public void getSessionState(boolean singleSelect, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The singleSelect flag is sent under "miniUpdate".
        params.put("miniUpdate", singleSelect);
        this.executeWithMapBody("api.sessionState", params, success, 99);
    }

    public void loginGenerateOtp(String nickName, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The nickName argument travels as "userIdentifier".
        params.put("userIdentifier", nickName);
        this.executeWithMapBody("api.loginGenerateOTP", params, success, 265);
    }

    public void setCountryPreference(String countryCode, String stateCode, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("countryCode", countryCode);
        // The stateCode argument goes under the key "state".
        params.put("state", stateCode);
        this.executeWithMapBody("me.setCountryPreference", params, success, 238);
    }

    public void loginWithToken(String token, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        } else if (token == null) {
            sendInvalidParams(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("returnSessionStateOnSuccess", true);
        this.executeWithMapBody("api.loginWithToken", params, success, 103);
    }

    public void setPreference(String group, String name, String value, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("group", group);
        // name is sent as "option", and the value is a String. setBooleanPreference sends to the
        // same method with the same int, 140, but puts a Boolean in this slot.
        params.put("option", name);
        params.put("value", value);
        this.executeWithMapBody("me.setPreference", params, success, 140);
    }

    public void loginWithNumber(String regionCode, String phoneNumber, String
            password, boolean rememberMe, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("region", regionCode);
        params.put("number", phoneNumber);
        // The password argument is stored under "code", and rememberMe controls
        // "returnSessionStateOnSuccess".
        params.put("code", password);
        params.put("returnSessionStateOnSuccess", rememberMe);
        this.executeWithMapBody("api.loginWithNumber", params, success, 267);
    }

    public void setBooleanPreference(String group, String name, boolean value, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("group", group);
        params.put("option", name);
        // value is autoboxed to Boolean. That is the only difference from setPreference's payload.
        params.put("value", value);
        this.executeWithMapBody("me.setPreference", params, success, 140);
    }

    public void loginWithNumberGenerateOtp(String regionCode, String phoneNumber, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("region", regionCode);
        // The payload is the same region and number pair that loginWithNumber sends, here without
        // a code.
        params.put("number", phoneNumber);
        this.executeWithMapBody("api.loginWithNumberGenerateOTP", params, success, 266);
    }

    public void streamSearch(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("search.stream", success, 252);
    }

    public void logout(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("api.logout", success, 102);
    }

    public void dismissSearchStream(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("search.streamDismiss", success, 253);
    }

    public void logoutAllDevices(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.logoutAllDevices", success, 242);
    }

    public void dismissStreamUser(String userKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The user key goes under "viewedUserKey", a different key from the "viewedKey" used by
        // viewUser.
        params.put("viewedUserKey", userKey);
        this.executeWithMapBody("search.streamDismissUser", params, success, 254);
    }

    public void getMatches(int index, int number, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        JsonObject params = new JsonObject();
        // The page and perPage JsonObject has the same shape as in getLikesMe, getVisitors and
        // getMyLikes. Only the method name and the int differ.
        params.putInt("page", index);
        params.putInt("perPage", number);
        try {
            this.executeWithDialog("me.matches", params, success, 211);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void getTimestamp(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("utils.timestamp", success, 255);
    }

    public void markMatchesViewed(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.matchesViewed", success, 215);
    }

    public void getTimestampWithMap(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // An empty HashMap goes through executeWithHashMap to the same method that getTimestamp
        // calls with no parameters, but with the int 110 instead of 255.
        HashMap<String, Object> params = new HashMap<>();
        this.executeWithHashMap("utils.timestamp", params, success, 110);

    }

    public void getMemberships(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("membership.memberships", success, 228);
    }

    public void updatePosition(float latitude, float longitude, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The floats are autoboxed to Float. executeWithMapQuery is used only here and in
        // registerNotifications and unregisterNotifications.
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        this.executeWithMapQuery("me.updatePosition", params, success, 251);
    }

    public void addBlock(String nickName, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The nickName argument is sent as "blockUserKey", the same key removeBlock uses.
        params.put("blockUserKey", nickName);
        this.executeWithMapBody("me.addBlock", params, success, 134);
    }

    public void markMessage(String Key, String mark, String type, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The keys follow argument position, not the parameter names: Key goes to "threadKey",
        // mark goes to "messageID" and type goes to "mark".
        params.put("threadKey", Key);
        params.put("messageID", mark);
        params.put("mark", type);
        this.executeWithMapBody("messaging.messageMark", params, success, 152);
    }

    public void updateProfile(String formName, Map<String, Object> data, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("formName", formName);
        // Unlike updateRegisterProfile, this sends no "perField" flag, even though both pass the
        // int 126.
        params.put("updates", data);
        this.executeWithMapBody("me.updateProfile", params, success, 126);
    }

    public void addEmailChangeRequest(String email, String password, boolean optIn, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        // As in sendPhoneNumberVerificationCode, a null password leaves the key out entirely.
        // optIn is always sent.
        if (password != null) {
            params.put("password", password);
        }
        params.put("optIn", optIn);
        this.executeWithMapBody("me.addEmailChangeRequest", params, success, 272);
    }

    public void replyToMessage(String key, String defaultInfo, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadKey", key);
        // The reply body goes under "text". sendMessage uses the same key for a new message.
        params.put("text", defaultInfo);
        this.executeWithMapBody("messaging.reply", params, success, 148);
    }

    public void updateSavedSearchAlert(String savedId, boolean selected, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("savedID", savedId);
        // The alert flag uses the same "1"/"0" string encoding as saveSearch.
        params.put("alert", selected ? "1" : "0");
        this.executeWithMapBody("search.updateSavedAlert", params, success, 202);
    }

    public void addLike(String userKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userKey", userKey);
        this.executeWithMapBody("me.likeAdd", params, success, 141);
    }

    public void sendMessage(String nickName, String defaultInfo, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // nickName is the recipient and travels as "toUserKey".
        params.put("toUserKey", nickName);
        params.put("text", defaultInfo);
        this.executeWithMapBody("messaging.send", params, success, 150);
    }

    public void useSavedSearch(String savedID, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            success.onEvent(new JsonRpcError("-99", context.getString(R.string.not_logged_in)));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("savedID", savedID);
        // Page size is fixed at 12 here, and the caller cannot change it through this method.
        params.put("perPage", 12);
        this.executeWithMapBody("search.useSaved", params, success, 200);
    }

    public void addPersonalInformationChange(Map<String, Object> data, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The caller's map is nested as a whole under "updates".
        params.put("updates", data);
        this.executeWithMapBody("me.addPersonalInformationChange", params, success, 258);
    }

    public void getThread(String threadKey, int amount, String date, boolean showUnreadOnly, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadKey", threadKey);
        params.put("amount", amount);
        // date is passed through as given under "fromDate". A null date is stored as a null value,
        // because HashMap accepts null.
        params.put("fromDate", date);
        params.put("showUnreadOnly", showUnreadOnly);
        this.executeWithMapBody("messaging.thread", params, success, 158);
    }

    public void getUserQuickLists(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.userQuickLists", success, 146);
    }

    public void approveGalleryAccess(String userKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // userKey is sent under "viewerKey", the same key rejectGalleryAccess and
        // revokeGalleryAccess use.
        params.put("viewerKey", userKey);
        this.executeWithMapBody("gallery.approveAccess", params, success, 206);
    }

    public void markThread(String Key, String mark, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadKey", Key);
        // Key is sent as "threadKey" and mark as "mark". markMessage additionally sends a
        // "messageID".
        params.put("mark", mark);
        this.executeWithMapBody("messaging.threadMark", params, success, 151);
    }

    public void validateGooglePlayPurchase(String name, String gmailAccount, String email, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        // Keys follow argument position: gmailAccount is sent as "productID" and email as
        // "purchaseToken".
        params.put("productID", gmailAccount);
        params.put("purchaseToken", email);
        this.executeWithMapBody("googlePlayPayments.validatePurchase", params, success, 261);
    }

    public void cancelMembership(String code, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The membership code is the only parameter.
        params.put("membershipCode", code);
        this.executeWithMapBody("membership.cancel", params, success, 230);
    }

    public void getThreadUpdates(String threadKey, String date, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadKey", threadKey);
        // This uses "sinceDate", where getThread and getThreads use "fromDate".
        params.put("sinceDate", date);
        this.executeWithMapBody("messaging.threadUpdates", params, success, 155);
    }

    public void getVisitors(int index, int number, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        JsonObject params = new JsonObject();
        params.putInt("page", index);
        params.putInt("perPage", number);
        try {
            this.executeWithDialog("me.visitors", params, success, 212);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void cancelUsernameChange(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.cancelUsernameChange", success, 224);
    }

    public void getThreads(int amount, String date, boolean showUnreadOnly, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // This is getThread's payload without "threadKey".
        params.put("amount", amount);
        params.put("fromDate", date);
        params.put("showUnreadOnly", showUnreadOnly);
        this.executeWithMapBody("messaging.threads", params, success, 157);
    }

    public void markVisitorsViewed(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.visitorsViewed", success, 216);
    }

    public void changePassword(Map<String, Object> params, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // The caller's map is the entire parameter object, with nothing added or checked here.
        // changeUsername does the same.
        this.executeWithMapBody("me.changePassword", params, success, 221);
    }

    public void getThreadsUpdates(String date, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // This sends only the "sinceDate" string, across all threads rather than one.
        params.put("sinceDate", date);
        this.executeWithMapBody("messaging.threadsUpdates", params, success, 156);
    }

    public void changeUsername(Map<String, Object> params, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithMapBody("me.changeUsername", params, success, 222);
    }

    public void sendTypingStatus(String Key, String mark, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadKey", Key);
        // The mark argument goes under "otherUserKey".
        params.put("otherUserKey", mark);
        this.executeWithMapBody("messaging.typing", params, success, 149);
    }

    public void checkCompilation(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("me.checkCompilation", success, 159);
    }

    public void getMinimumRequiredVersions(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("api.minimumRequiredVersions", success, 247);
    }

    public void checkCompilationWithMap(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // It sends an empty HashMap to the same method, with the same int 159, that
        // checkCompilation calls with no parameters.
        this.executeWithHashMap("me.checkCompilation", params, success, 159);

    }

    public void getMinimumRequiredVersionsWithMap(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // It sends an empty HashMap to the same method, with the same int 247, that
        // getMinimumRequiredVersions uses.
        this.executeWithHashMap("api.minimumRequiredVersions", params, success, 247);

    }

    public void checkCurrentGooglePlayMembership(boolean selected, boolean selected1, PositionedCallback
            success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The first flag is sent as "returnSession" and the second as "returnMiniSession".
        params.put("returnSession", selected);
        params.put("returnMiniSession", selected1);
        this.executeWithMapBody("googlePlayPayments.checkCurrentMembership", params, success, 262);
    }

    public void getMyLikes(int index, int number, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        JsonObject params = new JsonObject();
        params.putInt("page", index);
        params.putInt("perPage", number);
        try {
            // The int 209 is shared with getLikes and getMyLikesAlternate.
            this.executeWithDialog("me.myLikes", params, success, 209);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void checkPhoneNumberVerificationCode(String countryCode, String phoneNumber, String ageRange, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("region", countryCode);
        params.put("number", phoneNumber);
        // The ageRange argument is sent under "code", alongside the same region and number keys as
        // sendPhoneNumberVerificationCode.
        params.put("code", ageRange);
        this.executeWithMapBody("me.checkPhoneNumberVerificationCode", params, success, 270);
    }

    public void getMyLikesAlternate(int index, int number, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        JsonObject params = new JsonObject();
        params.putInt("page", index);
        params.putInt("perPage", number);
        try {
            // This matches getMyLikes in method name, params and int, but goes through
            // executeOnThreadPool. That helper also declares IOException.
            this.executeOnThreadPool("me.myLikes", params, success, 209);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void getControlPanel(boolean b, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The single flag b is sent as "showQuickLists".
        params.put("showQuickLists", b);
        this.executeWithMapBody("me.controlPanel", params, success, 143);
    }

    public void listNotifications(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("notifications.list", success, 225);
    }

    public void reportCrash(String log, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        UtilityMethods utils = UtilityMethods.INSTANCE;
        // The timestamp is taken when the report is built, not when the crash happened. The Build
        // fields describe the device running the code.
        params.put("datetime", utils.currentUtcTimestamp());
        params.put("platform", Build.VERSION.RELEASE);
        // Version and build are fixed literals here. They change only when this code changes,
        // unlike the Build values read at runtime.
        params.put("version", "2.14.14");
        params.put("build", String.valueOf(272));
        // osVersion comes from UtilityMethods given the numeric SDK_INT, while "platform" above
        // holds the release string.
        params.put("osVersion", utils.androidVersionName(Build.VERSION.SDK_INT));
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("model", Build.MODEL);
        params.put("log", log);
        this.executeWithMapBody("api.crashReport", params, success, 248);
    }

    public void markNotificationAsUsed(String id, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The notification id is sent as "messageID".
        params.put("messageID", id);
        this.executeWithMapBody("notifications.markAsUsed", params, success, 227);
    }

    public void deletePicture(String photoKey, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        JsonObject data = new JsonObject();
        data.putString("pictureKey", photoKey);
        // "silent" is always true and cannot be set by the caller.
        data.putBoolean("silent", true);
        try {
            this.executeWithDialog("gallery.deletePicture", data, success, 130);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void markNotificationsViewed(PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        this.executeWithoutParams("notifications.markAsViewed", success, 226);
    }

    public void deleteProfile(String password, Map<String, Object> data, PositionedCallback
            success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        // The caller's map is nested under "feedback", next to the password.
        params.put("feedback", data);
        this.executeWithMapBody("me.deleteProfile", params, success, 114);
    }

    public void registerNotifications(PositionedCallback success, String deviceToken, String id) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // "fcm" is fixed for both register and unregister. Only register adds "deviceID".
        params.put("platform", "fcm");
        params.put("deviceToken", deviceToken);
        params.put("deviceID", id);
        this.executeWithMapQuery("notifications.register", params, success, 249);
    }

    public void deleteSavedSearch(String savedId, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("savedID", savedId);
        // Only the saved search id is sent. renameSavedSearch adds a "name".
        this.executeWithMapBody("search.deleteSaved", params, success, 203);
    }

    public void renameSavedSearch(String savedId, String name, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("savedID", savedId);
        params.put("name", name);
        this.executeWithMapBody("search.renameSaved", params, success, 213);
    }

    public void unregisterNotifications(PositionedCallback success, String deviceToken) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", "fcm");
        params.put("deviceToken", deviceToken);
        this.executeWithMapQuery("notifications.unregister", params, success, 250);
    }

    public void deleteSession(String id, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The same "sessionID" key is used by renameSession.
        params.put("sessionID", id);
        this.executeWithMapBody("me.deleteSession", params, success, 240);
    }

    public void forgotPassword(String userName, PositionedCallback success) {
        if (!NotificationUtils.hasAuthToken()) {
            sendNotLoggedIn(success);
            return;
        }
        // Only null is rejected here. An empty userName is still sent under "usernameOrEmail".
        if (userName == null) {
            sendInvalidParams(success);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("usernameOrEmail", userName);
        this.executeWithMapBody("api.forgotPassword", params, success, 118);
    }
}
