/*
 * Lenient readers shared by the model classes' fromJson methods. Each one looks up a key in the
 * given object and returns a typed value. When the key is absent, holds JSON null or holds another
 * type, it returns a fixed fallback instead: null, false, 0, an empty string or an empty list.
 * Callers therefore cannot tell a missing key from one that holds the fallback value. A null
 * object or name is rejected up front by the parameter checks.
 */
package com.cyvitec.sm.model;

import gson.JsonArray;
import gson.JsonElement;
import gson.JsonObject;
import gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class JsonFieldReader {
    /**
     * Returns the array only when the key exists and holds an array. A missing key, JSON null or
     * any other type gives null.
     */
    public final JsonArray findArray(N4.j_2 jsonObject, String arrayName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(arrayName, "arrayName");
        N4.j_2 owner = jsonObject.has(arrayName) ? jsonObject : null;
        JsonElement other = null;
        JsonElement element;
        if (owner != null && (element = owner.get(arrayName)) != null && element.isJsonArray()) {
            other = element;
        }
        return other != null ? other.getAsJsonArray() : null;
    }

    /**
     * Returns the object only when the key exists and holds an object; anything else gives null.
     * The fromJson methods treat null as "keep the current value".
     */
    public final JsonObject findObject(N4.j_2 jsonObject, String objectName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(objectName, "objectName");
        N4.j_2 owner = jsonObject.has(objectName) ? jsonObject : null;
        JsonElement other = null;
        JsonElement element;
        if (owner != null && (element = owner.get(objectName)) != null && element.isJsonObject()) {
            other = element;
        }
        return other != null ? other.getAsJsonObject() : null;
    }

    /**
     * Examples: "x" gives [x]; ["a", 1, true, {}] gives [a, 1, true]; a bare 5 gives an empty
     * list, because at the top level only strings are taken. A missing key or JSON null also gives
     * an empty list.
     */
    public final List readStringList(N4.j_2 jsonObject, String primitiveName) {
        JsonPrimitive primitive;
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(primitiveName, "primitiveName");
        ArrayList arrayList = new ArrayList();
        N4.j_2 owner = jsonObject.has(primitiveName) ? jsonObject : null;
        JsonElement element = owner != null ? owner.get(primitiveName) : null;
        // JSON null is treated the same as a missing key.
        if (element != null && (element = element.isJsonNull() ? null : element) != null) {
            // a single string value
            if (element.isJsonPrimitive() && (primitive = element.getAsJsonPrimitive()) != null) {
                Intrinsics.checkNotNullExpressionValue(primitive, "asJsonPrimitive");
                if (primitive.isString()) {
                    String string = primitive.getAsString();
                    Intrinsics.checkNotNullExpressionValue(string, "jsonPrimitive.asString");
                    arrayList.add(string);
                }
            }
            // an array of values, of which the primitive ones are taken
            JsonArray jsonArray = element.isJsonArray() ? element.getAsJsonArray() : null;
            if (jsonArray != null) {
                Intrinsics.checkNotNullExpressionValue(jsonArray, "asJsonArray");
                for (JsonElement item : jsonArray) {
                    // Unlike the single-value branch, numbers and booleans inside the array are
                    // kept as their text form. Nested arrays and objects are skipped.
                    if (item.isJsonPrimitive()) {
                        String string2 = item.getAsString();
                        Intrinsics.checkNotNullExpressionValue(string2, "it.asString");
                        arrayList.add(string2);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Gives false for a missing key, JSON null, an array or object, or a non-boolean primitive
     * such as the string "true". Only a real JSON boolean is returned as is.
     */
    public final boolean readBoolean(N4.j_2 jsonObject, String primitiveName) {
        JsonPrimitive primitive;
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(primitiveName, "primitiveName");
        N4.j_2 owner = jsonObject.has(primitiveName) ? jsonObject : null;
        JsonElement element = owner != null ? owner.get(primitiveName) : null;
        if (element != null && (element = element.isJsonNull() ? null : element) != null && (element = element.isJsonPrimitive() ? element : null) != null && (primitive = element.getAsJsonPrimitive()) != null) {
            Intrinsics.checkNotNullExpressionValue(primitive, "asJsonPrimitive");
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
        }
        return false;
    }

    /**
     * Only number primitives are converted, so a string such as "5" gives 0. A missing key also
     * gives 0, the same as an explicit zero.
     */
    public final int readInt(N4.j_2 jsonObject, String primitiveName) {
        JsonPrimitive primitive;
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(primitiveName, "primitiveName");
        N4.j_2 owner = jsonObject.has(primitiveName) ? jsonObject : null;
        JsonElement element = owner != null ? owner.get(primitiveName) : null;
        if (element != null && (element = element.isJsonNull() ? null : element) != null && (element = element.isJsonPrimitive() ? element : null) != null && (primitive = element.getAsJsonPrimitive()) != null) {
            Intrinsics.checkNotNullExpressionValue(primitive, "asJsonPrimitive");
            if (primitive.isNumber()) {
                return primitive.getAsInt();
            }
        }
        return 0;
    }

    /**
     * Strings are returned as they are. Numbers are turned into text with toString, so 42 gives
     * "42". Booleans, arrays, objects, JSON null and a missing key all give "".
     */
    public final String readStringOrNumber(N4.j_2 jsonObject, String primitiveName) {
        JsonPrimitive primitive;
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(primitiveName, "primitiveName");
        String stringValue = "";
        N4.j_2 owner = jsonObject.has(primitiveName) ? jsonObject : null;
        JsonElement element = owner != null ? owner.get(primitiveName) : null;
        if (element != null && (element = element.isJsonNull() ? null : element) != null && (element = element.isJsonPrimitive() ? element : null) != null && (primitive = element.getAsJsonPrimitive()) != null) {
            Intrinsics.checkNotNullExpressionValue(primitive, "asJsonPrimitive");
            if (primitive.isString()) {
                stringValue = primitive.getAsString();
                Intrinsics.checkNotNullExpressionValue(stringValue, "{\n                    js…sString\n                }");
            } else if (primitive.isNumber()) {
                stringValue = primitive.getAsNumber().toString();
            }
        }
        return stringValue;
    }

    /**
     * Only string primitives count, so a number such as 42 gives "" here, unlike
     * readStringOrNumber. A missing key or JSON null also gives "".
     */
    public final String readString(N4.j_2 jsonObject, String primitiveName) {
        JsonPrimitive primitive;
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(primitiveName, "primitiveName");
        String stringValue = "";
        N4.j_2 owner = jsonObject.has(primitiveName) ? jsonObject : null;
        JsonElement element = owner != null ? owner.get(primitiveName) : null;
        if (element != null && (element = element.isJsonNull() ? null : element) != null && (element = element.isJsonPrimitive() ? element : null) != null && (primitive = element.getAsJsonPrimitive()) != null) {
            Intrinsics.checkNotNullExpressionValue(primitive, "asJsonPrimitive");
            if (primitive.isString()) {
                stringValue = primitive.getAsString();
                Intrinsics.checkNotNullExpressionValue(stringValue, "{\n                    js…sString\n                }");
            }
        }
        return stringValue;
    }
}
