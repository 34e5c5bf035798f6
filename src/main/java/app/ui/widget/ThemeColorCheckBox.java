/*
 * Check box that can tint itself with a four-state list built from three theme colors. The
 * constructor reads styled attributes, applies any N4 value and stores the O4 flag.
 * onAttachedToWindow applies the theme list if that flag is set and c_2.b(this) is still null.
 * setUseMaterialThemeColors switches the list on or off at any time.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.u_2;
import androidx.core.widget.c_2;

import app.ui.attrs.b_2;
import app.ui.attrs.k_2;
import app.ui.attrs.l_2;

public class ThemeColorCheckBox extends u_2 {

  private static final int DEFAULT_STYLE_RES = k_2.u;

  /**
   * ColorStateList matches rows in order and the first match wins. A negative attribute means that
   * state must be absent, and row i gets color i from getMaterialThemeColorsTintList.
   */
  private static final int[][] STATE_COLORS =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  private ColorStateList materialThemeTintList;
  private boolean useMaterialThemeColors;

  public ThemeColorCheckBox(Context context, AttributeSet set) {
    // Defaults the style attribute to b_2.R.
    this(context, set, b_2.R);
  }

  public ThemeColorCheckBox(Context context, AttributeSet set, int defStyle) {
    super(S3.a_2.c(context, set, defStyle, DEFAULT_STYLE_RES), set, defStyle);
    var ctx = getContext();
    TypedArray attrs =
        com.google.android.material.internal.l_2.i(
            ctx,
            set,
            l_2.M4,
            defStyle,
            DEFAULT_STYLE_RES);
    // The N4 value goes through the same c_2.d call that setUseMaterialThemeColors uses for its
    // list.
    if (attrs.hasValue(l_2.N4)) {
      c_2.d(this, L3.c_2.a(ctx, attrs, l_2.N4));
    }
    useMaterialThemeColors = attrs.getBoolean(l_2.O4, false);
    // recycle() must come after every read from attrs; the TypedArray may not be used afterwards.
    attrs.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // The list is built on first use and cached, so the three theme colors are read only once per
    // view. Later calls return the same list.
    if (materialThemeTintList == null) {
      int colorControlActivated = E3.a_2.d(this, b_2.i);
      int colorOnSurface = E3.a_2.d(this, b_2.l);
      int colorSurface = E3.a_2.d(this, b_2.o);
      int[][] checkBoxStates = STATE_COLORS;
      var checkBoxColors = new int[checkBoxStates.length];
      // Enabled and checked uses colorControlActivated at full weight over colorSurface. Enabled
      // and unchecked uses colorOnSurface at 0.54, and both disabled rows use colorOnSurface at
      // 0.38.
      checkBoxColors[0] = E3.a_2.k(colorSurface, colorControlActivated, 1f);
      checkBoxColors[1] = E3.a_2.k(colorSurface, colorOnSurface, 0.54f);
      checkBoxColors[2] = E3.a_2.k(colorSurface, colorOnSurface, 0.38f);
      checkBoxColors[3] = E3.a_2.k(colorSurface, colorOnSurface, 0.38f);
      materialThemeTintList = new ColorStateList(checkBoxStates, checkBoxColors);
    }
    return materialThemeTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Only a null c_2.b(this) lets the theme list be applied, so a non-null value already in place
    // is kept.
    if (useMaterialThemeColors && c_2.b(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false hands null to c_2.d. The cached list is kept for a later call with true.
    c_2.d(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
