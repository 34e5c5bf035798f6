/*
 * Abstract binding for a layout with cancel and confirm buttons and a RecyclerView. The User and
 * type string it holds are set and bound by subclasses such as ProfileTypeBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.model.User;

public abstract class ProfileActionsBinding extends ViewDataBinding {

  public final Button cancelButton;

  public final Button confirmButton;

  protected User user;

  public final RecyclerView list;

  protected String type;

  protected ProfileActionsBinding(Object component, View root, int fieldCount, Button cancelButton,
      Button confirmButton, RecyclerView list) {
    super(component, root, fieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.list = list;
  }
}
