package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.cyvitec.sm.R;

import java.util.Objects;

/**
 * A dialog without a title that shows a loading layout on a transparent background.
 * <p>
 * The dialog is not cancelable and maintains its own visibility state.
 */
public class LoadingDialog extends Dialog {
    /**
     * Tracks this dialog's own show and dismiss calls. isShowing reports this flag rather than the
     * state kept by Dialog.
     */
    private boolean isShowing;

    public LoadingDialog(Context context) {
        super(context);
        this.isShowing = false;
        configureWindow();
    }

    private void configureWindow() {
        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, or the
        // window rejects the request.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_loading);
        ((Window) Objects.requireNonNull(getWindow())).setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches do not close it, so only dismiss hides it.
        setCancelable(false);
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        super.dismiss();
        this.isShowing = false;
    }

    @Override // android.app.Dialog
    public boolean isShowing() {
        return this.isShowing;
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        this.isShowing = true;
    }
}
