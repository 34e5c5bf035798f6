// Stand-in for the Kotlin null-check helpers under the name internal.Intrinsics (the same thing as g8.Intrinsics, which it extends), written from its callers.
package internal;

public final class Intrinsics extends g8.Intrinsics {

    private Intrinsics() {
    }
}
