// Stand-in for the obfuscated compose test-tag modifier (androidx.compose.ui.platform.z1_2), written from its callers.
package androidx.compose.ui.platform;

public class z1_2 {
    public static T.ModifierChain a(T.h_2 modifier, String tag) {
        return T.ModifierChain.of(modifier, "tag", tag);
    }
}
