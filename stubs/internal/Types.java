// Stand-in for the reflective type helpers under the name internal.Types (used by util/reflect/TypeToken.java); hands on to Gson's $Gson$Types.
package internal;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class Types {

    private Types() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type first, Type second) {
        return $Gson$Types.equals(first, second);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
