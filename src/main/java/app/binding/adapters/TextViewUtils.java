/*
 * Replaces a TextView's text only when its content really changes: Spanned text is compared with
 * equals, other sequences char by char through textDiffers. Null new text over empty current text
 * counts as no change.
 */
package app.binding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public abstract class TextViewUtils {

  /**
   * Exactly one null side differs, two nulls match; otherwise lengths are compared first, then
   * chars until the first mismatch.
   */
  private static boolean textDiffers(CharSequence lhs, CharSequence rhs) {
    if ((lhs == null) != (rhs == null)) {
      return true;
    } else if (lhs == null) {
      return false;
    }
    int length = lhs.length();
    if (length != rhs.length()) {
      return true;
    }
    for (int i = 0; i < length; i++) {
      if (lhs.charAt(i) != rhs.charAt(i)) {
        return true;
      }
    }
    return false;
  }

  public static void setTextIfChanged(TextView view, CharSequence newText) {
    CharSequence oldText = view.getText();

    // Example: newText null and current text "" skips setText, while null over "abc" goes on to
    // the comparison.
    if ((newText != oldText) && ((newText != null) || (oldText.length() != 0))) {
      if (newText instanceof Spanned) {
        if (newText.equals(oldText)) {
          return;
        }
      } else if (!textDiffers(newText, oldText)) {
        return;
      }

      view.setText(newText);
    }
  }
}
