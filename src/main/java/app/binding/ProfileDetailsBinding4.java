/*
 * Abstract data-binding base for a profile details screen. It exposes the back button, the action
 * icons, the detail rows and their value text views as final fields, and holds a user, a message
 * thread and a gender for subclasses to bind. Subclasses must supply setUser and setDataModel. The
 * static inflate methods build the layout through ViewDataBinding.inflateInternal, which returns
 * the binding for the inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.User;

import app.messaging.MessageThread;

public abstract class ProfileDetailsBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView ageText;

    /**
     * After the back button, the constructor takes the action icons in this order: edit, share,
     * favorite, block, report, call, message.
     */
    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final TextView educationText;

    /**
     * Each row layout pairs with one value text view, such as rowEducation with educationText. The
     * constructor takes both rows and texts in the same order: age, height, education, religion,
     * income, marital, language.
     */
    @NonNull
    public final LinearLayout rowEducation;

    @NonNull
    public final LinearLayout rowIncome;

    @NonNull
    public final LinearLayout rowReligion;

    @NonNull
    public final LinearLayout rowHeight;

    @NonNull
    public final LinearLayout rowLanguage;

    @NonNull
    public final LinearLayout rowMarital;

    @NonNull
    public final LinearLayout rowAge;

    @NonNull
    public final TextView religionText;

    @NonNull
    public final AppCompatImageView callIcon;

    @NonNull
    public final AppCompatImageView messageIcon;

    @NonNull
    public final TextView incomeText;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final TextView maritalText;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final AppCompatImageView reportIcon;

    @NonNull
    public final AppCompatImageView blockIcon;

    protected User mUser;

    protected MessageThread mDataModel;

    /**
     * Declared for subclasses; unlike the user and the data model, it has no abstract setter in
     * this class.
     */
    protected SMGender mGender;

    /**
     * Parameter order differs from the field declaration order, so a subclass must pass its views
     * by position exactly as listed here.
     */
    protected ProfileDetailsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, AppCompatImageView editIcon, AppCompatImageView shareIcon,
        AppCompatImageView favoriteIcon, AppCompatImageView blockIcon, AppCompatImageView reportIcon,
        AppCompatImageView callIcon, AppCompatImageView messageIcon, LinearLayout rowAge,
        LinearLayout rowHeight, LinearLayout rowEducation, LinearLayout rowReligion,
        LinearLayout rowIncome, LinearLayout rowMarital, LinearLayout rowLanguage,
        TextView ageText, TextView heightText, TextView educationText, TextView religionText,
        TextView incomeText, TextView maritalText, TextView languageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.blockIcon = blockIcon;
        this.reportIcon = reportIcon;
        this.callIcon = callIcon;
        this.messageIcon = messageIcon;
        this.rowAge = rowAge;
        this.rowHeight = rowHeight;
        this.rowEducation = rowEducation;
        this.rowReligion = rowReligion;
        this.rowIncome = rowIncome;
        this.rowMarital = rowMarital;
        this.rowLanguage = rowLanguage;
        this.ageText = ageText;
        this.heightText = heightText;
        this.educationText = educationText;
        this.religionText = religionText;
        this.incomeText = incomeText;
        this.maritalText = maritalText;
        this.languageText = languageText;
    }

    /**
     * Both setters accept null, so each subclass decides how a missing user or thread is shown.
     */
    public abstract void setUser(@Nullable User user);

    public abstract void setDataModel(@Nullable MessageThread dataModel);

    @NonNull
    public static ProfileDetailsBinding4 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // null is forwarded as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ProfileDetailsBinding4 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource under root, attaching it only when
        // attachToRoot is true, and returns the binding built for that tree.
        return ViewDataBinding.inflateInternal(inflater, 2131558564, root, attachToRoot, component);
    }

}
