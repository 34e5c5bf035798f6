/*
 * Gson lookups on a JsonObject that tolerate missing or mistyped values. One fetches a named array
 * and the other a named string, and each falls back instead of throwing when the key is absent or
 * holds the wrong kind of value.
 */
package app.navigation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonExtensionsKt {
    /**
     * Returns null when the key is missing or its value is not an array, including an explicit
     * JSON null.
     */
    public static final JsonArray getJsonArray(JsonObject jsonObject, String arrayName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(arrayName, "arrayName");
        if (!jsonObject.has(arrayName)) {
            jsonObject = null;
        }
        if (jsonObject != null) {
            JsonElement element = jsonObject.get(arrayName);
            if (!(element != null ? element.isJsonArray() : false)) {
                element = null;
            }
            return element != null ? element.getAsJsonArray() : null;
        }
        return null;
    }

    /**
     * Returns an empty string for a missing key, a JSON null, a non-primitive, or a primitive that
     * is not a string. For example, {"n": 5} yields "" while {"n": "5"} yields "5".
     */
    public static final String getJsonPrimitiveString(JsonObject jsonObject, String primitiveName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(primitiveName, "primitiveName");
        JsonElement jsonElement = null;
        if (!jsonObject.has(primitiveName)) {
            jsonObject = null;
        }
        JsonElement element = jsonObject != null ? jsonObject.get(primitiveName) : null;
        if (!(element != null ? element.isJsonNull() : false)) {
            if (element != null && element.isJsonPrimitive()) {
                jsonElement = element;
            }
            JsonPrimitive primitive = jsonElement == null ? null : jsonElement.getAsJsonPrimitive();
            return (primitive != null && primitive.isString()) ? primitive.getAsString() : "";
        }
        return "";
    }
}
