/*
 * Shows a non-cancelable progress dialog whose texts and animations follow the percent value
 * passed to updatePercent. Each call rewrites the percent line, capped at 100, and the
 * matches-found line from the session's profile stream count. Certain values then trigger visual
 * steps: the frame and badge animate in on the first call between 1 and 24, the name gives way to
 * the email at 25, and at 50 the email gives way to the phone line, the frame and badge fade out
 * and the avatar appears. show and dismiss keep their own flag, which isShowing reports.
 */
package app.search.filter;

import app.config.ColorUtils;

import app.binding.ProfileHeaderBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;

import de.hdodenhof.circleimageview.CircleImageView;

import runtime.Intrinsics;
import runtime.StringCompanionObject;

import java.util.Arrays;
import java.util.Locale;

import ranges.RangesKt;

public final class RecommendationDialog extends Dialog {
    private final ProfileHeaderBinding binding;
    private final Context context;
    /**
     * Set once the entry animation has run and never cleared, so reopening the same dialog does
     * not replay it.
     */
    private boolean animated;
    /**
     * Own visibility flag returned by isShowing instead of the base class state.
     */
    private boolean shown;

    public RecommendationDialog(Context context, int i) {
        super(context, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        requestWindowFeature(1);
        ProfileHeaderBinding inflate = ProfileHeaderBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        RelativeLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setContentView(root);
        setCancelable(false);
        // Fills both texts before the first show; 0 falls in no animation branch.
        updatePercent(0);
    }

    public final void updatePercent(int i) {
        TextView percentView = this.binding.statusText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Locale locale = Locale.ENGLISH;
        String percentMessage = this.context.getString(2131952623);
        Intrinsics.checkNotNullExpressionValue(percentMessage, "mContext.getString(R.string.recommended_percent)");
        // The cap applies only to the displayed text: updatePercent(130) shows 100, while the
        // branch checks below still see 130.
        String percentText = String.format(locale, percentMessage, Arrays.copyOf(new Object[]{Integer.valueOf(RangesKt.coerceAtMost(i, 100))}, 1));
        Intrinsics.checkNotNullExpressionValue(percentText, "format(...)");
        percentView.setText(percentText);
        TextView matchesView = this.binding.phoneText;
        String messageFormat = this.context.getString(2131952615);
        Intrinsics.checkNotNullExpressionValue(messageFormat, "mContext.getString(R.str…ecommended_matches_found)");
        String message = String.format(locale, messageFormat, Arrays.copyOf(new Object[]{Integer.valueOf(SessionManager.getInstance().getProfileStream().getCount())}, 1));
        Intrinsics.checkNotNullExpressionValue(message, "format(...)");
        matchesView.setText(message);
        // Branches test the raw value, and 25 and 50 match only exactly, so a caller jumping from
        // 24 to 26 skips the email step. Example: calls with 5 then 10 run the entry animation
        // only on 5 because of the flag.
        if (1 <= i && i < 25 && !this.animated) {
            this.animated = true;
            Animation frameAnimation = AnimationUtils.loadAnimation(this.context, R.anim.recommendation_frame_in);
            // setFillAfter keeps the animation's end state on screen after it finishes.
            frameAnimation.setFillAfter(true);
            this.binding.avatarFrame.startAnimation(frameAnimation);
            Animation badgeAnimation = AnimationUtils.loadAnimation(this.context, R.anim.recommendation_badge_in);
            badgeAnimation.setFillAfter(true);
            this.binding.badgeIcon.startAnimation(badgeAnimation);
        } else if (i == 25) {
            View nameView = this.binding.nameText;
            // 4 is View.INVISIBLE, so the name keeps its layout space while hidden.
            nameView.setVisibility(4);
            nameView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade_out));
            this.binding.emailText.setVisibility(0);
            this.binding.emailText.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade_in));
        } else if (i == 50) {
            View emailView = this.binding.emailText;
            emailView.setVisibility(4);
            emailView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade_out));
            // The phone text is the same view that holds the matches line, so the count becomes
            // visible at this step.
            TextView phoneView = this.binding.phoneText;
            phoneView.setVisibility(0);
            phoneView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade_in));
            Animation frameAnimation = AnimationUtils.loadAnimation(this.context, R.anim.fade_out);
            this.binding.avatarFrame.startAnimation(frameAnimation);
            Animation badgeAnimation = AnimationUtils.loadAnimation(this.context, R.anim.fade_out);
            badgeAnimation.setFillAfter(true);
            this.binding.badgeIcon.startAnimation(badgeAnimation);
            // Frame and badge are made invisible only when the badge fade ends, so the fade-out
            // plays fully before they go.
            badgeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    binding.avatarFrame.setVisibility(4);
                    binding.badgeIcon.setVisibility(4);
                }
            });
            CircleImageView circleImageView = this.binding.avatarImage;
            circleImageView.setVisibility(0);
            // The placeholder drawable is chosen from the current user's profile gender and loaded
            // through the application context.
            circleImageView.setImageDrawable(ContextCompat.getDrawable(SMApplication.Companion.getInstance().getContext(), ColorUtils.getPlaceholderIcon(SessionManager.getInstance().getUser().getProfile().getGender())));
            circleImageView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade_in));
        }
    }

    @Override
    public boolean isShowing() {
        return this.shown;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.shown = false;
    }

    @Override
    public void show() {
        // The flag is set after the base show; updatePercent(0) then resets the texts, but views
        // hidden or shown by earlier steps keep their state.
        super.show();
        this.shown = true;
        updatePercent(0);
    }
}
