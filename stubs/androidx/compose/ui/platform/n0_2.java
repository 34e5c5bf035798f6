// Stand-in for the obfuscated compose inspector helpers (androidx.compose.ui.platform.n0_2), written from its
// callers: inspection is off; a() is a no-op inspector function.
package androidx.compose.ui.platform;

public class n0_2 {
    public static Object a() {
        return new f8.l_2() {
            @Override
            public Object Z(Object info) {
                return S7.z_2.a;
            }
        };
    }

    public static boolean c() {
        return false;
    }
}
