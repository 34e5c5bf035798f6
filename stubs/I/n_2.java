// Stand-in for the obfuscated compose tracing holder (I.n_2), written from its callers: tracing is off.
package I;

public class n_2 {
    public static boolean M() {
        return false;
    }

    public static void X(int key, int dirty1, int dirty2, String info) {
    }

    public static void W() {
    }
}
