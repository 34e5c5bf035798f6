/*
 * View binding for a form layout with a linear root. inflate expands the layout and hands the root
 * to bind, which looks up five required child views by id and wraps them together with the root.
 * The lookups run in a fixed order inside a labelled block. The first missing view stops the
 * search and ends in a NullPointerException naming that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;

public final class FormDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText inputField;

  private FormDialogBinding(@NonNull LinearLayout rootView, @NonNull Button saveButton,
      @NonNull Button cancelButton, @NonNull CheckBox agreeCheckBox,
      @NonNull LinearLayout container, @NonNull EditText inputField) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.agreeCheckBox = agreeCheckBox;
    this.container = container;
    this.inputField = inputField;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root itself is returned; when attachToParent is
    // true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(2131558666, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the id of
    // the view that was not found.
    missingId: {
      id = 2131362066;
      Button saveButton = (Button) ViewFinder.findRequiredView(rootView, 2131362066);
      if (saveButton == null) {
        break missingId;
      }

      id = 2131362092;
      Button cancelButton = (Button) ViewFinder.findRequiredView(rootView, 2131362092);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362123;
      CheckBox agreeCheckBox = (CheckBox) ViewFinder.findRequiredView(rootView, 2131362123);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = 2131362817;
      LinearLayout container = (LinearLayout) ViewFinder.findRequiredView(rootView, 2131362817);
      if (container == null) {
        break missingId;
      }

      id = 2131363004;
      EditText inputField = (EditText) ViewFinder.findRequiredView(rootView, 2131363004);
      if (inputField == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new FormDialogBinding((LinearLayout) rootView, saveButton, cancelButton, agreeCheckBox,
          container, inputField);
    }
    // getResourceName turns the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
