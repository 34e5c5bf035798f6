/*
 * View binding for a fragment layout rooted in a ConstraintLayout. bind looks up each required
 * child by id in a fixed order and builds the object only when all of them are found; the first
 * missing view ends the walk and is reported by its resource name in a NullPointerException. The
 * private constructor then looks up a second set of chat-box and empty-state views with no null
 * check, so those fields may be null when the layout lacks them. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvitec.sm.R;

import views.ViewFinder;

public final class FragmentContentBinding {
    private final ConstraintLayout rootView;
    public final Button cancelButton;
    public final EditText searchEditText;
    public final CardView cardView6;
    public final FloatingActionButton floatingActionButton3;
    public final LinearLayout countriesToolbar;
    public final LinearLayout contentToolbar;
    public final ActionButtonsBinding actionBar;
    public final RelativeLayout contentLayout;
    public final ScrollView contentScrollView;
    public final TextView tabDepartments;
    public final Button buttonClose;
    public final FloatingActionButton buttonSend;
    public final EditText edittextChatbox;
    public final LinearLayout layoutChatbox;
    public final LinearLayout lblCannotSend;
    public final LinearLayout layoutEmpty;
    public final RecommendationsFinishedBinding recommendationsFinished;

    /**
     * Receives the required views that bind has already checked, and resolves the optional ones
     * here from the same root.
     */
    private FragmentContentBinding(ConstraintLayout rootView, Button cancelButton, EditText searchEditText, CardView cardView6, FloatingActionButton floatingActionButton3, LinearLayout countriesToolbar, LinearLayout contentToolbar, ActionButtonsBinding actionBar, RelativeLayout contentLayout, ScrollView contentScrollView, TextView tabDepartments) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.searchEditText = searchEditText;
        this.cardView6 = cardView6;
        this.floatingActionButton3 = floatingActionButton3;
        this.countriesToolbar = countriesToolbar;
        this.contentToolbar = contentToolbar;
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.contentScrollView = contentScrollView;
        this.tabDepartments = tabDepartments;
        this.buttonClose = (Button) ViewFinder.findChildViewById(rootView, R.id.button_close);
        this.buttonSend = (FloatingActionButton) ViewFinder.findChildViewById(rootView, R.id.button_send);
        this.edittextChatbox = (EditText) ViewFinder.findChildViewById(rootView, R.id.edittext_chatbox);
        this.layoutChatbox = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layout_chatbox);
        this.lblCannotSend = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.lbl_cannot_send);
        this.layoutEmpty = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layout_empty);
        // The recommendations include is wrapped by its own bind call on whatever the lookup
        // returned, even if that is null.
        this.recommendationsFinished = RecommendationsFinishedBinding.bind(ViewFinder.findChildViewById(rootView, R.id.recommendations_finished));
    }

    public static FragmentContentBinding bind(View rootView) {
        // id always holds the most recent id looked up, so after a failed check it names the
        // missing view. For example, if the search field is absent, the walk stops with id set to
        // R.id.search_edit_text.
        int id;
        id = R.id.cancel_button;
        Button cancelButton = (Button) ViewFinder.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.search_edit_text;
            EditText searchEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (searchEditText != null) {
                id = R.id.card_view6;
                CardView cardView6 = (CardView) ViewFinder.findChildViewById(rootView, id);
                if (cardView6 != null) {
                    id = R.id.floatingActionButton3;
                    FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
                    if (floatingActionButton3 != null) {
                        id = R.id.countries_toolbar;
                        LinearLayout countriesToolbar = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                        if (countriesToolbar != null) {
                            id = R.id.content_toolbar;
                            LinearLayout contentToolbar = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                            if (contentToolbar != null) {
                                id = R.id.action_bar;
                                // The action bar is an included layout, so the raw view is looked
                                // up first and then wrapped in its own ActionButtonsBinding.
                                View actionBar = ViewFinder.findChildViewById(rootView, id);
                                if (actionBar != null) {
                                    ActionButtonsBinding binding_actionBar = ActionButtonsBinding.bind(actionBar);
                                    // This lookup uses a literal id rather than an R.id constant.
                                    // If the view is absent, the error message still names it
                                    // through getResourceName.
                                    id = 2131362797;
                                    RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                    if (contentLayout != null) {
                                        id = R.id.content_scroll_view;
                                        ScrollView contentScrollView = (ScrollView) ViewFinder.findChildViewById(rootView, id);
                                        if (contentScrollView != null) {
                                            id = R.id.tab_departments;
                                            TextView tabDepartments = (TextView) ViewFinder.findChildViewById(rootView, id);
                                            if (tabDepartments != null) {
                                                // The root is cast to ConstraintLayout here, so
                                                // binding a view of another type fails with a
                                                // ClassCastException.
                                                return new FragmentContentBinding((ConstraintLayout) rootView, cancelButton, searchEditText, cardView6, floatingActionButton3, countriesToolbar, contentToolbar, binding_actionBar, contentLayout, contentScrollView, tabDepartments);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentContentBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static FragmentContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated view itself as the root, so bind
        // sees this layout's root rather than the parent. When attachToParent is true, the parent
        // must be non-null or addView throws.
        View root = inflater.inflate(2131558651, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
