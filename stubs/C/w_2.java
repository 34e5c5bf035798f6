// Stand-in for the obfuscated compose keyboard options (C.w_2), written from its callers.
package C;

public class w_2 {
    public final int keyboardType;
    public final int imeAction;

    /**
     * capitalization and autoCorrect are dropped, unlike Compose's KeyboardOptions.
     */
    public w_2(int capitalization, boolean autoCorrect, int keyboardType, int imeAction, int mask, Object marker) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    public w_2(int capitalization, boolean autoCorrect, int keyboardType, int imeAction, Object marker) {
        this(capitalization, autoCorrect, keyboardType, imeAction, 0, marker);
    }
}
