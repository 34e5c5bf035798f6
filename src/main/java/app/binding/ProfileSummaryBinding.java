/*
 * Abstract base holding the views of a profile summary layout as public final fields, together
 * with the User a subclass binds. The constructor only stores the views it receives, in the order
 * the subclass passes them from its binding slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

public abstract class ProfileSummaryBinding extends ViewDataBinding {

  public final TextView nameView;

  public final TextView ageView;

  public final ImageView avatarView;

  public final LinearLayout infoRow;

  public final LinearLayout actionRow;

  /**
   * Set by subclass setters such as ProfileGenderBinding.setUser and read during their binding
   * pass.
   */
  protected User user;

  public final TextView statusView;

  public final RelativeLayout headerLayout;

  protected ProfileSummaryBinding(Object component, View root, int fieldCount, TextView nameView,
                                  TextView ageView, ImageView avatarView, LinearLayout infoRow,
                                  LinearLayout actionRow, TextView statusView,
                                  RelativeLayout headerLayout) {
    super(component, root, fieldCount);
    this.nameView = nameView;
    this.ageView = ageView;
    this.avatarView = avatarView;
    this.infoRow = infoRow;
    this.actionRow = actionRow;
    this.statusView = statusView;
    this.headerLayout = headerLayout;
  }
}
