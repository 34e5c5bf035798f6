// Stand-in for the Kotlin class-token helper under the name internal.Reflection (the same thing as g8.Reflection, which it extends), written from its callers.
package internal;

public final class Reflection extends g8.Reflection {

    private Reflection() {
    }
}
