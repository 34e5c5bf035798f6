// Stand-in for the readable string helpers p8.StringsKt (same members as p8.g_2), written from its callers.
package p8;

public final class StringsKt extends g_2 {

    private StringsKt() {
    }
}
