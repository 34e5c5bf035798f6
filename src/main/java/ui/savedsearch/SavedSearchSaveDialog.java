/*
 * Asks the user to name a search and hands the name, the filter map and an alert choice to a
 * SavedSearchSaveListener. The constructor stores the search, the map and the listener and builds
 * a click listener, but binding stays null until onCreate inflates the form. onCreate sizes the
 * form, renders the search's filters and then calls initViews, setClickListeners,
 * setupTextChangeListener and setupEnterKeyListener, all of which read binding and so must run
 * after it is set. The save button and the Enter key follow the same path: trim the text, ignore
 * an empty name, write the name into the SavedSearch, then call onSave.
 */
package ui.savedsearch;

import app.binding.FormDialogBinding;
import app.config.ColorUtils;
import app.config.UtilityMethods;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.cyvitec.sm.model.SavedSearch;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ui.searchfilters.SavedSearchFilterRenderer;

public final class SavedSearchSaveDialog extends Dialog {
   private FormDialogBinding binding;
   private final Context context;
   private final SavedSearch savedSearch;
   private final HashMap searchParams;
   private final SavedSearchSaveListener listener;
   private final View.OnClickListener clickListener;

   public SavedSearchSaveDialog(Context fragContext, SavedSearch savedSearch, HashMap searchParams, SavedSearchSaveListener listener) {
      super(fragContext);
      this.context = fragContext;
      this.savedSearch = savedSearch;
      this.searchParams = searchParams;
      this.listener = listener;
      // Cancel closes the dialog; save does not close it here, and a blank or whitespace-only name
      // leaves everything unchanged.
      this.clickListener = view -> {
         switch (view.getId()) {
            case 2131362066:
               this.dismiss();
               break;
            case 2131362092:
               String searchName = this.binding.inputField.getText().toString().trim();
               if (searchName.length() > 0) {
                  this.savedSearch.setName(searchName);
                  // The same map given to the constructor is forwarded, and the search object has
                  // already been renamed before the listener runs.
                  this.listener.onSave(searchName, this.searchParams, this.binding.agreeCheckBox.isChecked());
               }
               break;
            default:
               break;
         }
      };
   }

   private final void setClickListeners() {
      this.binding.cancelButton.setOnClickListener(this.clickListener);
      this.binding.saveButton.setOnClickListener(this.clickListener);
   }

   private final void setupEnterKeyListener() {
      // The lambda delegates to onSaveNameKey, whose result is returned as the listener's handled
      // flag.
      this.binding.inputField.setOnKeyListener((view, keyCode, event) -> onSaveNameKey(view, keyCode, event));
   }

   // Saves the search when Enter is pressed in the name field
   private final boolean onSaveNameKey(View view, int keyCode, KeyEvent event) {
      // Each Enter press delivers a down and an up event; acting only on the down event makes one
      // press save once.
      if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
         String searchName = this.binding.inputField.getText().toString().trim();
         if (searchName.length() > 0) {
            this.savedSearch.setName(searchName);
            boolean checked = this.binding.agreeCheckBox.isChecked();
            this.listener.onSave(searchName, this.searchParams, checked);
         }
         // Returns false even after saving, so the key event is still passed on to the field.
         return false;
      }
      return false;
   }

   private final void setupTextChangeListener() {
      this.binding.inputField.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // The check uses trimmed text, so input such as "   " counts as empty and picks the
            // first color.
            SavedSearchSaveDialog.this.binding.cancelButton.setTextColor(ContextCompat.getColor(SavedSearchSaveDialog.this.context, String.valueOf(s).trim().length() == 0 ? 2131100553 : 2131099807));
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
   }

   private final void initViews() {
      // Tints the checkbox with the color ColorUtils gives for the current user's gender.
      this.binding.agreeCheckBox.setButtonTintList(ColorStateList.valueOf(ColorUtils.getUserGenderColor()));
      this.binding.inputField.requestFocus();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      this.requestWindowFeature(1);
      this.setCancelable(true);
      Intrinsics.checkNotNull(window);
      window.setBackgroundDrawableResource(android.R.color.transparent);
      Rect rect = new Rect();
      window.getDecorView().getWindowVisibleDisplayFrame(rect);
      LayoutInflater inflater = window.getLayoutInflater();
      // The content view is only passed as the parent for layout parameters; attachToRoot false
      // leaves adding the view to setContentView.
      this.binding = FormDialogBinding.inflate(window.getLayoutInflater(), (ViewGroup) this.findViewById(android.R.id.content), false);
      View mainLayout = this.binding.getRoot();
      float screenWidth = rect.width() * 1.0F;
      UtilityMethods utilityMethods = UtilityMethods.instance;
      // 600 is in dp and is converted to pixels for this device, so the cap is the same physical
      // size on every density.
      float maxWidth = utilityMethods.dpToPx(this.context, 600);
      // The dialog fills the screen width, but no more than 600dp
      mainLayout.setMinimumWidth((int) (screenWidth > maxWidth ? maxWidth : screenWidth));
      this.setContentView(mainLayout);
      // This lookup needs the content view set on the line above, otherwise the filter container
      // would not be found.
      SavedSearchFilterRenderer.instance.renderFilters(this.savedSearch, inflater, (LinearLayout) this.findViewById(2131362817));
      this.initViews();
      this.setClickListeners();
      this.setupTextChangeListener();
      this.setupEnterKeyListener();
      utilityMethods.setDialogSoftInputAdjust(this);
   }
}
