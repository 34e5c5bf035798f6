// Stand-in for the obfuscated compose inspector info (androidx.compose.ui.platform.p0_2), written from its callers.
package androidx.compose.ui.platform;

public class p0_2 {
}
