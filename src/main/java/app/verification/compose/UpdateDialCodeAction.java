/*
 * Adapts a PhoneLoginViewModel to a one-argument callable: Z casts its argument to DialCode and
 * passes it through updateDialCode to the view model's onDialCodeSelected, so an argument of
 * another type throws ClassCastException.
 */
package app.verification.compose;

import S7.z_2;

import com.cyvitec.sm.model.DialCode;

import f8.l_2;

import g8.m_2;
import g8.p_2;

import app.auth.phone.PhoneLoginViewModel;

final class UpdateDialCodeAction extends m_2 implements f8.Function1 {
    UpdateDialCodeAction(Object obj) {
        super(1, obj, PhoneLoginViewModel.class, "onUpdateDialCode", "onUpdateDialCode(Lcom/cyvitec/sm/model/DialCode;)V", 0);
    }

    public final void updateDialCode(DialCode dialCode) {
        p_2.h(dialCode, "p0");
        ((PhoneLoginViewModel) v).onDialCodeSelected(dialCode);
    }

    @Override
    public Object Z(Object obj) {
        updateDialCode((DialCode) obj);
        return z_2.a;
    }
}
