/*
 * Shows a report form for a user or an image and sends the typed reason to the server itself. The
 * constructor only stores the target and styling values. onCreate sizes the window, inflates the
 * layout, fills in the texts and wires the buttons and a text watcher. The send click reads
 * reasonInput, which onCreate assigns, and passes it to sendReport. sendReport calls ApiService
 * and closes the dialog with a toast only when the server answers true; the close button just
 * dismisses.
 */
package report;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.api2.ApiService;

import callback.PositionedCallback;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import json.JsonString;

import app.jsonrpc2.JsonRpcError;

import app.config.ColorUtils;
import app.config.UtilityMethods;

import java.util.Locale;

public class ReportDialog extends Dialog {
    /**
     * Used only as the tag passed to showToastSafely when an error arrives.
     */
    private static final String TAG = "a";
    private final Context context;
    private EditText reasonInput;
    private final String targetId;
    private final String targetName;

    /**
     * Reason length at the previous text change, so the watcher can tell when the field goes from
     * empty to filled or back.
     */
    private int textLength;
    /**
     * Passed to ColorUtils both for the description text color and for the send button tint.
     */
    private final int textColorRes;
    private final boolean isUser;

    /**
     * Shared by the send and close buttons; it dispatches on the clicked view's id.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String reportType, reason;

            switch (view.getId()) {
                case R.id.btnSend:
                    reportType = isUser ? "Report User" : "Report Image";
                    reason = reasonInput.getText().toString();

                    // isEmpty does not trim, so a reason made only of spaces passes this check and
                    // is sent.
                    if (reason.isEmpty()) {
                        UtilityMethods.INSTANCE.showToastIfNotEmpty(context.getString(R.string.none_input_validation));
                    } else {
                        sendReport(targetId, reportType, reason);
                    }

                    break;
                case R.id.btnClose:
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    };

    public ReportDialog(Context context, String targetId, String targetName, int textColor, boolean isUser) {
        super(context);

        this.context = context;
        this.targetId = targetId;
        this.targetName = targetName;
        this.textColorRes = textColor;
        this.isUser = isUser;
    }

    /**
     * A new ApiService is built for each report from the application's context, not this dialog's.
     */
    private void sendReport(String targetId, String reportType, String reason) {
        /* sending the report through the API */
        ApiService apiService = new ApiService(SMApplication.Companion.getInstance().getContext());
        apiService.sendReport(targetId, reportType, reason, new PositionedCallback() {
            @Override
            public void onItemPositioned(Object object, int position) {
                JsonString result = (JsonString) object;
                // A false answer neither dismisses nor shows a message, so the dialog stays open
                // with its text.
                if (result.getAsBoolean()) {
                    dismiss();
                    UtilityMethods.INSTANCE.showToastIfNotEmpty(context.getString(R.string.reported_success));
                }
            }

            @Override
            public void onEvent(JsonRpcError error) {

                // A null error is ignored and nothing is shown.
                if(error!=null)
                    UtilityMethods.INSTANCE.showToastSafely(TAG,error.getMessage());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The no-title request has to come before setContentView adds content, because Android
        // rejects feature requests once content is present.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        // Removes the default dialog background so only the inflated layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens for the
        // focused reason field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Rect displayRectangle = new Rect();
        // The visible display frame leaves out system bars, which gives the width actually
        // available.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        /* Inflate the custom view */
        View view = window.getLayoutInflater().inflate(R.layout.layout_report_dialog, (ViewGroup) findViewById(android.R.id.content), false);

        /* Calculate the width, limited to 600dp */
        int maxDialogWidth = 600;
        float dialogWidth = displayRectangle.width() * 1.0f;
        float maxWidthInPixels = UtilityMethods.INSTANCE.dpToPx(context, maxDialogWidth);

        // The smaller of the two widths becomes the minimum. For example, with a 1080-wide frame
        // and dpToPx returning 1575 for 600, the view gets 1080. With a 2560-wide frame and dpToPx
        // returning 1200, it gets 1200.
        view.setMinimumWidth((int) (dialogWidth > maxWidthInPixels ? maxWidthInPixels : dialogWidth));

        /* Set the inflated view to the dialog */
        setContentView(view);

        TextView reportText = findViewById(R.id.reportText);
        reportText.setText(context.getString(isUser ? R.string.report_user_desc : R.string.report_image_desc));
        reportText.setTextColor(ColorUtils.getGenderColor(textColorRes));
        Button sendButton = findViewById(R.id.btnSend);
        sendButton.setOnClickListener(clickListener);
        ImageButton closeButton = findViewById(R.id.btnClose);
        closeButton.setOnClickListener(clickListener);

        // The resource string is used as a format pattern filled with targetName, using the
        // device's default locale.
        String desc = String.format(Locale.getDefault(), context.getString(R.string.report_name_desc), targetName);
        TextView reportNameTxtView = findViewById(R.id.reportPerson);
        reportNameTxtView.setText(desc);

        reasonInput = findViewById(R.id.reasonInput);
        reasonInput.requestFocus();
        reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int currentTextLength = charSequence.length();

                // Example: typing a first letter compares 1 with 0, so the button plays fidget and
                // takes the gender tint. A second letter compares 2 with 1 and changes nothing.
                // Clearing the field compares 0 with 2, so the button plays fidget_backwards and
                // turns gray.
                if (currentTextLength > 0 && textLength == 0) {
                    sendButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fidget));
                    sendButton.setBackgroundTintList(ContextCompat.getColorStateList(context, ColorUtils.getGenderColorResId(textColorRes)));
                } else if (currentTextLength == 0 && textLength > 0) {
                    sendButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fidget_backwards));
                    sendButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorGray));
                }

                // Stored after the checks so the next change is compared with this one.
                textLength = currentTextLength;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
