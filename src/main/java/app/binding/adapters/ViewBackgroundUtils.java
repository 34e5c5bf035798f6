/*
 * Static helper that passes a drawable directly to a view's setBackground.
 */
package app.binding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ViewBackgroundUtils {

  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }
}
