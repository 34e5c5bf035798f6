/*
 * Configures RecyclerViews. Some setters install a linear or grid layout manager with an optional
 * fixed size, divider or item animator. Two listeners report how far the user has scrolled, each
 * keeping the highest last-visible position seen so far in a captured IntRef that starts at -1.
 * The linear listener reports each new maximum once, while the grid listener also reports a second
 * outcome.
 */
package app.navigation;

import app.config.UtilityMethods;
import app.core.outcome.Outcome;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class RecyclerViewExtensionsKt {
    public static final void setLinearLayout(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // A LinearLayoutManager built from a context alone gives the default vertical,
        // non-reversed list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static final void setLinearLayoutFixed(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Declares that adapter changes do not alter the RecyclerView's own size, letting it skip
        // a full relayout when items change.
        recyclerView.setHasFixedSize(true);
    }

    public static final void setLinearLayoutWithDivider(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        // Each call adds another decoration, so configuring the same view twice draws doubled
        // dividers.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
    }

    public static final void setGridLayout(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Two columns when UtilityMethods reports a tablet, otherwise one, so on other devices the
        // grid behaves as a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), UtilityMethods.instance.isTablet(recyclerView.getContext()) ? 2 : 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * invoker receives a position only when it exceeds every position reported before. For
     * example, last visible positions 4, 4, 3 and 9 on successive events call invoker with 4 and
     * then 9. Because GridLayoutManager extends LinearLayoutManager, a grid also passes the type
     * check below.
     */
    public static final void addLinearLastVisibleListener(RecyclerView recyclerView, Function1 invoker) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(invoker, "invoker");
        Ref.IntRef lastPosition = new Ref.IntRef();
        lastPosition.element = -1;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView2, int newState) {
                LinearLayoutManager linearLayoutManager;
                Integer num;
                Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
                super.onScrollStateChanged(recyclerView2, newState);
                // Positions are sampled only when the scroll state changes to 1; every other state
                // change is ignored.
                if (newState != 1) {
                    return;
                }
                // The layout manager is read at event time, so one set later is picked up; a
                // layout manager that is not linear makes the event a no-op.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                } else {
                    linearLayoutManager = null;
                }
                if (linearLayoutManager != null) {
                    num = Integer.valueOf(linearLayoutManager.findLastVisibleItemPosition());
                } else {
                    num = null;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    Ref.IntRef maxPosition = lastPosition;
                    if (intValue > maxPosition.element) {
                        int intValue2 = num.intValue();
                        maxPosition.element = intValue2;
                        invoker.invoke(Integer.valueOf(intValue2));
                    }
                }
            }
        });
    }

    /**
     * Unlike the linear listener, this one runs on every scroll state change and needs a
     * GridLayoutManager. A new maximum is reported with Outcome.Success.
     */
    public static final void addGridLastVisibleListener(RecyclerView recyclerView, Function2 invoker) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(invoker, "invoker");
        Ref.IntRef lastPosition = new Ref.IntRef();
        lastPosition.element = -1;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView2, int newState) {
                GridLayoutManager gridLayoutManager2;
                Integer num;
                Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
                super.onScrollStateChanged(recyclerView2, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    gridLayoutManager2 = (GridLayoutManager) layoutManager;
                } else {
                    gridLayoutManager2 = null;
                }
                if (gridLayoutManager2 != null) {
                    num = Integer.valueOf(gridLayoutManager2.findLastVisibleItemPosition());
                } else {
                    num = null;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    Ref.IntRef maxPosition = lastPosition;
                    if (intValue > maxPosition.element) {
                        int intValue2 = num.intValue();
                        maxPosition.element = intValue2;
                        invoker.invoke(Integer.valueOf(intValue2), Outcome.Success.INSTANCE);
                    }
                    // This check runs after the block above may have raised lastPosition to num,
                    // so it sees the updated value. When it passes, lastPosition is set to the
                    // current position and invoker receives Outcome.Failure.
                    if (m8.j_2.t(0, lastPosition.element).y(num.intValue())) {
                        lastPosition.element = num.intValue();
                        invoker.invoke(Integer.valueOf(lastPosition.element), Outcome.Failure.INSTANCE);
                    }
                }
            }
        });
    }
}
