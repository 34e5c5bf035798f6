// Stand-in for the Kotlin default-argument marker under the name runtime.DefaultConstructorMarker (the same thing as g8.DefaultConstructorMarker, which it extends), written from its callers.
package runtime;

public final class DefaultConstructorMarker extends g8.DefaultConstructorMarker {

    private DefaultConstructorMarker() {
    }
}
