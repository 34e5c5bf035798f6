// Stand-in for the obfuscated remembered nav controller (E1.i_2), written from its callers.
package E1;

public class i_2 {
    public static D1.w_2 d(D1.D_2[] navigators, I.l_2 composer, int changed) {
        composer.f(-312215566);
        Object v = composer.h();
        if (v == I.l_2.a.a()) {
            // The navigators passed in are ignored here, while Navigation Compose's
            // rememberNavController adds them to the controller it creates.
            v = new D1.w_2();
            composer.z(v);
        }
        composer.F();
        return (D1.w_2) v;
    }
}
