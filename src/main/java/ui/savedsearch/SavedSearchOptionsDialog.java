/*
 * Shows an options menu for one saved search and sends each tap to a SavedSearchMenuListener. The
 * constructor builds a single click listener that maps view ids to dismiss, alert toggle, rename
 * and delete, passing the search's saved id to every action except dismiss. onCreate removes the
 * dialog frame, measures the visible display width, inflates the layout and labels it according to
 * the current alert state. It then attaches that one listener to four views, so each tap is
 * handled by the switch on the view's id.
 */
package ui.savedsearch;

import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.SavedSearchUi;

import app.binding.UserProfileBinding3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SavedSearchOptionsDialog extends Dialog {
   private final Context context;
   private final SavedSearchUi savedSearch;
   private final SavedSearchMenuListener listener;
   private final View.OnClickListener clickListener;

   public SavedSearchOptionsDialog(Context mContext, SavedSearchUi savedSearch, SavedSearchMenuListener listener) {
      super(mContext);
      this.context = mContext;
      this.savedSearch = savedSearch;
      this.listener = listener;
      // One listener serves every row; ids not listed fall to the default branch and do nothing.
      this.clickListener = (v) -> {
         switch(v.getId()) {
         case 2131362095:
            this.listener.dismiss();
            break;
         case 2131362465:
            // Flips the alert: a stored "0" sends enableAlert true, while "1" or any other value
            // sends false; the count is never reset from this menu.
            this.listener.onUpdate(this.savedSearch.getSavedId(), Intrinsics.areEqual(this.savedSearch.getAlert(), "0"), false);
            break;
         case 2131362483:
            this.listener.onRename(this.savedSearch.getSavedId());
            break;
         case 2131362553:
            this.listener.onDelete(this.savedSearch.getSavedId());
            break;
         default:
            break;
         }

      };
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      this.requestWindowFeature(1);
      this.setCancelable(true);
      // Throws at once if the dialog has no window, before any window setting is touched.
      Intrinsics.checkNotNull(window);
      window.setBackgroundDrawableResource(android.R.color.transparent);
      Rect rect = new Rect();
      // The visible frame is read before inflation so its width can be used as the menu's minimum
      // width and the menu spans the visible screen.
      window.getDecorView().getWindowVisibleDisplayFrame(rect);
      WindowManager.LayoutParams wlp = window.getAttributes();
      wlp.gravity = 80;
      window.setAttributes(wlp);
      window.getAttributes().windowAnimations = 2132017457;
      LayoutInflater inflater = window.getLayoutInflater();
      UserProfileBinding3 binding = (UserProfileBinding3)DataBindingUtil.inflate(inflater, 2131558667, null, false);
      binding.getRoot().setMinimumWidth((int)((float)rect.width() * 1.0F));
      this.setContentView(binding.getRoot());
      // The binding is given the current session user, so any user-dependent bindings in the
      // layout take effect.
      binding.setUser(SessionManager.getInstance().getUser());
      // Only an alert of exactly "1" picks the first string; "0", null or anything else picks the
      // second.
      binding.nameText.setText(this.context.getString(Intrinsics.areEqual(this.savedSearch.getAlert(), "1") ? 2131952668 : 2131952669));
      binding.menuButton.setOnClickListener(this.clickListener);
      binding.ageRow.setOnClickListener(this.clickListener);
      binding.cityRow.setOnClickListener(this.clickListener);
      binding.heightRow.setOnClickListener(this.clickListener);
   }
}
