/*
 * Static helpers that fill and style views for bound layouts. They load images through Glide, set
 * flag and icon drawables, and choose text colours and typefaces from gender, read state or unread
 * state; they also colour tabs and build rating text. Each image loader skips a null URL, turns on
 * outline clipping where it applies, and starts a Glide load only when isActivityAlive approves
 * the view's context. Three of the four loaders also rewrite the URL with buildImageUrl, using a
 * size read from a dimension resource. Colours and sizes come from resources through the
 * application instance from SMApplication, which must exist before this class loads because
 * HIGHLIGHT_COLOR is read in a static initializer.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.ListAccess;
import com.cyvitec.sm.model.Notification2;
import com.cyvitec.sm.model.User;
import com.cyvitec.sm.model.UserProfile;
import com.cyvitec.sm.ui.customviews.RatingTextView;

import app.config.ColorUtils;
import app.config.UtilityMethods;
import app.messaging.MessageThread;
import app.translation.Translator;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

public abstract class ViewBindingUtils {

    /**
     * Read once when the class loads; only setStrikethrough uses it.
     */
    private static final int HIGHLIGHT_COLOR = ContextCompat.getColor(SMApplication.getInstance().getContext(), 2131100553);

    public static void setFlagImage(ImageView view, String flagStr) {
        // A null or empty code leaves the view as it is.
        if (flagStr == null || flagStr.isEmpty()) return;

        Context context = view.getContext();
        // Example: the code "DE" becomes the resource name flag_de, which is looked up among the
        // drawables of the app's package. getIdentifier returns 0 when no such resource exists.
        String strDrawable = "flag_" + flagStr.toLowerCase();
        int flagId = context.getResources().getIdentifier(strDrawable, "drawable", context.getPackageName());
        if (flagId != 0 ) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), flagId, null);
            if (view.getDrawable() != drawable) {
                view.setBackground(drawable);
            }
        } else {
            UtilityMethods.instance.logDebug("CustomBindingUtils", "CANNOT FIND FLAG "+strDrawable);
        }
    }

    /**
     * Prepends "https:" to url without checking what url starts with. Both placeholders are
     * replaced only when url contains the exact token {width}x{height}; for resolution 200 that
     * token becomes 200x200, while a lone {width} or {height} is left as it is.
     */
    public static String buildImageUrl(@NonNull String url, int imageResolution) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("https:").append(url);

        if (url.contains("{width}x{height}")) {
            return stringBuilder.toString().replace("{width}", Integer.toString(imageResolution)).replace("{height}", Integer.toString(imageResolution));
        } else {
            return stringBuilder.toString();
        }
    }

    public static void setBottomMargin(ImageView view, float marginBottom) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        // A fractional margin is truncated toward zero, so 12.7 becomes 12. The view must already
        // have MarginLayoutParams, or the cast throws.
        layoutParams.bottomMargin = (int) marginBottom;
        view.setLayoutParams(layoutParams);
    }

    public static void setTranslatedText(TextView view, String id) {
        view.setText(Translator.getInstance().translate(id));
    }

    /**
     * An Activity context passes only while it is neither finishing nor destroyed. Any other
     * non-null context, such as the application context, always passes.
     */
    private static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        } else {
            return context != null;
        }
    }

    public static void loadCircleImage(ImageView imageView, String imageUrl) {
        // A null URL logs and returns without clearing the view, so the view keeps whatever image
        // it had.
        if (imageUrl == null) {
            Log.e(ViewBindingUtils.class.getSimpleName(), "ImageView is null");
            return;
        }

        // The target size is a dimension resource in pixels, truncated to an int and used for both
        // width and height.
        String resultUrl = buildImageUrl(imageUrl, (int) SMApplication.Companion.getInstance().getContext().getResources().getDimension(2131165328));

        // CircleImageView views are not switched to outline clipping; all other views are.
        if (!(imageView instanceof CircleImageView)) {
            imageView.setClipToOutline(true);
        }

        // The load is skipped when the view's activity is finishing or destroyed, since Glide.with
        // does not accept a destroyed activity.
        if (isActivityAlive(imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(resultUrl)
                    .into(imageView);
        }
    }

    public static void setHighlightBackground(ConstraintLayout layout, MessageThread messageThread) {
        // Without a logged-in user whose profile is set, the background is left unchanged.
        if (SessionManager.getInstance().getUser() != null && SessionManager.getInstance().getUser().profile != null) {
            int colorId = 2131099694;

            // An unread thread switches to the second colour; a null thread keeps the first.
            if (messageThread != null && messageThread.isUnread()) {
                colorId = 2131100502;
            }

            layout.setBackgroundColor(ContextCompat.getColor(SMApplication.getInstance().getContext(), colorId));
        }
    }

    public static void loadImage(ImageView imageView, String imageUrl) {
        if (imageUrl == null) {
            Log.e(ViewBindingUtils.class.getSimpleName(), "ImageView is null");
            return;
        }

        // Unlike the other loaders, this one passes the URL to Glide unchanged, with no https
        // prefix and no size substitution.
        imageView.setClipToOutline(true);

        if (isActivityAlive(imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .into(imageView);
        }
    }

    public static void loadRoundedImage(ImageView imageView, String imageUrl) {
        if (imageUrl == null) {
            Log.e(ViewBindingUtils.class.getSimpleName(), "ImageView is null");
            return;
        }

        String resultUrl = buildImageUrl(imageUrl, (int) SMApplication.Companion.getInstance().getContext().getResources().getDimension(2131166095));

        imageView.setClipToOutline(true);

        if (isActivityAlive(imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(resultUrl)
                    .into(imageView);
        }
    }

    public static void setAvatarImage(ImageView imageView, Notification2 notification) {
        // notification.getCustom() is dereferenced without a check. Types other than the four
        // listed leave the image untouched.
        switch(notification.getCustom().getType()) {
            case "view":
            case "gallery":
            case "login":
                loadCircleImage(imageView, notification.getCustom().getUser().getPrimaryPictureURL());
                break;
            case "profile":
                imageView.setImageResource(2131231625);
                break;
        }
    }

    public static void setRoundedOutline(ImageView imageView, String url) {
        // The load starts first and the outline provider is replaced afterwards, so clipping uses
        // this rounded outline rather than the view's default one.
        ViewBindingUtils.loadRoundedImage(imageView, url);

        ViewOutlineProvider roundedCorner = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // getOutline runs with the view's current size, so the outline follows any later
                // layout change.
                float left = 0;
                float top = 0;
                float right = view.getWidth();
                float bottom = view.getHeight();

                // the outline reaches past the bottom edge, so only the top corners show rounded
                float cornerRadius = SMApplication.getInstance().getContext().getResources().getDimension(2131166093);
                outline.setRoundRect((int)left, (int)top, (int)right, (int)(bottom + cornerRadius), cornerRadius);
            }
        };

        imageView.setOutlineProvider(roundedCorner);
        imageView.setClipToOutline(true);
    }

    public static void loadThumbnail(ImageView imageView, String imageUrl) {
        // Unlike the other loaders, this one also rejects an empty URL.
        if (imageUrl == null || imageUrl.isEmpty()) {
            Log.e(ViewBindingUtils.class.getSimpleName(), "ImageView is null");
            return;
        }

        String resultUrl = buildImageUrl(imageUrl, (int) SMApplication.Companion.getInstance().getContext().getResources().getDimension(2131166114));
        if (!(imageView instanceof CircleImageView)) {
            imageView.setClipToOutline(true);
        }

        if (isActivityAlive(imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(resultUrl)
                    .into(imageView);
        }
    }

    public static void setGenderBackground(TextView textView, User user) {
        // Gender 1 selects one background; any other gender, and a null user or profile, selects
        // the other.
        if (user == null || user.profile == null || user.profile.getGender() != 1) {
            textView.setBackgroundResource(2131231428);
        } else {
            textView.setBackgroundResource(2131231427);
        }
    }

    public static void setPageIndicatorText(TextView textView, int position, int totalPages) {
        // position is zero-based: position 0 of 5 pages passes "1" and "5" to formatAgeRange.
        textView.setText(UtilityMethods.instance.formatAgeRange(SMApplication.getInstance().getContext(), Integer.toString(position + 1), Integer.toString(totalPages)));
    }

    public static void setRatingStars(RatingTextView textView, int rating) {
        StringBuilder sb = new StringBuilder();

        // Always produces five glyphs: the first glyph for indices below rating and the second for
        // the rest. A rating of 0 or less gives all second glyphs, and 5 or more gives all first
        // glyphs.
        for (int i = 0; i < 5; i++) {
            char nextStar = i < rating ? '\uF005' : '\uF006';
            sb.append(nextStar).append('\u00A0');
        }

        // Each glyph is followed by a no-break space and the last space is removed, so rating 3
        // gives five glyphs and four spaces, nine characters in all.
        textView.setText(StringUtils.removeEnd(sb.toString(), "\u00A0"));
    }

    public static void setRatingSpan(RatingTextView textView, int rating, int ratingCount) {
        int colorGrey = ContextCompat.getColor(textView.getContext(), 2131099816);
        // The highlight colour comes from ColorUtils.getGenderColor, with the rating passed as its
        // argument.
        int resId = ColorUtils.getGenderColor(rating);

        String emptyString = textView.getContext().getResources().getString(2131953056);
        SpannableString spannable = new SpannableString(emptyString);
        // The whole string is greyed first, then a prefix is recoloured over it.
        spannable.setSpan(new ForegroundColorSpan(colorGrey), 0, emptyString.length(), 0);

        if (ratingCount > 0) {
            // The prefix is 2 × ratingCount − 1 characters long: ratingCount 3 colours the first
            // five characters. ratingCount 0 or less skips this step and leaves the text all grey.
            spannable.setSpan(new ForegroundColorSpan(resId), 0, (ratingCount * 2) - 1, 0);
        }

        textView.setText(spannable);
    }

    public static void setStrikethrough(TextView textView, boolean strikethrough) {
        if (textView != null) {
            // Setting false later clears the strike but keeps the colour set here.
            if (strikethrough) {
                textView.setTextColor(HIGHLIGHT_COLOR);
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // The AND with the inverted flag removes only the strike bit and keeps the other
                // paint flags.
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }

    public static void setTabIconTint(TabLayout tabLayout, User user) {
        if (user != null && user.profile != null) {
            int resId = ColorUtils.getGenderColorResId(user.profile.getGender());
            tabLayout.setTabIconTint(ContextCompat.getColorStateList(SMApplication.getInstance().getContext(), resId));
        } else {
            tabLayout.setTabIconTint(ContextCompat.getColorStateList(SMApplication.getInstance().getContext(), 2131100568));
        }
    }

    public static void setTabIndicatorColor(TabLayout tabLayout, User user) {
        int indicatorColor;

        if (user != null && user.profile != null) {
            // The indicator takes a colour value, so getGenderColor is used here, while
            // setTabIconTint needs a resource id from getGenderColorResId.
            indicatorColor = ColorUtils.getGenderColor(user.profile.getGender());
        } else {
            indicatorColor = ContextCompat.getColor(SMApplication.getInstance().getContext(), 2131100568);
        }

        tabLayout.setSelectedTabIndicatorColor(indicatorColor);
    }

    public static void setTabStyle(TabLayout tabLayout, User user) {
        if (user != null && user.profile != null) {
            int genderColor = ColorUtils.getGenderColor(user.profile.getGender());
            // Unselected tabs always use the same colour; only the selected colour depends on the
            // user.
            tabLayout.setTabTextColors(ResourcesCompat.getColor(SMApplication.getInstance().getContext().getResources(), 2131100553, null), genderColor);
        } else {
            tabLayout.setTabTextColors(ResourcesCompat.getColor(SMApplication.getInstance().getContext().getResources(), 2131100553, null),
                    ContextCompat.getColor(SMApplication.getInstance().getContext(), 2131100568));
        }
    }

    public static void setNameWithColor(TextView textView, String name, UserProfile userProfile) {
        // The gender value passes through ColorUtils.getGenderCode before a colour is picked.
        // userProfile.getDetails() is dereferenced without a null check.
        int resId = ColorUtils.getGenderColor(ColorUtils.getGenderCode(userProfile.getDetails().getGender()));
        textView.setText(name);
        textView.setTextColor(resId);
    }

    public static void setStatusColor(TextView textView, ListAccess.User2.Viewer viewer) {
        int resId = ColorUtils.getGenderColor(ColorUtils.getGenderCode(viewer.getGender()));
        textView.setTextColor(resId);
    }

    public static void bindUserName(TextView textView, Notification2 notification) {
        textView.setText(notification.getMessage());
        // getUsed() serves as the read state: false selects the second colour and a bold typeface.
        boolean isRead = notification.getUsed();
        int colorId = 2131100556;
        int style = Typeface.NORMAL;

        if (!isRead) {
            colorId = 2131100551;
        }

        if (!isRead) {
            style = Typeface.BOLD;
        }

        textView.setTextColor(ContextCompat.getColor(SMApplication.getInstance(), colorId));
        textView.setTypeface(null, style);
    }

    public static void setStyleByGender(TextView textView, Notification2 notification) {
        int resId = ColorUtils.getGenderColor(ColorUtils.getGenderCode(notification.getCustom().getUser().getGender()));
        // An unused notification is bold, and its colour follows the gender of the notification's
        // user.
        int style = notification.getUsed() ? Typeface.NORMAL : Typeface.BOLD;
        textView.setTextColor(resId);
        textView.setTypeface(null, style);
    }

    public static void setTextColorForState(TextView textView, MessageThread messageThread) {
        int color = 2131100553;

        // A null thread is styled like a read one.
        if (messageThread != null && messageThread.isUnread()) {
            color = 2131100551;
        }

        textView.setTextColor(ResourcesCompat.getColor(SMApplication.getInstance().getContext().getResources(), color, null));
    }

    public static void setBoldIfActive(TextView textView, MessageThread messageThread) {
        textView.setTypeface(null, messageThread != null && messageThread.isUnread() ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setProfileIcon(ImageView imageView, Notification2 notification) {
        int colorId;
        // gallery and view set an icon and go on to the tint at the end. login sets a fixed red
        // tint and returns, profile clears the image, and any other type returns with the view
        // unchanged.
        switch(notification.getCustom().getType()) {
            case "gallery":
                imageView.setImageResource(2131230940);
                colorId = 2131099817;
                break;
            case "login":
                imageView.setImageResource(2131231074);
                imageView.setImageTintList(ColorStateList.valueOf(Color.RED));
                return;
            case "profile":
                imageView.setImageDrawable(null);
                return;
            case "view":
                imageView.setImageResource(2131231065);
                colorId = 2131100265;
                break;
            default:
                return;
        }

        // Reached only for gallery and view, and both of them assign colorId.
        imageView.setImageTintList(ContextCompat.getColorStateList(SMApplication.getInstance().getContext(), colorId));
    }
}
