// Stand-in for the obfuscated androidx.appcompat.app.E_2, written from its callers (compose code that hands it a value for no result).
package androidx.appcompat.app;

public final class E_2 {

    private E_2() {
    }

    /** Takes a value and does nothing with it: the callers use no result and expect no effect. */
    public static void a(Object value) {
    }
}
