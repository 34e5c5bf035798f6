/*
 * Screen for editing one gallery picture passed in through the intent: it shows the image in a
 * crop view, lets the user change its type, caption, crop and rotation, and saves or deletes it
 * through ApiService. onCreate reads the intent extras, binds the picture and a click listener to
 * the data-binding layout, starts a CropTask whose drawable comes back to applyCrop, and asks the
 * server for the picture-guidelines preference. Every handler shares the picture field and changes
 * it in place before it is sent back. cropOverlay and pictureCanvas exist only after the crop task
 * has delivered a drawable, so save and rotate check cropOverlay first.
 */
package com.cyvitec.sm.ui.editpicture;

import app.config.NotificationUtils;
import app.config.UtilityMethods;

import json.JsonString;
import gson.JsonElement;
import json.JsonObject;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api2.ApiService;
import app.base.BaseActivity;
import app.binding.PictureEditorBinding;
import app.jsonrpc2.JsonRpcError;
import callback.PositionedCallback;

import parcel.ParcelableWrapper;
import task.CropTask;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.ListPictures;
import com.cyvitec.sm.model.Profile;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class EditPictureActivity extends BaseActivity {

    private PictureEditorBinding binding;
    private ApiService apiClient2;
    /**
     * Created by attachCropView once a drawable arrives; it stays null until then, and that is
     * what the save and rotate cases test.
     */
    private ImageCropView cropOverlay;
    /**
     * Holds the crop view that gets the placeholder styling; refreshBackground needs it, so a type
     * change made before the image has loaded ends the screen.
     */
    private CropFrame pictureCanvas;

    private ListPictures.Pictures.Picture picture;
    /**
     * Mirrors the server preference general_picture_guidelines: true when its value is "1", and
     * flipped after each successful update sent from the checkbox.
     */
    private boolean guidelinesEnabled = false;

    private Toolbar toolbar;

    /**
     * When true, showPhotoContainer leaves the options container as the layout declares it, and
     * attachCropView styles the crop view as a placeholder.
     */
    private boolean fromUpload = false;

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);

        // The layout must be set before findToolbar and every later findViewById call, since they
        // look up views inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_picture);
        findToolbar();
        setupToolbar();
        // Both extras are read before any view setup because the binding, showPhotoContainer and
        // the crop view depend on picture and fromUpload.
        readSenderExtra();
        readPictureExtra();
        // Everything below dereferences picture, so none of it may run when no picture was read.
        if (picture == null) {
            return;
        }
        resetPictureState();
        // The client must exist before loadPictures runs and before any click handler sends a
        // request.
        initApiClient();
        showPhotoContainer();
        bindClickListener();
        // If the picture extra was missing, finish() has already been called and onCreate has
        // returned above, so picture is non-null here.
        createCropTask().execute(picture.getUrl());
        // Fetches the guidelines preference, which can open the guidelines dialog once the answer
        // arrives.
        loadPictures();
    }

    /**
     * Receives clicks from the layout through data binding and routes them by view id; it reads
     * and changes the activity's picture directly.
     */
    public class OptionsClickListener {

        OptionsClickListener() {}

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.deletePictureButton:
                    showDeleteConfirm();
                    break;
                case R.id.backgroundButton:
                    showGuidelinesSheet();
                    break;
                case R.id.captionButton:
                    showCaptionEditor();
                    break;
                // The crop overlay holds the latest crop rectangle; it is copied into picture
                // before saveEdits sends the whole picture.
                case R.id.saveButton:
                    if (cropOverlay != null) {
                        picture.setDimensions(cropOverlay.getLatestDimensions());
                        saveEdits();
                    } else {
                        UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_save_changes_error));
                    }
                    break;
                // The direction goes to the server call as the literal "left" or "right".
                case R.id.rotateLeft:
                    if (cropOverlay != null) {
                        uploadPicture("left");
                    } else {
                        UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_save_rotation_error));
                    }
                    break;
                case R.id.rotateRight:
                    if (cropOverlay != null) {
                        uploadPicture("right");
                    } else {
                        UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_save_rotation_error));
                    }
                    break;
                // The three type options carry the type name in their tag; it is written to
                // picture, then the highlight and the crop background are redrawn for the new
                // type.
                case R.id.normalOption:
                case R.id.privateOption:
                case R.id.primaryOption:
                    if (view.getTag() != null) {
                        picture.setType(view.getTag().toString());
                        highlightSelection(view);
                        refreshBackground();
                    } else {
                        UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_no_options));
                    }
                    break;

                default:
                    UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_unknown_error));
                    break;
            }
        }

        /**
         * Resets every RelativeLayout child of the options container to the neutral colour, then
         * colours the tapped view, so only that option keeps the highlight.
         */
        private void highlightSelection(View v) {
            ViewGroup options = findViewById(R.id.optionsContainer);
            if (options != null) {
                for (int i = 0; i < options.getChildCount(); i++) {
                    if (options.getChildAt(i) instanceof RelativeLayout) {
                        options.getChildAt(i).setBackgroundColor(ContextCompat.getColor(EditPictureActivity.this, R.color.light_transparent));
                    }
                }

                v.setBackgroundColor(ContextCompat.getColor(EditPictureActivity.this, R.color.new_blue));
            } else {
                UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_no_options));
            }
        }
    }

    /**
     * Gives the binding the OptionsClickListener that dispatches button clicks by view id; the
     * binding must already exist.
     */
    private void bindClickListener() {
        binding.setListener(new OptionsClickListener());
    }

    /**
     * Fills the guidelines dialog's example avatars from the user's gender: a primary picture gets
     * one avatar, other types get two. Gender 0 picks the male drawables and 1 the female ones;
     * any other value shows an error toast and leaves the ids at 0. If redirectToLoginIfNeeded
     * reports a redirect, nothing is filled in.
     */
    private void setupAvatarPlaceholders(View inflatedLayout) {
        if (UtilityMethods.instance.redirectToLoginIfNeeded(this)) {
            return;
        }

        Profile profile = SessionManager.getInstance().getUser().getProfile();
        // Stops here with an exception when the session user has no profile, before its gender is
        // read.
        Objects.requireNonNull(profile);
        int gender = profile.getGender();

        if (picture.getType().equals("primary")) {

            ImageView defaultPlaceholder = inflatedLayout.findViewById(R.id.malePlaceholder);
            defaultPlaceholder.setClipToOutline(true);

            int resId = 0;
            switch (gender) {
                case 0:
                    resId = R.drawable.default_avatar_male;
                    break;
                case 1:
                    resId = R.drawable.default_avatar_female;
                    break;
                default:
                    UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_unknown_error));
                    break;
            }

            defaultPlaceholder.setImageResource(resId);
        } else {

            ImageView malePlaceholder = inflatedLayout.findViewById(R.id.malePlaceholder);
            malePlaceholder.setClipToOutline(true);

            ImageView femalePlaceholder = inflatedLayout.findViewById(R.id.femalePlaceholder);
            femalePlaceholder.setClipToOutline(true);

            int malePlaceholderRes = 0;
            int femalePlaceholderRes = 0;
            switch (gender) {
                case 0:
                    malePlaceholderRes = R.drawable.default_avatar_male_type2;
                    femalePlaceholderRes = R.drawable.default_avatar_male_type1;
                    break;
                case 1:
                    malePlaceholderRes = R.drawable.default_avatar_female_hijab;
                    femalePlaceholderRes = R.drawable.default_avatar_female_nohijab;
                    break;
                default:
                    UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_unknown_error));
                    break;
            }

            malePlaceholder.setImageResource(malePlaceholderRes);
            femalePlaceholder.setImageResource(femalePlaceholderRes);
        }
    }

    /**
     * Picks the guidelines layout by type: primary uses profile_photo_unselected_layout, every
     * other type profile_photo_selected_layout. The view is inflated without a parent because it
     * becomes dialog content.
     */
    private View inflatePhotoLayout() {
        View inflatedLayout;
        if (picture.getType().equals("primary")) {
            inflatedLayout = getLayoutInflater().inflate(R.layout.profile_photo_unselected_layout, null);
        } else {
            inflatedLayout = getLayoutInflater().inflate(R.layout.profile_photo_selected_layout, null);
        }
        return inflatedLayout;
    }

    /**
     * Rebuilds the crop area from scratch each time a drawable arrives, so a rotation that reloads
     * the picture replaces the old views instead of stacking new ones.
     */
    private void attachCropView(Drawable pictureDrawable) {
        FrameLayout cropContainer = findViewById(R.id.cropViewContainer);
        if (cropContainer != null) {
            cropContainer.removeAllViews();

            pictureCanvas = new CropFrame(this);
            View cropView = pictureCanvas.getCropView();
            // An uploaded picture or a primary one gets the tinted, 40% opaque placeholder
            // background.
            if (fromUpload || picture.getType().equals("primary")) {
                applyPlaceholderStyle(cropView);
            }

            // Children are added bottom to top: the image crop view, then the frame's crop view,
            // then the overlay layout.
            cropOverlay = new ImageCropView(this, pictureCanvas, pictureDrawable, picture);
            cropContainer.addView(cropOverlay);
            cropContainer.addView(cropView);
            cropContainer.addView(new CropOverlayLayout(this));
        }
    }

    /**
     * Makes the options container visible only for pictures not opened from the upload screen.
     */
    private void showPhotoContainer() {
        if (!fromUpload) {
            ViewGroup picturesLayout = findViewById(R.id.optionsContainer);
            if (picturesLayout != null) {
                picturesLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requests the preferences and passes the result to handleGuidelinesResponse; both callbacks
     * do nothing once the activity is finishing or destroyed, since the answer may arrive after
     * the user has left.
     */
    private void loadPictures() {
        apiClient2.getPreferences(new PositionedCallback() {
            @Override
            public void onItemPositioned(Object result, int code) {
                if (!isFinishing() && !isDestroyed()) {
                    handleGuidelinesResponse(result);
                }
            }

            @Override
            public void onEvent(JsonRpcError error) {
                if (!isFinishing() && !isDestroyed() && error != null) {
                    UtilityMethods.instance.showToastIfNotEmpty(error.getMessage());
                }
            }
        });
    }

    /**
     * Needs findToolbar to have run first; requireNonNull throws if there is still no support
     * action bar after the toolbar is set. Tapping the navigation icon finishes the screen.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(this::onNavigateUp);
    }

    private void findToolbar() {
        toolbar = findViewById(R.id.toolbar);
    }

    /**
     * Callback target of every CropTask; a null drawable is ignored, so any crop views already
     * attached stay as they are.
     */
    private void applyCrop(Drawable pictureDrawable) {
        if (pictureDrawable != null) {
            attachCropView(pictureDrawable);
        }
    }

    private void initApiClient() {
        apiClient2 = new ApiService(this.getApplicationContext());
    }

    /**
     * Writes the edited text into picture and makes the binding apply it at once; the caption
     * reaches the server only when saveEdits later sends the picture.
     */
    private void saveCaption(EditText commentField, DialogInterface dialog, int which) {
        picture.setDescription(commentField.getText().toString());
        binding.setPictureSource(picture);
        binding.executePendingBindings();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Closes the confirmation first, then starts the delete request, which ends the screen when it
     * succeeds.
     */
    private void confirmDeletion(DialogInterface dialog, int which) {
        dialog.dismiss();
        deletePicture();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissAlert(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Each change of the checkbox is sent to the server straight away.
     */
    private void onGuidelinesToggled(CompoundButton buttonView, boolean isChecked) {
        submitGuidelines(isChecked);
    }

    private void onNavigateUp(View view) {
        finish();
    }

    /**
     * Stores the preference under the group "general". A checked box means the guidelines are off,
     * so checked sends "0" and unchecked sends "1". guidelinesEnabled flips only when the server
     * answers with a true JsonString: for example, enabled is true, the user checks the box, "0"
     * is sent, and on success it becomes false. Any other answer leaves it unchanged and shows an
     * error toast.
     */
    private void submitGuidelines(boolean checkedStatus) {
        showProgressSafely();

        apiClient2.setPreference("general", "general_picture_guidelines", checkedStatus ? "0" : "1", new PositionedCallback() {
            @Override
            public void onItemPositioned(Object result, int code) {
                hideProgressSafely();

                if (result instanceof JsonString && ((JsonString) result).booleanValue()) {
                    UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.msg_edit_info));
                    guidelinesEnabled = !guidelinesEnabled;
                } else {
                    UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.error_edit_info));
                }
            }

            @Override
            public void onEvent(JsonRpcError error) {
                hideProgressSafely();
                if (error != null) UtilityMethods.instance.showToastIfNotEmpty(error.getPlainMessage());
            }
        });
    }

    /**
     * A result that is not a JSON object shows an error toast and ends the screen. Otherwise only
     * the value "1" enables the guidelines, a missing value counts as off, and when enabled the
     * guidelines dialog opens at once.
     */
    private void handleGuidelinesResponse(Object result) {
        if (!(result instanceof JsonObject)) {
            UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_unknown_error));
            finish();
        } else {
            String status = findGuidelinesValue(((JsonObject) result));
            guidelinesEnabled = status != null && status.equals("1");

            if (guidelinesEnabled) {
                showGuidelinesSheet();
            }
        }
    }

    /**
     * Asks the server to rotate the picture and reloads the crop area from the string it returns,
     * in the same way the first URL was loaded; when offline it only shows a toast. A null result
     * only hides the progress indicator.
     */
    private void uploadPicture(String direction) {
        if (NotificationUtils.isConnected()) {
            showProgressSafely();
            apiClient2.rotatePicture(picture, direction, new PositionedCallback() {
                @Override
                public void onItemPositioned(Object result, int code) {
                    hideProgressSafely();
                    if (result != null) {
                        // The first and last characters are stripped, so the text "\"p.jpg\""
                        // becomes p.jpg; the new task redraws the crop area through applyCrop.
                        CropTask loader = createCropTask();
                        // the returned value arrives wrapped in quotes
                        loader.execute(new String[]{result.toString().substring(1, result.toString().length() - 1)});
                    }
                }

                @Override
                public void onEvent(JsonRpcError error) {
                    hideProgressSafely();
                    UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_save_rotation_error));
                }
            });
        } else {
            UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.network_error_message));
        }
    }

    /**
     * Sends the whole picture with its type, caption and crop dimensions. Any successful callback
     * ends the screen whatever its result holds; a failure keeps the screen open and shows a
     * toast.
     */
    private void saveEdits() {
        if (NotificationUtils.isConnected()) {
            showProgressSafely();
            apiClient2.saveGalleryEdit(picture, new PositionedCallback() {
                @Override
                public void onItemPositioned(Object result, int code) {
                    hideProgressSafely();
                    finish();
                }

                @Override
                public void onEvent(JsonRpcError error) {
                    hideProgressSafely();
                    UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_save_changes_error));
                }
            });
        } else {
            UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.network_error_message));
        }

    }

    /**
     * Binds the picture so the layout shows its fields; it has to follow readPictureExtra.
     */
    private void resetPictureState() {
        binding.setPictureSource(picture);
    }

    /**
     * Placeholder look: crop_background tinted with light_transparent_overlay at 40% alpha. It is
     * applied when the crop view is built and again after a type change to primary.
     */
    private void applyPlaceholderStyle(View cropView) {
        cropView.setBackground(ContextCompat.getDrawable(this, R.drawable.crop_background));
        cropView.getBackground().setTint(ContextCompat.getColor(this, R.color.light_transparent_overlay));
        cropView.setAlpha(0.4f);
    }

    /**
     * fromUpload becomes true only when the sender extra equals "UploadPhotoFragment"; a missing
     * intent or extra leaves it false.
     */
    private void readSenderExtra() {
        if (getIntent() == null) return;
        if (!getIntent().hasExtra("sender") && getIntent().getStringExtra("sender") != null)
            return;

        String source = getIntent().getStringExtra("sender");
        if (source != null) {
            fromUpload = source.equals("UploadPhotoFragment");
        }
    }

    /**
     * Restyles the crop view after a type change: primary gets the placeholder style and other
     * types lose the background. If no crop view has been built yet, it shows an error toast and
     * finishes.
     */
    private void refreshBackground() {
        if (pictureCanvas != null && pictureCanvas.getCropView() != null && picture != null) {
            View cropView = pictureCanvas.getCropView();
            if (picture.getType().equals("primary")) {
                applyPlaceholderStyle(cropView);
            } else {
                cropView.setBackground(null);
            }
        } else {
            UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_unknown_error));
            finish();
        }
    }

    /**
     * Each task loads one image URL and hands the drawable to applyCrop; a new task is made for
     * every load.
     */
    private CropTask createCropTask() {
        return new CropTask(this, this::applyCrop);
    }

    /**
     * Deletes by picture key. Success ends the screen, failure keeps it open with a toast, and
     * when offline it only shows a toast.
     */
    private void deletePicture() {
        if (NotificationUtils.isConnected()) {
            showProgressSafely();
            apiClient2.deletePicture(picture.getPictureKey(), new PositionedCallback() {
                @Override
                public void onItemPositioned(Object result, int code) {
                    hideProgressSafely();
                    finish();
                }

                @Override
                public void onEvent(JsonRpcError error) {
                    hideProgressSafely();
                    UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_delete_error));
                }
            });
        } else {
            UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.network_error_message));
        }
    }

    /**
     * Caption dialog: the field starts with the current description and the cursor at its end. A
     * counter formatted with Locale.ENGLISH is rewritten on every text change. Save copies the
     * text into picture, and Cancel discards it.
     */
    private void showCaptionEditor() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        View inflatedLayout = getLayoutInflater().inflate(R.layout.dialog_picture_edit, null);
        builder.setView(inflatedLayout);

        final TextView characterCounter = inflatedLayout.findViewById(R.id.photoCaptionCounter);
        characterCounter.setText(String.format(Locale.ENGLISH, getString(R.string.characterCount), picture.getDescription().length()));

        final EditText commentField = inflatedLayout.findViewById(R.id.photoCaptionText);
        commentField.setText(picture.getDescription());
        commentField.setSelection(picture.getDescription().length());
        commentField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                characterCounter.setText(String.format(Locale.ENGLISH, getString(R.string.characterCount), commentField.getText().length()));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        builder.setPositiveButton(getString(R.string.save_picture), (dialog, which) -> saveCaption(commentField, dialog, which));
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> cancelDialog(dialog, which));
        builder.show();
    }

    /**
     * Yes closes the dialog and deletes the picture; No only closes it.
     */
    private void showDeleteConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setTitle(getString(R.string.confirmation_annoucement));
        builder.setMessage(getString(R.string.msg_delete_picture));
        builder.setPositiveButton(getString(R.string.alert_yes), (dialog, which) -> confirmDeletion(dialog, which));
        builder.setNegativeButton(getString(R.string.alert_no), (dialog, which) -> dismissDialog(dialog, which));

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Guidelines dialog: the avatars are filled in before it shows, and Continue closes it. The
     * checkbox starts checked when the guidelines are off. setChecked runs before the listener is
     * attached, so setting the starting state sends no request.
     */
    private void showGuidelinesSheet() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        View inflatedLayout = inflatePhotoLayout();

        builder.setView(inflatedLayout);
        setupAvatarPlaceholders(inflatedLayout);

        final AlertDialog dialog = builder.create();
        dialog.show();

        Button continueButton = inflatedLayout.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(view -> dismissAlert(dialog, view));

        CheckBox checkBox = inflatedLayout.findViewById(R.id.checkBox);
        checkBox.setChecked(!guidelinesEnabled);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onGuidelinesToggled(buttonView, isChecked));
    }

    /**
     * Unwraps the picture parcel; without the extra it shows an error toast and finishes, leaving
     * picture null.
     */
    private void readPictureExtra() {
        if (getIntent() != null && getIntent().hasExtra("picture")) {
            picture = (ListPictures.Pictures.Picture) ParcelableWrapper.unwrap(getIntent().getParcelableExtra("picture"));
        } else {
            UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.edit_picture_unknown_error));
            finish();
        }
    }

    /**
     * Searches every top-level group for options.general_picture_guidelines.value and returns the
     * first match. For example,
     * {"general":{"options":{"general_picture_guidelines":{"value":"1"}}}} yields "1". Each
     * top-level value is cast to JsonObject.
     */
    private String findGuidelinesValue(JsonObject result) {
        for (Map.Entry<String, JsonElement> entry : result.entrySet()) {
            JsonObject node = (JsonObject) entry.getValue();
            if (node.has("options")) {

                JsonObject options = node.getAsJsonObject("options");
                Objects.requireNonNull(options);
                for (Map.Entry<String, JsonElement> opt : options.entrySet()) {
                    if (opt.getKey().equals("general_picture_guidelines")) {
                        JsonObject status = opt.getValue().getAsJsonObject();

                        if (status.has("value")) {
                            return status.get("value").getAsString();
                        }
                    }
                }
            }
        }
        // handleGuidelinesResponse reads null as guidelines off.
        return null;
    }

}
