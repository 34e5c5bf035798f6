/*
 * Each field copies one attribute id from the app's R class, so callers reach it through these
 * short names.
 */
package app.ui.attrs;

/**
 * Theme attribute ids read by the checkbox widget: its default style attribute and the theme
 * colours it blends.
 */
public final class b_2 {
	public static final int R = com.cyvitec.sm.R.attr.checkboxStyle;
	public static final int i = com.cyvitec.sm.R.attr.colorControlActivated;
	public static final int l = com.cyvitec.sm.R.attr.colorOnSurface;
	public static final int o = com.cyvitec.sm.R.attr.colorSurface;
}
