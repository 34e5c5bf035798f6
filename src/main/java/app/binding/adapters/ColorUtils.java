/*
 * Static helpers that wrap one ARGB color int either as a single-state ColorStateList or as a
 * ColorDrawable.
 */
package app.binding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public abstract class ColorUtils {

  public static ColorStateList createColorStateList(int color) {
    return ColorStateList.valueOf(color);
  }

  public static ColorDrawable createColorDrawable(int color) {
    return new ColorDrawable(color);
  }

}
