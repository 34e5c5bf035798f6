// Stand-in for the obfuscated compose saveable remember (Q.b_2), written from its callers: the init function
// runs once per set of inputs and its result is remembered.
package Q;

public class b_2 {
    /**
     * Saver and key are ignored; unlike Compose's rememberSaveable, nothing survives a saved-state
     * restore.
     */
    public static Object b(Object[] inputs, Object saver, String key, Object init, I.l_2 composer, int changed, int defaults) {
        composer.f(441892779);
        boolean changedInputs = composer.M(java.util.Arrays.asList(inputs));
        Object v = composer.h();
        if (changedInputs || v == I.l_2.a.a()) {
            v = I.Fn.call(init);
            composer.z(v);
        }
        composer.F();
        return v;
    }
}
