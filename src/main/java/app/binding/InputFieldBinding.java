/*
 * Looks up the six required children of an input-field layout by id and keeps them as public final
 * fields, so callers reach each child without searching again. The private constructor means the
 * only way to get an instance is the static bind method. bind resolves the children in a fixed
 * order and stops with a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvitec.sm.R;

import views.ViewFinder;

public final class InputFieldBinding  {
  private final ConstraintLayout rootView;

  public final TextInputEditText inputEditText;

  public final TextView errorText;

  public final TextInputLayout inputLayout;

  public final ImageView iconStart;

  public final View dividerView;

  public final ImageView iconEnd;

  private InputFieldBinding(ConstraintLayout rootView,
      TextInputEditText inputEditText, View dividerView,
      ImageView iconStart, ImageView iconEnd,
      TextInputLayout inputLayout, TextView errorText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.dividerView = dividerView;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast when the instance is built. With any
   * other type, the ClassCastException comes only after all six lookups have succeeded.
   */
  public static InputFieldBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this labeled block leaves id
    // holding the missing one. For example, if icon_start is absent, the first two lookups succeed
    // and the error names icon_start.
    missingId: {
      id = R.id.input_edit_text;
      TextInputEditText inputEditText = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewFinder.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new InputFieldBinding((ConstraintLayout) rootView, inputEditText, dividerView,
          iconStart, iconEnd, inputLayout, errorText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
