/*
 * Declares the three views and five bound values shared by bindings of an image-plus-label layout,
 * and leaves the setters abstract so a concrete binding decides how each value marks itself dirty
 * and reaches the views. The value fields are protected so that subclasses read them directly
 * while binding.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView label;

  // variables
  protected Drawable startIcon;
  protected Integer textColor;
  protected Drawable endIcon;
  protected Integer backgroundColor;
  protected String text;

  /**
   * The subclass resolves the views from its binding array and passes them in; they are stored as
   * final, so they cannot be replaced after construction.
   */
  protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ConstraintLayout container, TextView label
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.label = label;
  }

  public abstract void setStartIcon(@Nullable Drawable startIcon);

  public abstract void setTextColor(@Nullable Integer textColor);

  public abstract void setEndIcon(@Nullable Drawable endIcon);

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  public abstract void setText(@Nullable String text);

}
