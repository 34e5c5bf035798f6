// Stand-in for the obfuscated compose focus requester (androidx.compose.ui.focus.k_2), written from its callers.
package androidx.compose.ui.focus;

public class k_2 {
}
