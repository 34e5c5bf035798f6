// Stand-in for the obfuscated compose layout (l0.v_2), written from its callers: a() emits a layout node and
// runs its content in it; b() gives the materialiser that puts a modifier's tag and click handler on the
// node being emitted.
package l0;

public class v_2 {
    /**
     * Ignores measurePolicy, changed and defaults and runs content once, unlike Compose's Layout,
     * which measures and places it.
     */
    public static void a(T.h_2 modifier, Object content, F_2 measurePolicy, I.l_2 composer, int changed, int defaults) {
        composer.open("layout", modifier);
        I.Fn.call(content, composer, 0);
        composer.close();
    }

    public static Materializer b(T.h_2 modifier) {
        return new Materializer(modifier);
    }

    /** Modifier materialiser: (updater, composer, flags). */
    public static final class Materializer implements f8.q_2, f8.Function3 {
        private final T.h_2 modifier;

        Materializer(T.h_2 modifier) {
            this.modifier = modifier;
        }

        @Override
        public Object U(Object updater, Object composer, Object changed) {
            I.l_2 c = (I.l_2) composer;
            c.node().apply(T.ModifierChain.resolve(modifier, c));
            return S7.z_2.a;
        }

        @Override
        public Object invoke(Object updater, Object composer, Object changed) {
            return U(updater, composer, changed);
        }
    }
}
