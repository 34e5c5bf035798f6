// Stand-in for Kotlin's Unit under the name runtime.Unit; hands back the one unit value of S7.Unit.
package runtime;

public final class Unit {

    public static final S7.z_2 INSTANCE = S7.Unit.INSTANCE;

    private Unit() {
    }
}
