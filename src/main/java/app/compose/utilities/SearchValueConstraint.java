/*
 * Block for the txtValue reference in the search layout, built per ConstraintSet since it captures
 * labelText, showDelete, deleteIcon and selectIcon. It is the only value block tied to the label,
 * so changes to SearchLabelConstraint move this text as well.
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

final class SearchValueConstraint extends Lambda implements Function1 {
    final ConstrainedLayoutReference labelText;
    final boolean showDelete;
    final ConstrainedLayoutReference deleteIcon;
    final ConstrainedLayoutReference selectIcon;

    SearchValueConstraint(ConstrainedLayoutReference labelText, boolean showDelete, ConstrainedLayoutReference deleteIcon, ConstrainedLayoutReference selectIcon) {
        super(1);
        this.labelText = labelText;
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
        // The h() link targets labelText's a() anchor rather than the scope's e().e(), which is
        // what the normal value block uses.
        z_2.a_2.a(constrainScope.h(), labelText.a(), 0.0f, 0.0f, 6, null);
        // Dp.m(12) here, where NormalValueConstraint passes 0.
        z_2.a_2.a(constrainScope.b(), constrainScope.e().a(), Dp.m(12), 0.0f, 4, null);
        F_2.a_2.a(constrainScope.f(), showDelete ? deleteIcon.b() : constrainScope.e().d(), Dp.m(16), 0.0f, 4, null);
        F_2.a_2.a(constrainScope.c(), selectIcon.d(), Dp.m(4), 0.0f, 4, null);
        constrainScope.j(Dimension.Companion.a());
    }
}
