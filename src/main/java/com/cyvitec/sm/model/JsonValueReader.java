/*
 * Reads named values out of an N4.j_2 object, with one helper for each result type. Each helper
 * falls back to a fixed default (null, a new Object, false, 0, 0f or an empty string) when the
 * name or the element fails the checks. The keyed getters follow the same path: call M with the
 * name, and only if it is true fetch with G, then screen the element with its flag methods before
 * converting. The class has no fields, so its Parcelable support only writes and reads back one
 * placeholder int.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JsonValueReader implements Parcelable {
    public static final Parcelable.Creator<JsonValueReader> CREATOR = new ParcelCreator();

    /**
     * Returns null when M rejects the name, when G returns null, or when the element's n() is
     * false; only if all three pass is the element's h() returned. Setting obj and element to null
     * is how the chain short-circuits and has no effect on the caller's object.
     */
    public final N4.f_2 getArray(N4.j_2 obj, String arrayName) {
        g8.p_2.h(obj, "<this>");
        g8.p_2.h(arrayName, "arrayName");
        N4.f_2 result = null;
        if (!obj.M(arrayName)) {
            obj = null;
        }
        if (obj != null) {
            N4.g_2 element = obj.G(arrayName);
            if (element != null) {
                if (!element.n()) {
                    element = null;
                }
                if (element != null) {
                    result = element.h();
                }
            }
        }
        return result;
    }

    /**
     * Same chain as getArray, but it screens with v() and converts with i(), so the result is null
     * unless all three steps pass.
     */
    public final gson.JsonObject getObject(N4.j_2 obj, String objectName) {
        g8.p_2.h(obj, "<this>");
        g8.p_2.h(objectName, "objectName");
        gson.JsonObject result = null;
        if (!obj.M(objectName)) {
            obj = null;
        }
        if (obj != null) {
            N4.g_2 element = obj.G(objectName);
            if (element != null) {
                if (!element.v()) {
                    element = null;
                }
                if (element != null) {
                    result = element.i();
                }
            }
        }
        return result;
    }

    /**
     * The default is a new Object rather than null, so a missing key still gives a non-null result
     * and callers cannot test for absence with a null check.
     */
    public final Object getPrimitive(N4.j_2 obj, String primitiveName) {
        g8.p_2.h(obj, "<this>");
        g8.p_2.h(primitiveName, "primitiveName");
        Object result = new Object();
        N4.g_2 element = obj.M(primitiveName) ? obj.G(primitiveName) : null;
        if (element != null) {
            if (!element.t() && element.x()) {
                N4.m_2 primitive = element.j();
                if (primitive != null) {
                    g8.p_2.g(primitive, "asJsonPrimitive");
                    // Three-way choice: m() when H() holds, B() when G() holds, and d() for
                    // anything else.
                    if (primitive.H()) {
                        result = primitive.m();
                    } else if (primitive.G()) {
                        result = primitive.B();
                    } else {
                        result = primitive.d();
                    }
                    g8.p_2.g(result, "if (jsonPrimitive.isStri\u2026Boolean\n                }");
                }
            }
        }
        return result;
    }

    public final boolean getBoolean(N4.j_2 obj, String primitiveName) {
        g8.p_2.h(obj, "<this>");
        g8.p_2.h(primitiveName, "primitiveName");
        boolean result = false;
        N4.g_2 element = obj.M(primitiveName) ? obj.G(primitiveName) : null;
        if (element != null) {
            if (!element.t() && element.x()) {
                N4.m_2 primitive = element.j();
                if (primitive != null) {
                    g8.p_2.g(primitive, "asJsonPrimitive");
                    // Gives false both for a missing key and when D() is false, so a stored false
                    // and an absent value look the same.
                    result = primitive.D() && primitive.d();
                }
            }
        }
        return result;
    }

    public final float getFloat(N4.j_2 obj, String primitiveName) {
        g8.p_2.h(obj, "<this>");
        g8.p_2.h(primitiveName, "primitiveName");
        float result = 0f;
        N4.g_2 element = obj.M(primitiveName) ? obj.G(primitiveName) : null;
        if (element != null) {
            if (!element.t() && element.x()) {
                N4.m_2 primitive = element.j();
                if (primitive != null) {
                    g8.p_2.g(primitive, "asJsonPrimitive");
                    // Falls back to 0f when G() is false, so such a value reads the same as a
                    // missing key.
                    result = primitive.G() ? primitive.y() : 0f;
                }
            }
        }
        return result;
    }

    public final int getInt(N4.j_2 obj, String primitiveName) {
        g8.p_2.h(obj, "<this>");
        g8.p_2.h(primitiveName, "primitiveName");
        int result = 0;
        N4.g_2 element = obj.M(primitiveName) ? obj.G(primitiveName) : null;
        if (element != null) {
            if (!element.t() && element.x()) {
                N4.m_2 primitive = element.j();
                if (primitive != null) {
                    g8.p_2.g(primitive, "asJsonPrimitive");
                    // Same fallback as getFloat, with f() supplying the value when G() holds.
                    result = primitive.G() ? primitive.f() : 0;
                }
            }
        }
        return result;
    }

    /**
     * Unlike the other helpers, this one takes an element directly and acts only when it is an
     * N4.m_2; any other element gives an empty string. For an N4.m_2 it calls j() and then makes
     * the same H()/G() choice as getString.
     */
    public final String elementAsString(N4.g_2 element) {
        g8.p_2.h(element, "<this>");
        String result = "";
        N4.g_2 textElement = element instanceof N4.m_2 ? element : null;
        N4.g_2 jsonElement = textElement != null ? textElement.j() : null;
        if (jsonElement != null) {
            if (!jsonElement.t() && jsonElement.x()) {
                N4.m_2 primitive = jsonElement.j();
                if (primitive != null) {
                    g8.p_2.g(primitive, "asJsonPrimitive");
                    result = primitive.H() ? primitive.m() :
                            primitive.G() ? primitive.B().toString() : "";
                }
            }
        }
        return result;
    }

    /**
     * Returns m() when H() holds, otherwise the toString of B() when G() holds, otherwise an empty
     * string, so a missing key and a value for which neither holds both give "".
     */
    public final String getString(N4.j_2 obj, String primitiveName) {
        g8.p_2.h(obj, "<this>");
        g8.p_2.h(primitiveName, "primitiveName");
        String result = "";
        N4.g_2 element = obj.M(primitiveName) ? obj.G(primitiveName) : null;
        if (element != null) {
            if (!element.t() && element.x()) {
                N4.m_2 primitive = element.j();
                if (primitive != null) {
                    g8.p_2.g(primitive, "asJsonPrimitive");
                    result = primitive.H() ? primitive.m() :
                            primitive.G() ? primitive.B().toString() : "";
                }
            }
        }
        return result;
    }

    /**
     * Stricter than getString: only values for which H() holds are returned, and a value for which
     * only G() holds gives an empty string.
     */
    public final String getStrictString(N4.j_2 obj, String primitiveName) {
        g8.p_2.h(obj, "<this>");
        g8.p_2.h(primitiveName, "primitiveName");
        String result = "";
        N4.g_2 element = obj.M(primitiveName) ? obj.G(primitiveName) : null;
        if (element != null) {
            if (!element.t() && element.x()) {
                N4.m_2 primitive = element.j();
                if (primitive != null) {
                    g8.p_2.g(primitive, "asJsonPrimitive");
                    result = primitive.H() ? primitive.m() : "";
                }
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        g8.p_2.h(out, "out");
        out.writeInt(1);
    }

    /**
     * Builds a fresh reader after consuming the placeholder int; newArray only allocates a typed
     * array of nulls.
     */
    public static final class ParcelCreator implements Parcelable.Creator<JsonValueReader> {
        @Override
        public final JsonValueReader createFromParcel(Parcel parcel) {
            g8.p_2.h(parcel, "parcel");
            parcel.readInt();
            return new JsonValueReader();
        }

        @Override
        public final JsonValueReader[] newArray(int size) {
            return new JsonValueReader[size];
        }
    }
}
