/*
 * Looks up seven required custom shape views inside a ConstraintLayout root and holds them as
 * fields: two white circles, two transparent circles and three transparent hearts. bind checks
 * each child in a fixed order and stops at the first one it cannot find. At that point
 * raiseMissing throws a NullPointerException that names the resource of the missing view. Only
 * when all seven lookups succeed does bind cast the root and build the binding through the private
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvitec.sm.shapes.CircleViewTransparent;
import com.cyvitec.sm.shapes.CircleViewWhite;
import com.cyvitec.sm.shapes.HeartViewTransparent;

import views.ViewFinder;

public final class ReactionButtonsBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CircleViewWhite whiteCircleOne;

    @NonNull
    public final CircleViewTransparent transparentCircleOne;

    @NonNull
    public final CircleViewWhite whiteCircleTwo;

    @NonNull
    public final CircleViewTransparent transparentCircleTwo;

    @NonNull
    public final HeartViewTransparent heartOne;

    @NonNull
    public final HeartViewTransparent heartTwo;

    @NonNull
    public final HeartViewTransparent heartThree;

    private ReactionButtonsBinding(
            @NonNull ConstraintLayout root,
            @NonNull CircleViewWhite whiteCircleOne,
            @NonNull CircleViewTransparent transparentCircleOne,
            @NonNull CircleViewWhite whiteCircleTwo,
            @NonNull CircleViewTransparent transparentCircleTwo,
            @NonNull HeartViewTransparent heartOne,
            @NonNull HeartViewTransparent heartTwo,
            @NonNull HeartViewTransparent heartThree) {

        this.root = root;
        this.whiteCircleOne = whiteCircleOne;
        this.transparentCircleOne = transparentCircleOne;
        this.whiteCircleTwo = whiteCircleTwo;
        this.transparentCircleTwo = transparentCircleTwo;
        this.heartOne = heartOne;
        this.heartTwo = heartTwo;
        this.heartThree = heartThree;
    }

    /**
     * Each lookup casts the result of ViewFinder.find to the expected shape type. A view found
     * under the right id but with another type throws ClassCastException, not the missing-view
     * exception.
     */
    public static ReactionButtonsBinding bind(
            @NonNull View view) {

        @Nullable
        CircleViewWhite whiteCircleOne =
                (CircleViewWhite) ViewFinder.find(
                        view,
                        2131362126);

        // The return only satisfies the declared result type. raiseMissing always throws, so bind
        // never returns null.
        if (whiteCircleOne == null) {
            return raiseMissing(view, 2131362126);
        }

        @Nullable
        CircleViewTransparent transparentCircleOne =
                (CircleViewTransparent) ViewFinder.find(
                        view,
                        2131362127);

        if (transparentCircleOne == null) {
            return raiseMissing(view, 2131362127);
        }

        @Nullable
        CircleViewWhite whiteCircleTwo =
                (CircleViewWhite) ViewFinder.find(
                        view,
                        2131362128);

        if (whiteCircleTwo == null) {
            return raiseMissing(view, 2131362128);
        }

        @Nullable
        CircleViewTransparent transparentCircleTwo =
                (CircleViewTransparent) ViewFinder.find(
                        view,
                        2131362129);

        if (transparentCircleTwo == null) {
            return raiseMissing(view, 2131362129);
        }

        @Nullable
        HeartViewTransparent heartOne =
                (HeartViewTransparent) ViewFinder.find(
                        view,
                        2131362362);

        if (heartOne == null) {
            return raiseMissing(view, 2131362362);
        }

        @Nullable
        HeartViewTransparent heartTwo =
                (HeartViewTransparent) ViewFinder.find(
                        view,
                        2131362363);

        if (heartTwo == null) {
            return raiseMissing(view, 2131362363);
        }

        @Nullable
        HeartViewTransparent heartThree =
                (HeartViewTransparent) ViewFinder.find(
                        view,
                        2131362364);

        if (heartThree == null) {
            return raiseMissing(view, 2131362364);
        }

        // The root is cast last. A root that is not a ConstraintLayout therefore fails only after
        // all seven children were found.
        return new ReactionButtonsBinding(
                (ConstraintLayout) view,
                whiteCircleOne,
                transparentCircleOne,
                whiteCircleTwo,
                transparentCircleTwo,
                heartOne,
                heartTwo,
                heartThree);
    }

    /**
     * Resolves the id to its resource name for the message, for example "Missing required view
     * with ID: " followed by that name. It then throws, so it never returns a value.
     */
    private static ReactionButtonsBinding raiseMissing(
            @NonNull View view,
            int id) {

        String idName =
                view.getResources().getResourceName(id);

        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(idName));
    }
}
