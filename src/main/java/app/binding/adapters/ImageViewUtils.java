/*
 * Static helper that passes a drawable straight to an ImageView's setImageDrawable.
 */
package app.binding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewUtils {

  public static void setImageDrawable(ImageView view, Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
