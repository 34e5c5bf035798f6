/*
 * Abstract binding for a text bubble: it keeps the root constraint layout, an avatar image, an
 * icon and a title view, plus one nullable text variable. Subclasses implement setText to store
 * the string and refresh the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @Nullable
  protected String text;

  protected TextBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView avatar, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Accepts null; the text field stays null until this is called.
   */
  public abstract void setText(@Nullable String text);
}
