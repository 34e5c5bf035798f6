// Stand-in for the obfuscated compose content-colour local (E.F_2), written from its callers.
package E;

public class F_2 {
    private static final I.Local CONTENT_COLOR = new I.Local("contentColor", s -> new Y.C0_2(0xFF000000L));

    public static I.Local a() {
        return CONTENT_COLOR;
    }
}
