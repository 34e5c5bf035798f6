/*
 * Block for the txtValue reference in the normal layout; it captures showDelete, deleteIcon and
 * selectIcon, so a new instance is built with each ConstraintSet.
 */
package app.compose.utilities;

import F0.Dp;

import H0.ConstrainScope;
import H0.ConstrainedLayoutReference;
import H0.Dimension;
import H0.F_2;
import H0.z_2;

import S7.Unit;

import f8.Function1;

import g8.Intrinsics;
import g8.Lambda;

final class NormalValueConstraint extends Lambda implements Function1 {
    final boolean showDelete;
    final ConstrainedLayoutReference deleteIcon;
    final ConstrainedLayoutReference selectIcon;

    NormalValueConstraint(boolean showDelete, ConstrainedLayoutReference deleteIcon, ConstrainedLayoutReference selectIcon) {
        super(1);
        this.showDelete = showDelete;
        this.deleteIcon = deleteIcon;
        this.selectIcon = selectIcon;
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
        // Same showDelete choice as NormalLabelConstraint, so label and value share one f()
        // target: deleteIcon's b() anchor when true, and the scope's e().d() when false.
        F_2.a_2.a(constrainScope.f(), showDelete ? deleteIcon.b() : constrainScope.e().d(), Dp.m(16), 0.0f, 4, null);
        // The c() link targets selectIcon's d() anchor whatever the value of showDelete.
        F_2.a_2.a(constrainScope.c(), selectIcon.d(), Dp.m(4), 0.0f, 4, null);
        constrainScope.j(Dimension.Companion.a());
    }
}
