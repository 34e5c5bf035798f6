// Stand-in for the Kotlin default-argument marker under the name internal.DefaultConstructorMarker (the same thing as g8.DefaultConstructorMarker, which it extends), written from its callers.
package internal;

public final class DefaultConstructorMarker extends g8.DefaultConstructorMarker {

    private DefaultConstructorMarker() {
    }
}
