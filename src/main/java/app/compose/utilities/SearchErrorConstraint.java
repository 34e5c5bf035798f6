/*
 * Stateless block for the txtError reference in the search layout, shared as INSTANCE. It links
 * b() with Dp.m(4), and f() and c() with Dp.m(8), to the scope's e() reference. It sets no
 * Dimension and repeats NormalErrorConstraint exactly.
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

final class SearchErrorConstraint extends Lambda implements Function1 {
    public static final SearchErrorConstraint INSTANCE = new SearchErrorConstraint();

    SearchErrorConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
        z_2.a_2.a(constrainScope.b(), constrainScope.e().a(), Dp.m(4), 0.0f, 4, null);
        F_2.a_2.a(constrainScope.f(), constrainScope.e().d(), Dp.m(8), 0.0f, 4, null);
        F_2.a_2.a(constrainScope.c(), constrainScope.e().b(), Dp.m(8), 0.0f, 4, null);
    }
}
