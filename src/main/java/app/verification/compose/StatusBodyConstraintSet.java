/*
 * Builds the constraint set for the status body row. It creates three named references, then
 * attaches ArrowConstraints, ClickConstraints and ContentConstraints, each given the neighbour
 * references it anchors to. VerifyRegistrationKt wraps INSTANCE once in a static field.
 */
package app.verification.compose;

import H0.s_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

/* compiled from: VerifyRegistration.kt */
final class StatusBodyConstraintSet extends q_2 implements l_2 {
    public static final StatusBodyConstraintSet INSTANCE = new StatusBodyConstraintSet();

    StatusBodyConstraintSet() {
        super(1);
    }

    @Override
    public Object Z(Object obj) {
        defineConstraints((s_2) obj);
        return z_2.a;
    }

    public final void defineConstraints(s_2 constraintSetScope) {
        p_2.h(constraintSetScope, "$this$ConstraintSet");
        // These three strings match the tags that VerifyBodyRowLambda gives its children through
        // H0.n_2.c, so renaming one side alone unpairs a child from its constraints.
        H0.f_2 imgArrow = constraintSetScope.i("imgArrow");
        H0.f_2 txtClick = constraintSetScope.i("txtClick");
        H0.f_2 txtContent = constraintSetScope.i("txtContent");
        constraintSetScope.h(imgArrow, new ArrowConstraints(txtClick));
        constraintSetScope.h(txtClick, new ClickConstraints(txtContent, imgArrow));
        constraintSetScope.h(txtContent, new ContentConstraints(txtClick));
    }
}
