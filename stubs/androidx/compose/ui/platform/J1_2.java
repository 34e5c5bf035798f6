// Stand-in for the obfuscated compose view configuration (androidx.compose.ui.platform.J1_2), written from its callers.
package androidx.compose.ui.platform;

public interface J1_2 {
    J1_2 DEFAULT = new J1_2() {
    };
}
