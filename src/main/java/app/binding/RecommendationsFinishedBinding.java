/*
 * Looks up the close button and the finish-time text inside the given root once, in bind, and
 * keeps them in public final fields; getRoot returns that same root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvitec.sm.R;

import views.ViewFinder;

/**
 * Holds the views of the panel shown once the recommended cards are used up: its close button and
 * the time left until the next cards.
 */
public final class RecommendationsFinishedBinding {
    private final View rootView;
    public final Button buttonClose;
    public final TextView includeRecommendedFinishTime;

    private RecommendationsFinishedBinding(View rootView, Button buttonClose, TextView includeRecommendedFinishTime) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.includeRecommendedFinishTime = includeRecommendedFinishTime;
    }

    /**
     * The casts assume the ids name a Button and a TextView in this root. Any other view type
     * throws ClassCastException here, when bind runs, not at first use.
     */
    public static RecommendationsFinishedBinding bind(View rootView) {
        return new RecommendationsFinishedBinding(rootView,
            (Button) ViewFinder.findChildViewById(rootView, R.id.button_close),
            (TextView) ViewFinder.findChildViewById(rootView, R.id.include_recommended_finish_time));
    }

    public View getRoot() {
        return rootView;
    }
}
