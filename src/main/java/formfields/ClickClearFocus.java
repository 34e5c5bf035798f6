/*
 * Keyboard action handler that first calls the submit function passed in, then hands a focus value
 * from androidx.compose.ui.focus to f on the focus object given at construction.
 */
package formfields;

import C.u_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class ClickClearFocus extends q_2 implements f8.l_2 {
    final f8.a_2 $submit;
    final W.e_2 $focusRequester;

    ClickClearFocus(f8.a_2 submit, W.e_2 focusRequester) {
        super(1);
        this.$submit = submit;
        this.$focusRequester = focusRequester;
    }

    @Override
    public Object Z(Object obj) {
        onClickClearFocus((u_2) obj);
        return z_2.a;
    }

    public final void onClickClearFocus(u_2 scope) {
        p_2.h(scope, "$this$$receiver");
        this.$submit.z();
        this.$focusRequester.f(androidx.compose.ui.focus.d_2.b.a());
    }
}
