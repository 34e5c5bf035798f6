package com.cyvitec.sm.ui.edittextmultiline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b.k.c.a;

import com.google.android.material.textfield.TextInputEditText;
import com.cyvitec.sm.R;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldData;
import com.cyvitec.sm.utilities.ButtonHelper;

import h.b.g_2;

import java.util.Objects;

/**
 * Activity that implements the multi line edit text view.
 */
public class EditTextMultiLineActivity extends AppCompatActivity {

    /**
     * View for header label
     */
    private TextView headerView;

    /**
     * View for field description
     */
    private TextView descriptionView;

    /**
     * View to receive user input.
     */
    private TextInputEditText textEdit;

    /**
     * Done button.
     */
    private Button doneButton;

    /**
     * Clear button.
     */
    private Button clearButton;

    /**
     * Form field label.
     */
    private String label;

    /**
     * Existing user entered value.
     */
    private String userEnteredValue;

    /**
     * {@link ButtonHelper} for keyboard buttons.
     */
    private ButtonHelper keyboardButtonHelper;

    /**
     * Callback that fills in the existing value once {@link a} has finished initializing.
     */
    private a.d_2 keyboardListener;

    /**
     * Associated {@link FormFieldData}.
     */
    private FormFieldData formFieldData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, and the extras must be read before
        // setHeaderLabel and showDescription, which dereference formFieldData.
        showLayout();
        readIntentExtras();
        bindViews();
        initKeyboardButtons();
        // Runs after initKeyboardButtons because the keyboard callbacks forward to
        // keyboardButtonHelper, which would still be null otherwise.
        setupKeyboardLayout();
        setHeaderLabel();
        showDescription();
        createKeyboardListener();
    }

    /**
     * Creates the callback that puts the existing value into the edit view, processed by {@link a}
     * on success or unchanged on failure.
     */
    private void createKeyboardListener() {
        // The listener is only registered in onResume, so creating it at the end of onCreate still
        // comes before its first use.
        keyboardListener = new a.d_2() {
            @Override
            public void a(Throwable throwable) {
                // On failure the raw stored value is shown; setText accepts null, which leaves the
                // field empty.
                textEdit.setText(userEnteredValue);
                if(userEnteredValue != null) {
                    // Places the cursor at the end of the restored text; skipped when there is no
                    // value, as null has no length.
                    textEdit.setSelection(userEnteredValue.length());
                }
            }

            @Override
            public void b() {
                // On success the value is shown after passing through a.a().l, and the cursor is
                // placed at the end of that result rather than of the raw value.
                textEdit.setText(a.a().l(userEnteredValue));
                if(userEnteredValue != null) {
                    textEdit.setSelection(a.a().l(userEnteredValue).length());
                }
            }
        };
    }

    /**
     * Shows field description if available.
     */
    private void showDescription() {
        String description = formFieldData.description;
        if(description != null){
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the header label and updates the tag to {@link FormFieldData} for later retrieval.
     */
    private void setHeaderLabel() {
        headerView.setText(label);
        headerView.setTag(formFieldData);
    }

    /**
     * Initializes all the main keyboard buttons.
     */
    private void initKeyboardButtons() {
        keyboardButtonHelper = new ButtonHelper(clearButton, doneButton);
    }

    /**
     * Reads passed Intent extras.
     */
    private void readIntentExtras(){
        // Without an intent every field stays null, and the later steps that read formFieldData
        // would throw.
        if(getIntent() == null){
            return;
        }

        if(getIntent().hasExtra("form_field_data")){
            // The parcelable extra is passed through g_2.a before the cast; returnResult sends it
            // back through g_2.c.
            formFieldData = (FormFieldData) g_2.a(getIntent().getParcelableExtra("form_field_data"));
            label = formFieldData.label;
        }

        if(getIntent().hasExtra("user_entered_value")){
            userEnteredValue = getIntent().getStringExtra("user_entered_value");
        }
    }

    /**
     * Shows the layout file.
     */
    private void showLayout(){
        setContentView(R.layout.activity_edit_text_multi_line);
    }

    /**
     * Sets up the layout based on keyboard state.
     */
    private void setupKeyboardLayout(){
        EditTextMultiLineLayout customLayout = findViewById(R.id.activity_edit_text_multi_line_parent_layout);
        customLayout.adjustEditHeightForKeyboard();
        customLayout.setKeyboardStateListener(new EditTextMultiLineLayout.KeyboardStateListener() {
            @Override
            public void onKeyboardOpened() {
                keyboardButtonHelper.onKeyboardShown();
            }

            @Override
            public void onKeyboardClosed() {
                keyboardButtonHelper.onKeyboardHidden();
            }
        });
    }

    /**
     * Binds the views.
     */
    private void bindViews(){
        headerView = findViewById(R.id.activity_edit_text_multi_line_header);
        descriptionView = findViewById(R.id.activity_edit_text_multi_line_description);
        textEdit = findViewById(R.id.activity_edit_text_multi_line_text_edit_text);
        doneButton = findViewById(R.id.activity_edit_text_multi_line_btn_done);
        doneButton.setOnClickListener(this::onDoneClicked);
        clearButton = findViewById(R.id.activity_edit_text_multi_line_btn_clear);
        clearButton.setOnClickListener(this::onClearClicked);
    }

    /**
     * Called when done button is pressed.
     *
     * @param view View that was clicked.
     */
    private void onDoneClicked(View view){
        returnResult();
        finish();
    }

    /**
     * Called when clear button is pressed.
     *
     * @param view View that was clicked.
     */
    private void onClearClicked(View view){
        textEdit.setText(null);
    }

    /**
     * Returns the entered text.
     */
    private void returnResult(){
        Intent result = new Intent();
        // The result text is always non-null because getText() is checked, so an empty field
        // returns an empty string.
        result.putExtra("edit_result", Objects.requireNonNull(textEdit.getText()).toString());
        // The field data comes from the header tag set in setHeaderLabel, so the caller gets back
        // the same object it passed in.
        result.putExtra("form_field_data", g_2.c(headerView.getTag()));
        setResult(RESULT_OK, result);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistered in onPause and registered again in onResume, so the callback only writes to
        // the views while the activity is in the foreground.
        a.a().q(keyboardListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        a.a().p(keyboardListener);
    }
}
