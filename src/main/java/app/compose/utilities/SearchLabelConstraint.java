/*
 * Block for the txtLabel reference in the search layout, built per ConstraintSet because it
 * captures valueText, deleteIcon and showDelete. It matches NormalLabelConstraint except for the
 * first link.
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

final class SearchLabelConstraint extends Lambda implements Function1 {
    final ConstrainedLayoutReference valueText;
    final boolean showDelete;
    final ConstrainedLayoutReference deleteIcon;

    SearchLabelConstraint(ConstrainedLayoutReference valueText, boolean showDelete, ConstrainedLayoutReference deleteIcon) {
        super(1);
        this.valueText = valueText;
        this.showDelete = showDelete;
        this.deleteIcon = deleteIcon;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
        // Dp.m(12) on the h() link, where the normal label passes Dp.m(4); SearchValueConstraint
        // attaches its own h() link to this label's a() anchor.
        z_2.a_2.a(constrainScope.h(), constrainScope.e().e(), Dp.m(12), 0.0f, 4, null);
        z_2.a_2.a(constrainScope.b(), valueText.e(), 0.0f, 0.0f, 6, null);
        // When showDelete is true the link targets deleteIcon's b() anchor, and when false the
        // scope's e().d().
        F_2.a_2.a(constrainScope.f(), showDelete ? deleteIcon.b() : constrainScope.e().d(), Dp.m(16), 0.0f, 4, null);
        F_2.a_2.a(constrainScope.c(), constrainScope.e().b(), Dp.m(4), 0.0f, 4, null);
        constrainScope.j(Dimension.Companion.a());
    }
}
