/*
 * Keyboard action that TextEntryField caches against the keyboard controller and onClickSubmit,
 * passed as v_2's first action. It does not touch focus: it hides the keyboard, then runs the
 * supplied callback.
 */
package formfields;

import C.u_2;

import S7.z_2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import g8.p_2;
import g8.q_2;

final class FocusClearAction extends q_2 implements f8.l_2 {
    final SoftwareKeyboardController val$keyboardController;
    final f8.a_2 val$onDone;

    FocusClearAction(SoftwareKeyboardController softwareKeyboardController, f8.a_2 onDone) {
        super(1);
        this.val$keyboardController = softwareKeyboardController;
        this.val$onDone = onDone;
    }

    @Override
    public Object Z(Object obj) {
        invoke((u_2) obj);
        return z_2.a;
    }

    public final void invoke(u_2 $this$$receiver) {
        p_2.h($this$$receiver, "$this$$receiver");
        SoftwareKeyboardController softwareKeyboardController = this.val$keyboardController;
        // A null controller is tolerated: hiding is skipped, but onDone still runs.
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide();
        }
        this.val$onDone.z();
    }
}
