/*
 * Builds the ConstraintSet for one form field row, choosing a search or a normal variant from the
 * field's page type. Both variants create references for the same six ids and hand each one to a
 * constraint block from this package. The label and value blocks also receive sibling references
 * and the showDelete flag, so their anchors can point at the delete or select icon. The delete,
 * error, icon-error and select blocks of both variants run identical steps, so the visible
 * differences between the two variants come from the label and value blocks.
 */
package app.compose.utilities;

import H0.ConstrainedLayoutReference;
import H0.ConstraintSet;
import H0.ConstraintSetScope;

import S7.Unit;

import com.cyvitec.sm.model.FormUi;

import app.navigation.SearchFormFieldsKt;

import f8.Function1;

import g8.Intrinsics;
import g8.Lambda;

public abstract class FormFieldConstraints {

    /**
     * Normal variant: the value block gets showDelete and both icon references, but not labelText.
     */
    private static final ConstraintSet normalConstraintSet(boolean showDelete) {
        final class NormalDescription extends Lambda implements Function1 {
            NormalDescription() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                applyConstraints((ConstraintSetScope) o);
                return Unit.INSTANCE;
            }

            public final void applyConstraints(ConstraintSetScope constraintSetScope) {
                Intrinsics.checkNotNullParameter(constraintSetScope, "$this$ConstraintSet");
                // createRefFor finds children by these id strings, so an id renamed here must also
                // be renamed where the row's children are tagged. All references exist before any
                // constrain call because later blocks capture them as anchor targets.
                ConstrainedLayoutReference deleteIcon = constraintSetScope.createRefFor("imgDelete");
                ConstrainedLayoutReference labelText = constraintSetScope.createRefFor("txtLabel");
                ConstrainedLayoutReference valueText = constraintSetScope.createRefFor("txtValue");
                ConstrainedLayoutReference errorText = constraintSetScope.createRefFor("txtError");
                ConstrainedLayoutReference errorIcon = constraintSetScope.createRefFor("iconError");
                ConstrainedLayoutReference selectIcon = constraintSetScope.createRefFor("imgSelect");
                constraintSetScope.constrain(deleteIcon, NormalDeleteConstraint.INSTANCE);
                // With showDelete true the label's f() link targets deleteIcon; with false,
                // deleteIcon is captured but never read.
                constraintSetScope.constrain(labelText, new NormalLabelConstraint(valueText, showDelete, deleteIcon));
                constraintSetScope.constrain(valueText, new NormalValueConstraint(showDelete, deleteIcon, selectIcon));
                constraintSetScope.constrain(errorText, NormalErrorConstraint.INSTANCE);
                constraintSetScope.constrain(errorIcon, NormalIconErrorConstraint.INSTANCE);
                constraintSetScope.constrain(selectIcon, NormalSelectConstraint.INSTANCE);
            }
        }
        return H0.j_2.a(new NormalDescription());
    }

    private static final ConstraintSet searchConstraintSet(boolean showDelete) {
        final class SearchDescription extends Lambda implements Function1 {
            SearchDescription() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                applyConstraints((ConstraintSetScope) o);
                return Unit.INSTANCE;
            }

            public final void applyConstraints(ConstraintSetScope constraintSetScope) {
                Intrinsics.checkNotNullParameter(constraintSetScope, "$this$ConstraintSet");
                ConstrainedLayoutReference deleteIcon = constraintSetScope.createRefFor("imgDelete");
                ConstrainedLayoutReference labelText = constraintSetScope.createRefFor("txtLabel");
                ConstrainedLayoutReference valueText = constraintSetScope.createRefFor("txtValue");
                ConstrainedLayoutReference errorText = constraintSetScope.createRefFor("txtError");
                ConstrainedLayoutReference errorIcon = constraintSetScope.createRefFor("iconError");
                ConstrainedLayoutReference selectIcon = constraintSetScope.createRefFor("imgSelect");
                constraintSetScope.constrain(deleteIcon, SearchDeleteConstraint.INSTANCE);
                constraintSetScope.constrain(labelText, new SearchLabelConstraint(valueText, showDelete, deleteIcon));
                // Only this variant passes labelText to the value block, which ties the value's
                // h() anchor to the label's a() anchor.
                constraintSetScope.constrain(valueText, new SearchValueConstraint(labelText, showDelete, deleteIcon, selectIcon));
                constraintSetScope.constrain(errorText, SearchErrorConstraint.INSTANCE);
                constraintSetScope.constrain(errorIcon, SearchIconErrorConstraint.INSTANCE);
                constraintSetScope.constrain(selectIcon, SearchSelectConstraint.INSTANCE);
            }
        }
        return H0.j_2.a(new SearchDescription());
    }

    public static final ConstraintSet constraintSetFor(FormUi.FormFieldUi formFieldUi, boolean showDelete) {
        Intrinsics.checkNotNullParameter(formFieldUi, "formFieldUi");
        // Only the exact string "search" selects the search set; "register", "edit_profile" and
        // any other value, including "Search" with a capital S, get the normal set.
        return Intrinsics.areEqual(SearchFormFieldsKt.pageType(formFieldUi), "search") ? searchConstraintSet(showDelete) : normalConstraintSet(showDelete);
    }
}
