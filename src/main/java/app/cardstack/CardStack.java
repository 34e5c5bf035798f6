/*
 * Shows a stack of recommended-user cards inside the parent binding's content layout, normally
 * holding the top card and one scaled-down card beneath it, with a third added during each swipe.
 * The users list and the cardStack list advance together: a dismiss or like click removes the
 * first user at once, then a swipe-out animation adds the next card underneath, lifts the second
 * card to full size, and finally drops the top card's view and binding. One clickEnabled flag
 * blocks further clicks from the moment one is handled until the next card has finished rising or
 * setClickEnabled is called. When the last card leaves and the session has a profile stream,
 * onStackCompleted is called with true.
 */
package app.cardstack;

import app.binding.FragmentContentBinding;
import app.binding.RecommendedCardBaseBinding;
import app.config.ViewAnimatorFactory;
import app.config.UtilityMethods;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.Recommended;

import java.util.ArrayList;
import java.util.List;

public final class CardStack {

    public static final Companion Companion = new Companion();

    /**
     * Builds the layout parameters for every card: full parent width, height from getCardOffset,
     * and 32 raw pixels of margin on each side; it is an inner class so it can reach
     * getCardOffset.
     */
    private final class CardParamsFactory extends Lambda implements Function0 {

        CardParamsFactory() {
            super(0);
        }

        @NotNull
        @Override
        public final RelativeLayout.LayoutParams invoke() {

            RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getCardOffset());

            params.setMargins(32, 32, 32, 32);
            return params;
        }
    }

    /**
     * Users still to be shown, the first entry being the top card; not final because setUsers
     * swaps in a new list. Clicks call remove(0) on it, so the list given to the constructor must
     * be mutable or removal throws UnsupportedOperationException.
     */
    private List<Recommended.User2> users;
    /**
     * Bindings of the cards now in the layout, index 0 being the top card; normally two entries,
     * three while a swipe is running.
     */
    private final List<RecommendedCardBaseBinding> cardStack;
    private final FragmentContentBinding parentBinding;
    private final Function1<String, Unit> onDismiss;
    private final Function0 onShowChatBox;
    private final Function1<String, Unit> onProfile;
    private final Function1<String, Unit> onLike;
    private final Function1<Boolean, Unit> onStackCompleted;
    private final LayoutInflater layoutInflater;

    /**
     * Computed once, on first use, from CardHeightProvider; the boxed Integer is read back through
     * getCardOffset.
     */
    private final Lazy cardOffset = LazyKt.lazy(CardHeightProvider.INSTANCE);

    /**
     * Created once, when the first card is added, so every card receives the same LayoutParams
     * instance.
     */
    private final Lazy cardParams = LazyKt.lazy(new CardParamsFactory());
    /**
     * Elevation for the next added card; each addCard lowers it by 0.01 so later cards sit beneath
     * earlier ones. It is never reset, not even by setUsers.
     */
    private float currentZ = 0.0f;
    /**
     * Gate for each of the four buttons: cleared when a click is handled, set again by
     * setupInitialCards, by the end of animateNextCardUp, or by setClickEnabled.
     */
    private boolean clickEnabled = false;

    /*
     * -----------------------------------------------------------------------------------------------------------------
     * Initialization.
     * -----------------------------------------------------------------------------------------------------------------
     */

    public CardStack(
        List<Recommended.User2> users,
        FragmentContentBinding parentBinding,
        Function1<String, Unit> onClickDismiss,
        Function0 onClickShowChatBox,
        Function1<String, Unit> onClickLike,
        Function1<String, Unit> onClickProfile,
        Function1<Boolean, Unit> onStackCompleted,
        LayoutInflater layoutInflater
    ) {

        super();

        this.users = users;
        this.parentBinding = parentBinding;
        this.onDismiss = onClickDismiss;
        this.onShowChatBox = onClickShowChatBox;
        this.onLike = onClickLike;
        this.onProfile = onClickProfile;
        this.onStackCompleted = onStackCompleted;
        this.layoutInflater = layoutInflater;
        // Must exist before setupInitialCards, which appends the first bindings to it.
        cardStack = new ArrayList<>();

        // Throws IllegalArgumentException here if users is empty.
        setupInitialCards();
    }

    /*
     * -----------------------------------------------------------------------------------------------------------------
     * Animation.
     * -----------------------------------------------------------------------------------------------------------------
     */

    private void showLikeAnimation() {

        // The like animation needs a top card; an empty stack fails with IllegalArgumentException.
        if (cardStack.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // All three views come from the top card's binding: the card itself pulses while its glow
        // and heart play their entrance animation.
        View cardView = cardStack.get(0).getRoot();

        final RelativeLayout glowView = cardStack.get(0).includedProfile.imgGlow;

        final ImageView heartView = cardStack.get(0).includedProfile.imgHeart;

        playLikeAnimation(cardView, glowView, heartView);
    }

    /**
     * Runs when the swipe-out animation ends and before removeTopFromList, so index 0 is still the
     * card that left.
     */
    private void finishTopCard() {

        if (cardStack.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // With another card beneath, only the top view is removed; its reference is captured now
        // because removeTopFromList drops it from the list right after, while the removal itself
        // runs later via post.
        if (cardStack.size() > 1) {

            final RelativeLayout root = parentBinding.contentLayout;
            final View top = cardStack.get(0).getRoot();

            root.post(() -> root.removeView(top));
        }
        else if (SessionManager.getInstance()
            .getProfileStream() != null) {

            // Last card: only when the session has a profile stream is the embedded box hidden and
            // onStackCompleted called with true; without one nothing happens here.
            SessionManager.getInstance()
                .getProfileStream()
                .setShowEmbeddedBox(false);
            onStackCompleted.invoke(true);
        }
    }

    private void removeTopFromList() {

        if (cardStack.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // Shifts the second card to index 0, making it the new top.
        cardStack.remove(0);
    }

    private void animateSwipeOut(SwipeDirection direction) {

        // Nothing to animate when the stack is empty, unlike the other top-card helpers, which
        // throw.
        if (cardStack.isEmpty()) {
            return;
        }

        // Flings the top card 2000 pixels off screen while rotating it 17 degrees, left and
        // anticlockwise for Left, right and clockwise otherwise, over 300 ms at constant speed.
        cardStack.get(0)
            .getRoot()
            .animate()
            .rotationBy(direction instanceof SwipeDirection.Left ? -17 : 17)
            .translationX(direction instanceof SwipeDirection.Left ? -2000 : 2000)
            .setInterpolator(new LinearInterpolator())
            .setDuration(300)
            .withStartAction(() -> {
                ensureSecondCard(); // add the next card underneath the new top card
                // Because the clicked user was already removed from users, index 1 now names the
                // user two places behind the departing card. Trace: users A,B,C with cards A,B;
                // dismissing A leaves users B,C, so C is added beneath and B rises, giving cards
                // A,B,C until the end action drops A.
                animateNextCardUp();
            })
            .withEndAction(this::dismissTopCard);
    }

    /**
     * Order matters: finishTopCard reads index 0 and the stack size before removeTopFromList
     * shrinks the list.
     */
    private void dismissTopCard() {
        finishTopCard();
        removeTopFromList();
    }

    private void playLikeAnimation(
        final View cardView,
        final View heartGlow,
        final View heartView
    ) {

        final AnimatorSet animatorSet = new AnimatorSet();

        // Joins the card's pulse animators with the entrance animators of the glow and heart into
        // one list so they all start together.
        final List<Animator> animators = CollectionsKt.flatten(
            CollectionsKt.<List<Animator>>listOf(
                ViewAnimatorFactory.instance.createPulseAnimators(cardView, 300, 0),
                ViewAnimatorFactory.instance.createEntranceAnimators(heartGlow, 300, 0),
                ViewAnimatorFactory.instance.createEntranceAnimators(heartView, 300, 0)
            )
        );

        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(
                @NotNull Animator animation
            ) {

                super.onAnimationEnd(animation);

                // Once the like animation ends the card is flung right, reusing the dismiss swipe
                // path.
                animateSwipeOut(SwipeDirection.Right.INSTANCE);
            }
        });

        animatorSet.playTogether(animators);

        // Visibility and start are posted to the card view, so the glow and heart appear in the
        // same later pass that starts the animators.
        cardView.post(() -> {

            heartGlow.setVisibility(View.VISIBLE);
            heartView.setVisibility(View.VISIBLE);

            animatorSet.start();
        });
    }


    private void ensureSecondCard() {

        // Only when at least two users remain; the new card goes beneath the others, scaled down.
        if (users.size() > 1) {

            addCard(1, false);
        }
    }

    private void animateNextCardUp() {

        // Lifts the card beneath the departing one to full size and position over 500 ms; clicks
        // come back only when this finishes, so with no second card they stay disabled until
        // setClickEnabled or setUsers.
        if (cardStack.size() > 1) {
            cardStack.get(1)
                .getRoot()
                .animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .translationY(0)
                .setDuration(500)
                .withEndAction(() -> clickEnabled = true);
        }
    }

    /*
     * -----------------------------------------------------------------------------------------------------------------
     * Card positioning methods.
     * -----------------------------------------------------------------------------------------------------------------
     */

    private void addCard(
        int index,
        boolean onTop
    ) {

        // Callers pass index 1 only when users has more than one entry, so users.get(index) stays
        // in range.
        if (users != null && !users.isEmpty() && users.size() >= index) {

            final RecommendedCardBaseBinding binding = inflateCard();

            binding.setRecommendation(users.get(index));
            binding.getRoot().setLayoutParams(getCardLayoutParams());

            // Trace: the first card gets Z 0, the second -0.01, the third -0.02, so earlier cards
            // draw above later ones.
            binding.cardView.setTranslationZ(currentZ);
            currentZ -= 0.01f;

            // Cards added beneath start at 90% size and 32 dp lower, the state that
            // animateNextCardUp undoes.
            if (!onTop) {

                View cardView = binding.getRoot();
                cardView.setScaleX(0.9f);
                cardView.setScaleY(0.9f);
                cardView.setTranslationY(UtilityMethods.INSTANCE.dpToPx(SMApplication.Companion.getInstance(), 32));
            }

            // Appending to both the layout and cardStack keeps their order matched, with the
            // latest card last in each.
            parentBinding.contentLayout.addView(binding.getRoot());
            cardStack.add(binding);

            // Every card gets its own listeners, but each acts on the top card and the first user,
            // whichever card's button is pressed.
            bindCardClicks(binding);
        }
    }

    private void setupInitialCards() {

        // An empty user list fails here, whether reached from the constructor or from setUsers.
        if (users.size() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        addCard(0, true); // top

        if (users.size() > 1) {

            addCard(1, false); // one card peeking
        }
        // Clicks open right away, with no animation to wait for.
        clickEnabled = true;
    }

    private RelativeLayout.LayoutParams getCardLayoutParams() {
        return ((RelativeLayout.LayoutParams) cardParams.getValue());
    }

    private int getCardOffset() {

        // The lazy value is an Integer produced by CardHeightProvider, unboxed through Number.
        return ((Number) cardOffset.getValue()).intValue();
    }

    private RecommendedCardBaseBinding inflateCard() {

        // Inflated against the parent root for its layout parameters but not attached; addCard
        // adds it to contentLayout itself.
        return (RecommendedCardBaseBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.profile_user_recommended,
                parentBinding.getRoot(),
                false
        );
    }

    private void bindCardClicks(RecommendedCardBaseBinding binding) {

        // Dismiss closes the gate, drops the first user and reports its key, then flings the card
        // left; the swipe runs even when no key is found.
        binding.includedProfile.dismissButton.setOnClickListener(v -> {

            if (clickEnabled) {

                clickEnabled = false;

                String key = getTopUserId();
                if (key != null) {
                    users.remove(0);
                    onDismiss.invoke(key);
                }

                animateSwipeOut(SwipeDirection.Left.INSTANCE);
            }
        });

        // Chat only closes the gate and calls back; clicks stay disabled until setClickEnabled or
        // setUsers.
        binding.includedProfile.chatButton.setOnClickListener(v -> {
            if (clickEnabled) {
                clickEnabled = false;
                onShowChatBox.invoke();
            }
        });

        // Like mirrors dismiss, but plays the like animation first, which then flings the card
        // right.
        binding.includedProfile.likeButton.setOnClickListener(v -> {

            if (clickEnabled) {

                clickEnabled = false;

                String key = getTopUserId();
                if (key != null) {
                    users.remove(0);
                    onLike.invoke(key);
                }

                showLikeAnimation();
            }
        });

        // Profile reports the top key without removing the user or moving the card; clicks stay
        // disabled until setClickEnabled or setUsers.
        binding.includedProfile.profileButton.setOnClickListener(v -> {

            if (clickEnabled) {

                clickEnabled = false;

                String key = getTopUserId();
                if (key != null) {
                    onProfile.invoke(key);
                }
            }
        });
    }

    /*
     * -----------------------------------------------------------------------------------------------------------------
     * Swipe directions.
     * -----------------------------------------------------------------------------------------------------------------
     */

    public abstract static class SwipeDirection {

        /**
         * The private constructor keeps Left and Right as the only subclasses; callers tell them
         * apart with instanceof.
         */
        private SwipeDirection() {}

        public static final class Left extends SwipeDirection {

            public static final Left INSTANCE = new Left();

            private Left() {

                super();
            }
        }

        public static final class Right extends SwipeDirection {

            public static final Right INSTANCE = new Right();

            private Right() {

                super();
            }
        }
    }

    public static final class Companion {

        private Companion() { }
    }

    /*
     * -----------------------------------------------------------------------------------------------------------------
     * Public access.
     * -----------------------------------------------------------------------------------------------------------------
     */

    public void setUsers(List<Recommended.User2> newUsers) {

        // The previous list is emptied, then replaced by a new mutable copy of newUsers, so later
        // remove(0) calls work whatever list the caller passes.
        users.clear();
        users = CollectionsKt.toMutableList(newUsers);

        // Views and bindings are cleared before the rebuild; an empty newUsers then throws from
        // setupInitialCards, leaving the layout empty.
        parentBinding.contentLayout.removeAllViews();
        cardStack.clear();

        setupInitialCards();
    }

    public void setClickEnabled() {

        clickEnabled = true;
    }

    public String getTopUserId() {

        // getOrNull gives null for an empty list, so this returns null once every user has been
        // removed, and the click handlers then skip their callbacks.
        Recommended.User2 user = CollectionsKt.getOrNull(users, 0);
        if (user != null) {
            return user.getUserKey();
        }
        return null;
    }
}
