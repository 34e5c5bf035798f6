/*
 * Binds a coordinator-layout screen that has a toolbar, a title, an icon, header and footer
 * layouts, a pager, a list and two included sections. inflate creates the tree detached and passes
 * it to bind. bind looks up each required child in a fixed order and wraps the header and stats
 * includes in their own bindings. It then either returns a binding with every view set or throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvitec.sm.R;
import com.cyvitec.sm.ui.membership.helpers.RecyclerWithEmptyView;

import views.ViewFinder;

public final class ProfileLayoutBinding2 {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final HeaderSectionBinding headerSection;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerWithEmptyView list;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TwoTextBinding statsSection;

    private ProfileLayoutBinding2(@NonNull CoordinatorLayout rootView,
        @NonNull AppCompatImageView icon, @NonNull HeaderSectionBinding headerSection,
        @NonNull LinearLayout headerLayout, @NonNull RecyclerWithEmptyView list,
        @NonNull ViewPager2 pager, @NonNull TextView title, @NonNull Toolbar toolbar,
        @NonNull LinearLayout footerLayout, @NonNull TwoTextBinding statsSection) {
        this.rootView = rootView;
        this.icon = icon;
        this.headerSection = headerSection;
        this.headerLayout = headerLayout;
        this.list = list;
        this.pager = pager;
        this.title = title;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.statsSection = statsSection;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added by hand rather than by the inflater so that root stays the inflated
        // view for bind; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(2131558437, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileLayoutBinding2 bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups run in this order: title, icon, header, footer, header section, stats section,
        // pager, list, toolbar. That order, not the field order, decides which ID the error names
        // when several views are missing; with both pager and toolbar absent, for example, the
        // message names pager.
        missingId: {
            id = R.id.title;
            TextView title = ViewFinder.findView(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewFinder.findView(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewFinder.findView(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewFinder.findView(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.header_section;
            // Each include is found as a plain view first, so its absence is reported under its
            // own ID; it is wrapped right after, before the next lookup runs.
            View headerSection = ViewFinder.findView(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            HeaderSectionBinding binding_headerSection = HeaderSectionBinding.bind(headerSection);

            id = R.id.stats_section;
            View statsSection = ViewFinder.findView(rootView, id);
            if (statsSection == null) {
                break missingId;
            }
            TwoTextBinding binding_statsSection = TwoTextBinding.bind(statsSection);

            id = R.id.pager;
            ViewPager2 pager = ViewFinder.findView(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerWithEmptyView list = ViewFinder.findView(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewFinder.findView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which differs from the lookup order; the
            // root must be a CoordinatorLayout or the cast throws ClassCastException.
            return new ProfileLayoutBinding2((CoordinatorLayout) rootView, icon,
                    binding_headerSection, headerLayout, list, pager, title, toolbar, footerLayout,
                    binding_statsSection);
        }
        // getResourceName turns the failed id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
