/*
 * Holds the views of a layout with four parallel groups of image, label and panel inside a
 * constraint container, plus one nullable click-listener variable. A concrete subclass passes
 * every view in through the protected constructor and implements setEditPicture, which stores the
 * listener in editPicture. Callers read the final view fields directly and change the listener
 * only through the setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.ui.editpicture.EditPictureActivity;

public abstract class EditPictureBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout panel1;

  @NonNull
  public final RelativeLayout panel2;

  @NonNull
  public final RelativeLayout panel3;

  @NonNull
  public final RelativeLayout panel4;

  /**
   * Null until setEditPicture stores a listener; only subclasses can read or write it directly.
   */
  @Nullable
  protected EditPictureActivity.OptionsClickListener editPicture;

  /**
   * Each view argument is stored as given in its matching final field, and the first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected EditPictureBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4, TextView label1,
      TextView label2, TextView label3, TextView label4, ConstraintLayout container,
      RelativeLayout panel1, RelativeLayout panel2, RelativeLayout panel3, RelativeLayout panel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.container = container;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
  }

  public abstract void setEditPicture(@Nullable EditPictureActivity.OptionsClickListener editPicture);
}
