/*
 * A single style id copied from the app's R.style.
 */
package app.ui.attrs;

/**
 * Style id the checkbox widget falls back to when the theme sets no checkbox style.
 */
public final class k_2 {
	public static final int u = com.cyvitec.sm.R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
}
