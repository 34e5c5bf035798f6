/*
 * Stateless block for the imgSelect reference in the search layout, shared as INSTANCE.
 * SearchValueConstraint links its c() anchor to this reference's d() anchor, so the Dp.m(16) link
 * and the Dp.m(32) Dimension set here also place txtValue; the steps are the same as in
 * NormalSelectConstraint.
 */
package app.compose.utilities;

import F0.Dp;

import H0.ConstrainScope;
import H0.Dimension;
import H0.F_2;
import H0.z_2;

import S7.Unit;

import f8.Function1;

import g8.Intrinsics;
import g8.Lambda;

final class SearchSelectConstraint extends Lambda implements Function1 {
    public static final SearchSelectConstraint INSTANCE = new SearchSelectConstraint();

    SearchSelectConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
        z_2.a_2.a(constrainScope.h(), constrainScope.e().e(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainScope.b(), constrainScope.e().a(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constrainScope.c(), constrainScope.e().b(), Dp.m(16), 0.0f, 4, null);
        constrainScope.j(Dimension.Companion.c(Dp.m(32)));
    }
}
