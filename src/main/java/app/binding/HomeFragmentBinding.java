/*
 * Holds typed references to the views of one home screen layout, so callers can reach them without
 * repeated lookups. inflate builds the view tree from a layout resource, adds it to the parent
 * only if asked, and hands the new root to bind. bind may also be called directly on a tree that
 * is already inflated. bind treats the given root as a LinearLayout and looks up twenty-seven
 * child views by fixed ids in a set order. It stops at the first lookup that comes back null and
 * throws a NullPointerException naming that id's resource. When every lookup succeeds, the private
 * constructor stores them all in final public fields, so a binding that bind returns never holds a
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ViewFinder;

public final class HomeFragmentBinding {
    /**
     * Kept private and reached only through getRoot; bind passes the same object here and to
     * homeContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root itself, cast to LinearLayout, not the result of a child lookup, so it is
     * the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout homeContentView;

    /**
     * Each public field from here on is filled from one id lookup in bind. It is non-null, because
     * bind throws before construction if any lookup fails.
     */
    @NonNull
    public final ConstraintLayout menuLayout;

    /**
     * Both RecyclerViews are only located here; this class sets no adapter or layout manager on
     * them, so callers must do that.
     */
    @NonNull
    public final RecyclerView photosRecycler;

    @NonNull
    public final RecyclerView menuRecyclerView;

    @NonNull
    public final TextView discoverTextView;

    @NonNull
    public final TextView galleryTextView;

    @NonNull
    public final TextView messagingTextView;

    @NonNull
    public final TextView profileTextView;

    /**
     * bind casts its lookup to CardView, so a view of another type at that id fails with a
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final CardView profileCardView;

    @NonNull
    public final ImageView discoverImageView;

    @NonNull
    public final ImageView galleryImageView;

    @NonNull
    public final ImageView messagingImageView;

    @NonNull
    public final ImageView profileImageView;

    /**
     * This field and the three icon fields below are cast to AppCompatImageView in bind. A plain
     * ImageView at those ids would fail the cast.
     */
    @NonNull
    public final AppCompatImageView homeImage;

    @NonNull
    public final AppCompatImageView galleryIconView;

    @NonNull
    public final AppCompatImageView messagingIconView;

    @NonNull
    public final AppCompatImageView profileIconView;

    @NonNull
    public final ConstraintLayout discoverLayout;

    @NonNull
    public final ConstraintLayout galleryLayout;

    @NonNull
    public final ConstraintLayout messagingLayout;

    @NonNull
    public final ConstraintLayout profileLayout;

    /**
     * The badge TextViews are looked up in their own run near the end of bind. homeNameIconView is
     * looked up between the gallery and messaging badges.
     */
    @NonNull
    public final TextView discoverBadgeTextView;

    @NonNull
    public final TextView galleryBadgeTextView;

    @NonNull
    public final TextView homeNameIconView;

    @NonNull
    public final TextView messagingBadgeTextView;

    @NonNull
    public final TextView profileBadgeTextView;

    @NonNull
    public final TextView profileText;

    @NonNull
    public final TextView homeName;

    /**
     * Stores references only and runs no checks of its own. Its only caller is bind, which has
     * already made sure every argument is non-null.
     */
    private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeContentView,
            @NonNull ConstraintLayout menuLayout, @NonNull RecyclerView photosRecycler,
            @NonNull RecyclerView menuRecyclerView, @NonNull TextView discoverTextView,
            @NonNull TextView galleryTextView, @NonNull TextView messagingTextView,
            @NonNull TextView profileTextView, @NonNull CardView profileCardView,
            @NonNull ImageView discoverImageView, @NonNull ImageView galleryImageView,
            @NonNull ImageView messagingImageView, @NonNull ImageView profileImageView,
            @NonNull AppCompatImageView homeImage, @NonNull AppCompatImageView galleryIconView,
            @NonNull AppCompatImageView messagingIconView, @NonNull AppCompatImageView profileIconView,
            @NonNull ConstraintLayout discoverLayout, @NonNull ConstraintLayout galleryLayout,
            @NonNull ConstraintLayout messagingLayout, @NonNull ConstraintLayout profileLayout,
            @NonNull TextView discoverBadgeTextView, @NonNull TextView galleryBadgeTextView,
            @NonNull TextView homeNameIconView, @NonNull TextView messagingBadgeTextView,
            @NonNull TextView profileBadgeTextView, @NonNull TextView profileText,
            @NonNull TextView homeName) {
        this.rootView = rootView;
        this.homeContentView = homeContentView;
        this.menuLayout = menuLayout;
        this.photosRecycler = photosRecycler;
        this.menuRecyclerView = menuRecyclerView;
        this.discoverTextView = discoverTextView;
        this.galleryTextView = galleryTextView;
        this.messagingTextView = messagingTextView;
        this.profileTextView = profileTextView;
        this.profileCardView = profileCardView;
        this.discoverImageView = discoverImageView;
        this.galleryImageView = galleryImageView;
        this.messagingImageView = messagingImageView;
        this.profileImageView = profileImageView;
        this.homeImage = homeImage;
        this.galleryIconView = galleryIconView;
        this.messagingIconView = messagingIconView;
        this.profileIconView = profileIconView;
        this.discoverLayout = discoverLayout;
        this.galleryLayout = galleryLayout;
        this.messagingLayout = messagingLayout;
        this.profileLayout = profileLayout;
        this.discoverBadgeTextView = discoverBadgeTextView;
        this.galleryBadgeTextView = galleryBadgeTextView;
        this.homeNameIconView = homeNameIconView;
        this.messagingBadgeTextView = messagingBadgeTextView;
        this.profileBadgeTextView = profileBadgeTextView;
        this.profileText = profileText;
        this.homeName = homeName;
    }

    /**
     * Returns the root of the view tree. When inflate was called with attachToParent true, this
     * view has already been added to the parent.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Accepts any view tree whose root is a LinearLayout. Any other root type fails the first cast
     * with a ClassCastException before a single lookup runs.
     */
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // The root serves as homeContentView itself, so no id lookup is needed for it.
        LinearLayout homeContentView = (LinearLayout) rootView;

        // id always holds the id of the lookup in progress. The throw at the end reads it to name
        // the first view that was not found, so each lookup must assign id before it searches.
        int id = 2131362664;
        // ViewFinder.findChildViewById is asked for the view under rootView. Its result is cast
        // before the null check, so a view of the wrong type throws a ClassCastException rather
        // than reaching the missing-view message.
        ConstraintLayout menuLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);

        // Each nested check lets the next lookup run only when the previous view was found. A call
        // therefore reports at most one missing view, the earliest one in this order.
        if (menuLayout != null) {
            // Example: if menuLayout is found but this lookup returns null, control falls out of
            // the nesting with id still 2131362665, and the exception names that resource.
            id = 2131362665;
            RecyclerView photosRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);

            if (photosRecycler != null) {
                id = 2131362666;
                RecyclerView menuRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);

                if (menuRecyclerView != null) {
                    id = 2131362667;
                    TextView discoverTextView = (TextView) ViewFinder.findChildViewById(rootView, id);

                    if (discoverTextView != null) {
                        id = 2131362668;
                        TextView galleryTextView = (TextView) ViewFinder.findChildViewById(rootView, id);

                        if (galleryTextView != null) {
                            id = 2131362669;
                            TextView messagingTextView = (TextView) ViewFinder.findChildViewById(rootView, id);

                            if (messagingTextView != null) {
                                id = 2131362670;
                                TextView profileTextView = (TextView) ViewFinder.findChildViewById(rootView, id);

                                if (profileTextView != null) {
                                    id = 2131362671;
                                    CardView profileCardView = (CardView) ViewFinder.findChildViewById(rootView, id);

                                    if (profileCardView != null) {
                                        id = 2131362672;
                                        ImageView discoverImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);

                                        if (discoverImageView != null) {
                                            id = 2131362673;
                                            ImageView galleryImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);

                                            if (galleryImageView != null) {
                                                id = 2131362674;
                                                ImageView messagingImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);

                                                if (messagingImageView != null) {
                                                    id = 2131362675;
                                                    ImageView profileImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);

                                                    if (profileImageView != null) {
                                                        id = 2131362676;
                                                        AppCompatImageView homeImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);

                                                        if (homeImage != null) {
                                                            id = 2131362677;
                                                            AppCompatImageView galleryIconView = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);

                                                            if (galleryIconView != null) {
                                                                id = 2131362678;
                                                                AppCompatImageView messagingIconView = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);

                                                                if (messagingIconView != null) {
                                                                    id = 2131362679;
                                                                    AppCompatImageView profileIconView = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);

                                                                    if (profileIconView != null) {
                                                                        id = 2131362680;
                                                                        ConstraintLayout discoverLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);

                                                                        // The ids rise by one with each lookup throughout
                                                                        // this chain, from 2131362664 for menuLayout to
                                                                        // 2131362690 for homeName. A view added in the
                                                                        // middle must assign id before its own lookup.
                                                                        if (discoverLayout != null) {
                                                                            id = 2131362681;
                                                                            ConstraintLayout galleryLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);

                                                                            if (galleryLayout != null) {
                                                                                id = 2131362682;
                                                                                ConstraintLayout messagingLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);

                                                                                if (messagingLayout != null) {
                                                                                    id = 2131362683;
                                                                                    ConstraintLayout profileLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);

                                                                                    if (profileLayout != null) {
                                                                                        id = 2131362684;
                                                                                        TextView discoverBadgeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);

                                                                                        if (discoverBadgeTextView != null) {
                                                                                            id = 2131362685;
                                                                                            TextView galleryBadgeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);

                                                                                            if (galleryBadgeTextView != null) {
                                                                                                id = 2131362686;
                                                                                                TextView homeNameIconView = (TextView) ViewFinder.findChildViewById(rootView, id);

                                                                                                if (homeNameIconView != null) {
                                                                                                    id = 2131362687;
                                                                                                    TextView messagingBadgeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);

                                                                                                    if (messagingBadgeTextView != null) {
                                                                                                        id = 2131362688;
                                                                                                        TextView profileBadgeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);

                                                                                                        if (profileBadgeTextView != null) {
                                                                                                            id = 2131362689;
                                                                                                            TextView profileText = (TextView) ViewFinder.findChildViewById(rootView, id);

                                                                                                            if (profileText != null) {
                                                                                                                id = 2131362690;
                                                                                                                TextView homeName = (TextView) ViewFinder.findChildViewById(rootView, id);

                                                                                                                // Reached only when all twenty-seven lookups
                                                                                                                // succeeded. rootView is cast to LinearLayout again
                                                                                                                // and passed both as the private root and as
                                                                                                                // homeContentView.
                                                                                                                if (homeName != null) {
                                                                                                                    return new HomeFragmentBinding((LinearLayout) rootView, homeContentView, menuLayout, photosRecycler,
                                                                                                                            menuRecyclerView, discoverTextView, galleryTextView, messagingTextView, profileTextView,
                                                                                                                            profileCardView, discoverImageView, galleryImageView, messagingImageView, profileImageView,
                                                                                                                            homeImage, galleryIconView, messagingIconView, profileIconView, discoverLayout, galleryLayout,
                                                                                                                            messagingLayout, profileLayout, discoverBadgeTextView, galleryBadgeTextView, homeNameIconView,
                                                                                                                            messagingBadgeTextView, profileBadgeTextView, profileText, homeName);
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. getResourceName turns the saved id into its
        // package:type/entry name, and throws Resources.NotFoundException if the id is not in the
        // app's resources.
        String resourceId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    /**
     * The layout is inflated with attachToRoot false. inflate then returns the new root rather
     * than the parent, while the parent still supplies the layout params for the root.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558604, parent, false);

        // The root is added by hand, so attaching stays optional; either way, bind receives the
        // inflated root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }

        // This can still throw if the inflated layout lacks one of the expected ids, and in that
        // case the root has already been added to the parent when attachToParent was true.
        return bind(root);
    }
}
