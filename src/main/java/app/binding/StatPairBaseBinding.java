/*
 * Declares the title and value text views and the position and profile-entry values that a
 * two-text row binding reads; subclasses supply the views and the setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.UserProfile;

public abstract class StatPairBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView valueText;

  // variables
  protected Integer position;
  protected UserProfile entry;

  protected StatPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
