/*
 * Holds two composable lambdas for the phone verification screen, each built by P.c_2.c from a
 * singleton content object and kept in a static field that the getters read on every call. Both
 * content classes unbox the second argument and test it against the mask 11, then either call
 * composer.e() or draw. Only ResendButtonContent ever draws anything.
 */
package app.verification.compose;

import I.l_2;

import S7.z_2;

import app.compose.utilities.ComposeUtilitiesKt;

import com.cyvitec.sm.R;

import f8.Function2;
import f8.p_2;

import g8.q_2;

/**
 * Shared composable lambdas of the phone verification screen: the empty extra slot under the form
 * and the label of the resend button.
 */
public final class VerifyPhoneNumberLambdas {
    public static final VerifyPhoneNumberLambdas INSTANCE = new VerifyPhoneNumberLambdas();
    public static Function2 lambda1 = P.c_2.c(-1410662409, false, HeaderContent.INSTANCE);
    public static Function2 lambda2 = P.c_2.c(1786409367, false, ResendButtonContent.INSTANCE);

    public final Function2 headerContent() {
        return lambda1;
    }

    public final Function2 resendButtonContent() {
        return lambda2;
    }

    /**
     * Empty slot content; it draws nothing.
     */
    static final class HeaderContent extends q_2 implements p_2 {
        public static final HeaderContent INSTANCE = new HeaderContent();

        HeaderContent() {
            super(2);
        }

        @Override
        public final Object V(Object p1, Object p2) {
            // V is the untyped entry point: it casts and unboxes its arguments, forwards them to
            // invoke, then returns z_2.a whatever invoke did.
            invoke((l_2) p1, ((Number) p2).intValue());
            return z_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.B()) {
                composer.e();
            }
        }
    }

    /**
     * The resend button's label.
     */
    static final class ResendButtonContent extends q_2 implements p_2 {
        public static final ResendButtonContent INSTANCE = new ResendButtonContent();

        ResendButtonContent() {
            super(2);
        }

        @Override
        public final Object V(Object p1, Object p2) {
            invoke((l_2) p1, ((Number) p2).intValue());
            return z_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.B()) {
                composer.e();
                // Returning here keeps the label from being drawn on the skipped pass. By
                // contrast, changed = 10 gives 10 & 11 = 10, so that value goes on to draw the
                // label.
                return;
            }
            ComposeUtilitiesKt.buttonStandardText(q0.h_2.a(R.string.resend, composer, 0), 0L, composer, 0, 2);
        }
    }
}
