/*
 * Lets the user adjust one photo passed in through the intent: the image is fetched from its URL
 * and placed in an editor pane under a silhouette overlay and a footer. Footer and header taps go
 * through the binding's click listener to remote rotate, save and delete calls on a JsonRpcClient,
 * a local caption edit, or a change of the photo's type. In parallel a settings request decides
 * whether the guidelines dialog opens on start, and that dialog's checkbox writes the setting
 * back. The picture object is shared state: caption, type and dimensions are changed on it in
 * place and the whole object is then handed to the rotate and save requests.
 */
package com.cyvitec.sm.ui.fragments.views.forms.editpicture;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import c.d.b.l;
import c.d.b.o;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.api.JsonRpcClient;
import com.cyvitec.sm.callbacks.ResponseCallback;
import com.cyvitec.sm.databinding.ActivityEditPictureBinding;
import com.cyvitec.sm.model.MediaModel;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.network.jsonrpc.JsonRpcError;
import com.cyvitec.sm.screens.base.BaseActivity;
import com.cyvitec.sm.screens.common.media.image.tasks.ImageLoadTask;
import com.cyvitec.sm.utilities.AppUtils;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class EditPictureActivity extends BaseActivity {
    private ActivityEditPictureBinding binding;
    private Toolbar toolbar;
    /**
     * Read once from the intent and changed in place by the caption dialog, header taps and save;
     * null after onCreate only when the extra was missing and the activity is finishing.
     */
    private MediaModel.PhotoResponse.Photo picture;
    /**
     * Stays null until the first image load delivers a drawable, so the rotate and save taps check
     * it before calling the service.
     */
    private PhotoEditorView photoEditor;
    private SilhouetteView silhouette;
    /**
     * True only when the "sender" extra equals "UploadPhotoFragment"; it keeps the type header
     * hidden and forces the head silhouette in showPhotoEditor.
     */
    private boolean fromUpload = false;
    private JsonRpcClient pictureService;
    /**
     * True when the stored setting value is "1"; it is flipped, not set, after each successful
     * update from the dialog checkbox.
     */
    private boolean guidelinesHidden = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before updatePictureBinding and bindClickListener use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_picture);

        // Must run before setupToolbar, which reads the toolbar field.
        findToolbar();
        setupToolbar();
        // Sender is read before showHeader and the image load, both of which depend on fromUpload.
        readSenderExtra();
        // If the extra is missing this calls finish() and onCreate stops here, so nothing
        // below runs on a null picture.
        readPictureExtra();
        if (picture == null) {
            return;
        }
        updatePictureBinding();
        // The service must exist before loadGuidelines and before any tap can reach delete, rotate
        // or save.
        initPictureService();

        showHeader();
        bindClickListener();
        // The load is asynchronous; the editor is built later in onImageLoaded, so until then
        // photoEditor is null.
        createImageLoader().execute(picture.getUrl());

        // Runs after the image load starts; its reply may open the guidelines dialog on top of the
        // editor.
        loadGuidelines();
    }

    private ImageLoadTask createImageLoader()
    {
        // A new task is made for each load, since rotatePicture reloads the image with the URL the
        // server returns.
        return new ImageLoadTask(this, this::onImageLoaded);
    }

    private void deletePicture() {
        // Offline, no request is made and only a toast is shown; online, showLoading is paired
        // with hideLoading in both callbacks.
        if (AppUtils.isNetworkAvailable()) {
            showLoading();
            pictureService.deletePicture(picture.getId(), new ResponseCallback() {
                @Override
                public void onSuccess(Object response, int id) {
                    hideLoading();
                    finish();
                }

                @Override
                public void onFailure(JsonRpcError error) {
                    hideLoading();
                    AppUtils.showToast(getString(R.string.activity_edit_picture_picture_delete_failed));
                }
            });
        } else {
            AppUtils.showToast(getString(R.string.messageNoNetworkConnection));
        }
    }

    private void showCaptionDialog() {
        androidx.appcompat.app.b_2.a builder = new androidx.appcompat.app.b_2.a(this, R.style.SMAlertDialog);
        View root = getLayoutInflater().inflate(R.layout.edit_picture_caption_dialog, null);
        builder.m(root);
        TextView charCount = root.findViewById(R.id.lbl_char_count);
        // The counter starts from the current caption length; getCaption must not return null
        // here, as length() is called on it.
        charCount.setText(String.format(Locale.getDefault(), getString(R.string.activity_edit_picture_photo_description_chars), picture.getCaption().length()));
        EditText caption = root.findViewById(R.id.lbl_caption);
        caption.setText(picture.getCaption());
        // Places the cursor after the existing text.
        caption.setSelection(picture.getCaption().length());
        caption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the count from the EditText on every change, so typing one character
                // into a 10-character caption shows 11.
                charCount.setText(String.format(Locale.getDefault(), getString(R.string.activity_edit_picture_photo_description_chars), caption.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // OK only updates the local picture; the caption goes out when savePicture later passes
        // the picture to the service.
        builder.j(getString(R.string.btn_dialog_ok), (d, w) -> saveCaption(caption, d, w));
        builder.g(getString(R.string.btn_dialog_cancel), (d, w) -> d.cancel());
        builder.n();
    }

    private void confirmDeletePicture() {
        androidx.appcompat.app.b_2.a builder = new androidx.appcompat.app.b_2.a(this, R.style.SMAlertDialog);
        builder.l(getString(R.string.app_name));
        builder.f(getString(R.string.dialog_confirm_delete_image));
        // Yes closes the dialog first and then starts the delete request.
        builder.j(getString(R.string.yes), (d, w) -> onDeleteConfirmed(d, w));
        builder.g(getString(R.string.no), (d, w) -> d.dismiss());
        builder.a().show();
    }

    @SuppressLint("SwitchIntDef")
    private void showGuidelinesDialog() {
        androidx.appcompat.app.b_2.a builder = new androidx.appcompat.app.b_2.a(this, R.style.SMAlertDialog);
        // The layout and the header images both follow the picture's current type, so a header tap
        // that changes the type changes what this dialog shows next time.
        View root = inflateGuidelinesView();
        builder.m(root);
        applyGuidelinesImages(root);
        androidx.appcompat.app.b_2 dialog = builder.a();
        dialog.show();
        // The dismiss button is wired after show, on the inflated root.
        root.findViewById(R.id.dialog_photo_guidelines_btn_dismiss).setOnClickListener(view -> dialog.cancel());
        CheckBox guidelines = root.findViewById(R.id.dialog_photo_guidelines_checkbox);
        // The box starts as the inverse of guidelinesHidden, so when the dialog opens on start
        // (guidelinesHidden true) it is unchecked.
        guidelines.setChecked(!guidelinesHidden);
        // The listener is attached after setChecked so that the initial state does not send a
        // settings update.
        guidelines.setOnCheckedChangeListener((v, c) -> onGuidelinesChecked(v, c));
    }

    private void readPictureExtra() {
        if (getIntent() != null && getIntent().hasExtra("picture")) {
            picture = (MediaModel.PhotoResponse.Photo) h.b.g_2.a(getIntent().getParcelableExtra("picture"));
        } else {
            // Nothing to edit. Cancel.
            AppUtils.showToast(getString(R.string.messageOperationFailed));
            // Finishing here does not stop onCreate, which checks for a null picture right after
            // this call.
            finish();
        }
    }

    private String findGuidelinesValue(o json) {
        // Walks every top-level entry, looks inside its "options" for the
        // "general_picture_guidelines" key and returns that option's "value"; returns null when no
        // entry carries it.
        for (Map.Entry<String, l> val : json.z()) {
            // Every top-level value is cast to the argument's type, so a value of another kind
            // throws ClassCastException.
            o content = (o) val.getValue();
            if (content.F("options")) {
                o options = content.C("options");
                Objects.requireNonNull(options);
                for (Map.Entry<String, l> opt : options.z()) {
                    if (opt.getKey().equals("general_picture_guidelines")) {
                        o element = opt.getValue().j();
                        if (element.F("value")) {
                            // The first match wins; later entries are not examined.
                            return element.A("value").m();
                        }
                    }
                }
            }
        }
        return null;
    }

    private void bindClickListener() {
        EditPictureActivity.EditPictureClickListener listener = new EditPictureActivity.EditPictureClickListener();
        // onClick below routes each tap by view id.
        binding.setClickListener(listener);
    }

    @SuppressLint("SwitchIntDef")
    private void applyGuidelinesImages(View root)
    {
        Profile mine = SessionManager.getInstance().getCurrentUser().getProfile();
        // A missing profile throws here rather than later.
        Objects.requireNonNull(mine);
        int gender = mine.getGender();

        // A primary photo gets one header image; any other type gets two.
        if (picture.getType().equals("primary")) {
            // Apply a big silhouette
            ImageView iv = root.findViewById(R.id.dialog_photo_guidelines_iv_header);
            iv.setClipToOutline(true);
            int image = 0;
            switch (gender) {
                case 0:
                    image = R.drawable.drawable_profile_primary_watermark_male;
                    break;
                case 1:
                    image = R.drawable.drawable_profile_primary_watermark_female_small;
                    break;
                default:
                    // Genders other than 0 and 1 show a toast and leave the resource id at 0.
                    AppUtils.showToast(getString(R.string.messageOperationFailed));
                    break;
            }

            iv.setImageResource(image);
        } else {
            // Apply two images
            ImageView iv = root.findViewById(R.id.dialog_photo_guidelines_iv_header);
            iv.setClipToOutline(true);
            ImageView iv2 = root.findViewById(R.id.dialog_photo_guidelines_iv_header2);
            iv2.setClipToOutline(true);
            int image = 0;
            int image2 = 0;

            switch (gender) {
                case 0:
                    image = R.drawable.male_full_length;
                    image2 = R.drawable.male_group;
                    break;
                case 1:
                    image = R.drawable.female_full_length;
                    image2 = R.drawable.female_group;
                    break;
                default:
                    AppUtils.showToast(getString(R.string.messageOperationFailed));
                    break;
            }

            iv.setImageResource(image);
            iv2.setImageResource(image2);
        }
    }

    @SuppressLint("InflateParams")
    private View inflateGuidelinesView()
    {
        LayoutInflater li;
        // getType must not return null, as equals is called on it.
        if (picture.getType().equals("primary")) {
            li = getLayoutInflater();
            return li.inflate(R.layout.dialog_photo_guidelines_primary, null);
        } else {
            li = getLayoutInflater();
            return li.inflate(R.layout.dialog_photo_guidelines_other, null);
        }
    }

    private void showPhotoEditor(Drawable wrapper) {
        FrameLayout pane = findViewById(R.id.container);
        if (pane != null) {
            // Clearing first means that a reload after rotation replaces the old editor,
            // silhouette and footer instead of stacking new ones over them.
            pane.removeAllViews();
            silhouette = new SilhouetteView(this);
            View face = silhouette.getView();
            // The head silhouette is drawn for uploads and for primary photos; otherwise the
            // overlay view has no background.
            if (fromUpload || picture.getType().equals("primary")) {
                applyHeadSilhouette(face);
            }
            photoEditor = new PhotoEditorView(this, silhouette, wrapper, picture);
            // Add order sets stacking: editor at the bottom, silhouette over it, footer on top.
            pane.addView(photoEditor);
            pane.addView(face);
            FooterView footer = new FooterView(this);
            pane.addView(footer);
        }
    }

    private void showHeader() {
        // Uploads keep the type header in its layout state; other sources make it visible.
        if (!fromUpload) {
            ViewGroup header = findViewById(R.id.edit_picture_header_parent);
            if (header != null) {
                header.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadGuidelines() {
        pictureService.getSettings(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int id) {
                // The reply can arrive after the activity has finished, so UI work is skipped
                // then.
                if (!isFinishing() && !isDestroyed()) {
                    applyGuidelinesResponse(response);
                }
            }

            @Override
            public void onFailure(JsonRpcError error) {
                if (!isFinishing() && !isDestroyed()) {
                    if (error != null) {
                        AppUtils.showToast(error.getMessage());
                    }
                }
            }
        });
    }

    private void setupToolbar()
    {
        setSupportActionBar(toolbar);
        androidx.appcompat.app.a actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true); // show back button
        // The navigation icon closes the activity, the same as onNavigateUp.
        toolbar.setNavigationOnClickListener(this::onNavigateUp);
    }

    private void findToolbar()
    {
        toolbar = findViewById(R.id.toolbar);
    }

    private void onImageLoaded(@Nullable Drawable img) {
        // A failed load (null drawable) leaves any editor already shown in place.
        if (img != null) {
            showPhotoEditor(img);
        }
    }

    private void saveCaption(EditText et, DialogInterface di, int w) {
        picture.setCaption(et.getText().toString());
        binding.setPicture(picture);
        // Runs after setPicture so the new caption is applied to the bound views.
        binding.q();
    }

    private void initPictureService() {
        pictureService = new JsonRpcClient(getApplicationContext());
    }

    private void onDeleteConfirmed(DialogInterface di, int w) {
        di.dismiss();
        deletePicture();
    }

    private void onGuidelinesChecked(CompoundButton v, boolean checked) {
        saveGuidelinesPreference(checked);
    }

    private void onNavigateUp(View v) {
        finish();
    }

    private void saveGuidelinesPreference(boolean checked) {
        showLoading();
        // Checked sends "0" and unchecked sends "1"; "1" is the value applyGuidelinesResponse
        // reads as guidelinesHidden on the next start.
        pictureService.updateSetting("general", "general_picture_guidelines", checked ? "0" : "1", new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int id) {
                hideLoading();
                // Only a c.d.b.r response whose k().d() is true counts as success; any other
                // response shows the failure toast.
                if (response instanceof c.d.b.r && ((c.d.b.r) response).k().d()) {
                    AppUtils.showToast(getString(R.string.settings_notifications_preferences_updated));
                    // Flipped rather than taken from checked, so it matches the stored value only
                    // while every change succeeds.
                    guidelinesHidden = !guidelinesHidden;
                } else {
                    AppUtils.showToast(getString(R.string.settings_notifications_preferences_updated_failed));
                }
            }

            @Override
            public void onFailure(JsonRpcError error) {
                hideLoading();
                if (error != null) {
                    AppUtils.showToast(error.getDescription());
                }
            }
        });
    }

    private void applyGuidelinesResponse(Object response) {
        // An unexpected reply type closes the activity.
        if (!(response instanceof o)) {
            AppUtils.showToast(getString(R.string.messageOperationFailed));
            finish();
            return;
        }

        String value = findGuidelinesValue((o) response);
        // Example: a value of "1" sets true and opens the dialog; "0" or no value sets false and
        // shows nothing.
        guidelinesHidden = value != null && value.equals("1");
        if (guidelinesHidden) {
            showGuidelinesDialog();
        }
    }

    private void rotatePicture(String direction) {
        if (AppUtils.isNetworkAvailable()) {
            showLoading();
            // The picture is passed as it stands; the reply carries the URL of the rotated image.
            pictureService.rotatePicture(picture, direction, new ResponseCallback() {
                @Override
                public void onSuccess(Object response, int id) {
                    hideLoading();
                    if (response != null) {
                        String url = response.toString();
                        // Drops the first and last characters, so a reply printing as "abc" with
                        // its quotes becomes abc.
                        url = url.substring(1, url.length() - 1);
                        // The reloaded drawable goes through onImageLoaded, which rebuilds the
                        // whole editor pane.
                        createImageLoader().execute(url);
                    }
                }

                @Override
                public void onFailure(JsonRpcError error) {
                    hideLoading();
                    AppUtils.showToast(getString(R.string.activity_edit_picture_picture_rotate_failed));
                }
            });
        } else {
            AppUtils.showToast(getString(R.string.messageNoNetworkConnection));
        }
    }

    private void savePicture() {
        if (AppUtils.isNetworkAvailable()) {
            showLoading();
            pictureService.savePicture(picture, new ResponseCallback() {
                @Override
                public void onSuccess(Object response, int id) {
                    hideLoading();
                    // A successful save closes the editor.
                    finish();
                }

                @Override
                public void onFailure(JsonRpcError error) {
                    hideLoading();
                    AppUtils.showToast(getString(R.string.activity_edit_picture_picture_save_failed));
                }
            });
        } else {
            AppUtils.showToast(getString(R.string.messageNoNetworkConnection));
        }
    }

    private void updatePictureBinding() {
        binding.setPicture(picture);
    }

    private void applyHeadSilhouette(View v) {
        // Tint the face silhouette
        v.setBackground(androidx.core.content.a.f(this, R.drawable.edit_picture_head_silhouette));
        v.getBackground().setTint(androidx.core.content.a.d(this, R.color.generic_white));
        v.setAlpha(0.40f); // 60% transparent
    }

    private void readSenderExtra() {
        if (getIntent() == null ||
                (!getIntent().hasExtra("sender")) && getIntent().getStringExtra("sender") != null) {
            return;
        }
        String sender = getIntent().getStringExtra("sender");
        // With no sender string, fromUpload keeps its default false.
        if (sender != null) {
            fromUpload = sender.equals("UploadPhotoFragment");
        }
    }

    private void refreshSilhouette()
    {
        // Update the opacity of the silhouette
        if (silhouette == null || silhouette.getView() == null || picture == null) {
            AppUtils.showToast(getString(R.string.messageOperationFailed));
            finish();
            return;
        }

        View face = silhouette.getView();
        // Unlike showPhotoEditor, fromUpload is not checked here: any non-primary type clears the
        // overlay.
        if (picture.getType().equals("primary")) {
            applyHeadSilhouette(face);
        } else {
            face.setBackground(null);
        }
    }

    /**
     * Bound to the layout through binding.setClickListener; each tap arrives at onClick with the
     * view that was touched.
     */
    public class EditPictureClickListener {

        EditPictureClickListener() {
        }

        private void highlightSelectedHeader(View v)
        {
            ViewGroup header = findViewById(R.id.edit_picture_header_parent);
            if (header != null) {
                // Resets every RelativeLayout child of the header to transparent, then marks only
                // the tapped one.
                for (int i = 0; i < header.getChildCount(); i++) {
                    if (header.getChildAt(i) instanceof RelativeLayout) {
                        header.getChildAt(i).setBackgroundColor(androidx.core.content.a.d(EditPictureActivity.this, R.color.generic_transparent));
                    }
                }
                v.setBackgroundColor(androidx.core.content.a.d(EditPictureActivity.this, R.color.edit_picture_image_selected));
            } else {
                AppUtils.showToast(getString(R.string.activity_edit_picture_picture_permission_failed));
            }
        }

        public void onClick(View v)
        {
            // Every handled case returns, so only unmatched ids reach the toast after the switch.
            switch (v.getId()) {
                case R.id.edit_picture_footer_rl1:
                    if (photoEditor != null) {
                        rotatePicture("left");
                        return;
                    }
                    AppUtils.showToast(getString(R.string.activity_edit_picture_picture_rotate_failed));
                    return;
                case R.id.edit_picture_footer_rl2:
                    if (photoEditor != null) {
                        rotatePicture("right");
                        return;
                    }
                    AppUtils.showToast(getString(R.string.activity_edit_picture_picture_rotate_failed));
                    return;
                case R.id.edit_picture_footer_rl3:
                    showCaptionDialog();
                    return;
                case R.id.edit_picture_footer_rl4:
                    if (photoEditor != null) {
                        // The editor's current dimensions are copied into the picture before it is
                        // sent.
                        picture.setDimensions(photoEditor.getLatestDimensions());
                        savePicture();
                        return;
                    }
                    AppUtils.showToast(getString(R.string.activity_edit_picture_picture_save_failed));
                    return;
                case R.id.edit_picture_header_rl1:
                case R.id.edit_picture_header_rl2:
                case R.id.edit_picture_header_rl3:
                    // The tapped header's tag becomes the new type; a tag of "primary" then brings
                    // back the head silhouette in refreshSilhouette.
                    if (v.getTag() != null) {
                        picture.setType(v.getTag().toString());
                        highlightSelectedHeader(v);
                        refreshSilhouette();
                        return;
                    } else {
                        AppUtils.showToast(getString(R.string.activity_edit_picture_picture_permission_failed));
                        return;
                    }
                case R.id.activity_edit_picture_toolbar_iv_info:
                    showGuidelinesDialog();
                    return;
                case R.id.activity_edit_picture_toolbar_iv_delete_picture:
                    confirmDeletePicture();
                    return;
                default:
                    break;
            }

            AppUtils.showToast(getString(R.string.messageOperationFailed));
        }
    }

}
