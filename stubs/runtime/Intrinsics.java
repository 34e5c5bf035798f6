// Stand-in for the Kotlin null-check helpers under the name runtime.Intrinsics (the same thing as g8.Intrinsics, which it extends), written from its callers.
package runtime;

public final class Intrinsics extends g8.Intrinsics {

    private Intrinsics() {
    }
}
