/*
 * Stateless block for the iconError reference in the search layout, shared as INSTANCE. Its three
 * links to the scope's e() reference, Dp.m(4) on h() and b() and Dp.m(16) on c(), repeat
 * NormalIconErrorConstraint, and no Dimension is set.
 */
package app.compose.utilities;

import F0.Dp;

import H0.ConstrainScope;
import H0.F_2;
import H0.z_2;

import S7.Unit;

import f8.Function1;

import g8.Intrinsics;
import g8.Lambda;

final class SearchIconErrorConstraint extends Lambda implements Function1 {
    public static final SearchIconErrorConstraint INSTANCE = new SearchIconErrorConstraint();

    SearchIconErrorConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
        z_2.a_2.a(constrainScope.h(), constrainScope.e().e(), Dp.m(4), 0.0f, 4, null);
        z_2.a_2.a(constrainScope.b(), constrainScope.e().a(), Dp.m(4), 0.0f, 4, null);
        F_2.a_2.a(constrainScope.c(), constrainScope.e().b(), Dp.m(16), 0.0f, 4, null);
    }
}
