/*
 * M4 is the styleable array used when obtaining the attributes. N4 and O4 are indexes into the
 * TypedArray it yields.
 */
package app.ui.attrs;

/**
 * Styleable of the checkbox widget and the positions of its button tint and theme-colour flag.
 */
public final class l_2 {
	public static final int[] M4 = com.cyvitec.sm.R.styleable.MaterialCheckBox;
	public static final int N4 = com.cyvitec.sm.R.styleable.MaterialCheckBox_buttonTint;
	public static final int O4 = com.cyvitec.sm.R.styleable.MaterialCheckBox_useMaterialThemeColors;
}
