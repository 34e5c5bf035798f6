/*
 * Wraps a reflection Type in canonical form and caches its raw class and hash code. Both factories
 * go through the private constructor, which throws NullPointerException on null. Equality
 * delegates to Types.typesEqual on the canonical types, and toString to Types.typeToString.
 */
package util.reflect;

import internal.Types;

import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken {
    private final int hash;
    private final Class rawType;
    private final Type type;

    private TypeToken(Type type) {
        Type canonicalize = Types.canonicalize((Type) Objects.requireNonNull(type));
        this.type = canonicalize;
        this.rawType = Types.getRawType(canonicalize);
        // The hash is taken once from the canonical type and reused by every hashCode call.
        this.hash = this.type.hashCode();
    }

    public static TypeToken of(Class cls) {
        return new TypeToken(cls);
    }

    public static TypeToken ofType(Type type) {
        return new TypeToken(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && Types.typesEqual(this.type, ((TypeToken) obj).type);
    }

    public final Class getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return Types.typeToString(this.type);
    }
}
