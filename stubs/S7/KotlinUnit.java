// Stand-in for the readable unit holder S7.KotlinUnit (twin of S7.z_2), written from its callers.
package S7;

public final class KotlinUnit {

    public static final z_2 a = z_2.a;

    private KotlinUnit() {
    }
}
