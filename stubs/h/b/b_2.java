// Stand-in for the obfuscated reflection field access (h.b.b_2), written from its callers.
package h.b;

import org.parceler.InjectionUtil;

/** Reads and writes private fields; hands on to Parceler's InjectionUtil. */
public final class b_2 {

    private b_2() {
    }

    /** Value of field {@code name} of {@code owner} on {@code target}. */
    public static <T> T a(Class<T> type, Class<?> owner, Object target, String name) {
        return InjectionUtil.getField(type, owner, target, name);
    }

    /** Generic value of field {@code name}. */
    public static <T> T b(c_2<T> type, Class<?> owner, Object target, String name) {
        return InjectionUtil.getField(new InjectionUtil.GenericType<T>(), owner, target, name);
    }

    /** Sets field {@code name} of {@code owner} on {@code target}. */
    public static void c(Class<?> owner, Object target, String name, Object value) {
        InjectionUtil.setField(owner, target, name, value);
    }

    /** Generic type token: {@code new b_2.c_2<List<X>>()}. */
    public static final class c_2<T> {

        public c_2() {
        }
    }
}
