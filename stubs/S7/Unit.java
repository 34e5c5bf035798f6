// Stand-in for the readable unit holder S7.Unit (twin of S7.z_2), written from its callers.
package S7;

/** Both field names hand back the one unit value of z_2. */
public final class Unit {

    public static final z_2 INSTANCE = z_2.a;
    public static final z_2 a = z_2.a;

    private Unit() {
    }
}
