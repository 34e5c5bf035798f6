// Stand-in for Kotlin's Unit under the name core.KotlinUnit, written from its caller (ui/webview/WebPageFragment.java).
package core;

public final class KotlinUnit {

    public static final KotlinUnit INSTANCE = new KotlinUnit();

    private KotlinUnit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
