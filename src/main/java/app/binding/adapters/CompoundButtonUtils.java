/*
 * Sets a compound button's checked state only when the requested value differs from its current
 * one.
 */
package app.binding.adapters;

import android.widget.CompoundButton;

public abstract class CompoundButtonUtils {

  public static void setCheckedIfChanged(CompoundButton button, boolean checked) {
    if (button.isChecked() != checked) {
      button.setChecked(checked);
    }
  }
}
