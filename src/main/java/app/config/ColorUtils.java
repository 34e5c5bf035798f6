/*
 * Turns gender codes into color resource ids, resolved color ints and random placeholder avatar
 * drawables, and turns gender labels into those codes through getGenderCode. Color ints are
 * resolved against the context from SMApplication. The user-dependent methods read the current
 * user's profile from SessionManager and fall back when there is no user or profile. The class
 * keeps no state of its own, so its methods can be called in any order.
 */
package app.config;

import androidx.core.content.ContextCompat;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;

public abstract class ColorUtils {
    /**
     * Codes 0 to 3 pick their named resource, and any other code, including 4 for "Any", uses the
     * literal resource id in the default branch. ContextCompat then resolves the chosen id to a
     * color int.
     */
    public static int getGenderColor(int gender) {
        int colorID;
        switch (gender) {
            case 0:
                colorID = R.color.colorMale;
                break;
            case 1:
                colorID = R.color.colorFemale;
                break;
            case 2:
                colorID = R.color.colorAdmin;
                break;
            case 3:
                colorID = R.color.colorOther;
                break;
            default:
                colorID = 2131099681;
                break;
        }
        return ContextCompat.getColor(SMApplication.getInstance().getContext(), colorID);
    }

    /**
     * Unlike getGenderColor, this method gives code 4 the literal id and sends every other unknown
     * code, for example -1 or 7, to colorChatOption.
     */
    public static int getGenderColorResId(int gender) {
        switch (gender) {
            case 0:
                return R.color.colorMale;
            case 1:
                return R.color.colorFemale;
            case 2:
                return R.color.colorAdmin;
            case 3:
                return R.color.colorOther;
            case 4:
                return 2131099681;
            default:
                return R.color.colorChatOption;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "male" or an empty label falls through to 3. A null
     * label throws NullPointerException before any case is tried.
     */
    public static int getGenderCode(String gender) {
        gender.hashCode();
        switch (gender) {
            case "Any":
                return 4;
            case "Administrator":
                return 2;
            case "Male":
                return 0;
            case "Female":
                return 1;
            default:
                return 3;
        }
    }

    /**
     * The logged-in user's own gender drives the choice, and with no user or profile a random 0 or
     * 1 is used instead. Only code 0 picks from the five male drawables, and every other code,
     * such as admin 2, picks from the six female ones.
     */
    public static int getRandomPlaceholderIcon() {
        int[] femeleResources = new int[] { R.drawable.circled_user_female_1, R.drawable.circled_user_female_2, R.drawable.circled_user_female_3, R.drawable.circled_user_female_4, R.drawable.circled_user_female_5, R.drawable.circled_user_female_6};
        int[] maleResources = new int[] { R.drawable.circled_user_male_1, R.drawable.circled_user_male_2, R.drawable.circled_user_male_3, R.drawable.circled_user_male_4, R.drawable.circled_user_male_5};
        int randomGender;
        if (SessionManager.getInstance().getUser() != null && SessionManager.getInstance().getUser().getProfile() != null) {
            randomGender = SessionManager.getInstance().getUser().getProfile().getGender();
        } else {
            randomGender = UtilityMethods.instance.randomInRange(0, 1);
        }
        if (randomGender == 0) {
            return maleResources[UtilityMethods.instance.randomInRange(0, maleResources.length - 1)];
        }
        return femeleResources[UtilityMethods.instance.randomInRange(0, femeleResources.length - 1)];
    }

    /**
     * Without a user or profile this resolves colorSender. Otherwise it returns the profile's own
     * getGenderColour value and does not go through getGenderColor.
     */
    public static int getUserGenderColor() {
        return (SessionManager.getInstance().getUser() == null || SessionManager.getInstance().getUser().getProfile() == null) ? ContextCompat.getColor(SMApplication.getInstance().getContext(), R.color.colorSender) : SessionManager.getInstance().getUser().getProfile().getGenderColour();
    }

    /**
     * This is the resource-id counterpart of getUserGenderColor, with the same colorSender
     * fallback. It maps the profile's gender through getGenderColorResId.
     */
    public static int getUserGenderColorResId() {
        return (SessionManager.getInstance().getUser() == null || SessionManager.getInstance().getUser().getProfile() == null) ? R.color.colorSender : getGenderColorResId(SessionManager.getInstance().getUser().getProfile().getGender());
    }

    public static int getPlaceholderIcon(int gender) {
        int[] femeleResources = new int[] { R.drawable.circled_user_female_1, R.drawable.circled_user_female_2, R.drawable.circled_user_female_3, R.drawable.circled_user_female_4, R.drawable.circled_user_female_5, R.drawable.circled_user_female_6};
        int[] maleResources = new int[] { R.drawable.circled_user_male_1, R.drawable.circled_user_male_2, R.drawable.circled_user_male_3, R.drawable.circled_user_male_4, R.drawable.circled_user_male_5};
        if (gender == 0) {
            return maleResources[UtilityMethods.instance.randomInRange(0, maleResources.length - 1)];
        }
        return femeleResources[UtilityMethods.instance.randomInRange(0, femeleResources.length - 1)];
    }

    public static int getAccentColor() {
        return ContextCompat.getColor(SMApplication.getInstance().getContext(), R.color.colorAccent);
    }

    /** A "#RRGGBB" or "#AARRGGBB" string as a color int. */
    public static int parseColor(String color) {
        return android.graphics.Color.parseColor(color);
    }

    /** The color darkened to 80% of its brightness, keeping its alpha. */
    public static int adjustColor(int color) {
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        // Only the value channel is scaled. For example, pure red has value 1.0, which becomes
        // 0.8, so the red channel drops from 255 to 204.
        hsv[2] *= 0.8f;
        return android.graphics.Color.HSVToColor(android.graphics.Color.alpha(color), hsv);
    }
}
