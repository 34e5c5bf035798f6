// Stand-in for the obfuscated lazy factory (S7.i_2), written from its callers.
package S7;

public final class i_2 {

    private i_2() {
    }

    /** A lazy value built once, on first read, by {@code initializer}. */
    public static h_2 b(final f8.a_2 initializer) {
        return LazyKt.lazy(initializer::z);
    }
}
