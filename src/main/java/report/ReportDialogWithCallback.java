/*
 * Shows the same report form as ReportDialog, but passes the target id, report type and reason to
 * a caller-supplied ReportCallback instead of sending them. The constructor stores the callback
 * along with the target and styling values; onCreate builds the window, the content and the
 * listeners. Pressing send with a non-empty reason calls onReport and leaves the dialog open, so
 * dismissing it after a report is left to the callback's owner. The close button dismisses.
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

import com.cyvitec.sm.R;

import app.config.ColorUtils;
import app.config.UtilityMethods;

import java.util.Locale;

public class ReportDialogWithCallback extends Dialog {

    private final Context context;
    private EditText reasonInput;
    private final String targetId;
    private final String targetName;
    /**
     * Previous reason length, compared in the watcher to detect changes from empty to filled and
     * from filled to empty.
     */
    private int textLength;
    private final int textColorRes;
    private final boolean isUser;
    /**
     * Must not be null, since the send click calls it without a check.
     */
    private final ReportCallback callback;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String reportType, reason;

            switch (view.getId()) {
                case R.id.btnSend:
                    // The report type is one of two fixed strings chosen by isUser.
                    reportType = isUser ? "Report User" : "Report Image";
                    reason = reasonInput.getText().toString();

                    // Only the exact empty string is rejected; a reason made only of spaces still
                    // reaches the callback.
                    if (reason.isEmpty()) {
                        UtilityMethods.INSTANCE.showToastIfNotEmpty(context.getString(R.string.none_input_validation));
                    } else {
                        /* hand the report over to the caller */
                        callback.onReport(targetId, reportType, reason);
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

    /**
     * Implemented by the caller. It receives the same three values that ReportDialog sends to the
     * API.
     */
    public interface ReportCallback {
        void onReport(String target_id, String reportType, String reason);
    }

    public ReportDialogWithCallback(Context context, String targetId, String targetName, int textColor, boolean isUser, ReportCallback callback) {
        super(context);

        this.context = context;
        this.targetId = targetId;
        this.targetName = targetName;
        this.textColorRes = textColor;
        this.isUser = isUser;
        this.callback = callback;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // Without a window nothing is set up: no content view is set, so the buttons never get
        // their listeners.
        if (window == null) return;

        // Must come before setContentView, because Android rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens for the
        // reason field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Rect displayRectangle = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        /* Inflate the custom view */
        View view = window.getLayoutInflater().inflate(R.layout.layout_report_dialog, (ViewGroup) findViewById(android.R.id.content), false);

        /* Calculate the width, limited to 600dp */
        int maxDialogWidth = 600;
        float dialogWidth = displayRectangle.width() * 1.0f;
        float maxWidthInPixels = UtilityMethods.INSTANCE.dpToPx(context, maxDialogWidth);

        // The smaller of the visible frame width and the value dpToPx returns for 600 becomes the
        // minimum. For example, a 1080 frame against 1575 gives 1080.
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

        // The resource string is a format pattern filled with targetName in the device's default
        // locale.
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

                // Only transitions react. Going from 0 to 1 character animates the button and
                // tints it with the gender color. Going from 3 to 4 does nothing. Going back to 0
                // animates it backwards and turns it gray.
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
