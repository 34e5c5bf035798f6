// Stand-in for the obfuscated compose indication local (t.A_2), written from its callers.
package t;

public class A_2 {
    private static final I.Local INDICATION = new I.Local("indication", s -> new y_2());

    public static I.Local a() {
        return INDICATION;
    }
}
