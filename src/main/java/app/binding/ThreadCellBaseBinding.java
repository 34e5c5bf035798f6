/*
 * Holds the views of a message thread row as public final fields and keeps four protected
 * variables for a subclass to read when it binds the row. The constructor only stores the views;
 * it does not set the variables.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.messaging.ThreadCell;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a message thread row: eight views plus the gender, cell, read and selected variables
 * that subclasses bind.
 */
public abstract class ThreadCellBaseBinding extends ViewDataBinding {

    public final ImageView statusImage;

    public final ConstraintLayout container;

    public final ImageView onlineImage;

    public final CheckBox selectCheckBox;

    public final TextView titleText;

    public final TextView lastMessageText;

    public final TextView usernameText;

    public final CircleImageView profileImage;

    /**
     * None of these four variables is assigned here; they start as null.
     */
    protected SMGender gender;

    protected ThreadCell cell;

    protected Boolean read;

    protected Boolean selected;

    /**
     * The parameters are matched to the fields by position, not by name: badge goes to
     * onlineImage, subtitleText to lastMessageText, and timeText to usernameText.
     */
    protected ThreadCellBaseBinding(@NonNull Object obj, @NonNull View view, int i
            , ImageView statusIcon
            , ConstraintLayout container
            , ImageView badge
            , CheckBox selectBox
            , TextView titleText
            , TextView subtitleText
            , TextView timeText
            , CircleImageView avatar
    ) {
        super(obj, view, i);
        this.statusImage = statusIcon;
        this.container = container;
        this.onlineImage = badge;
        this.selectCheckBox = selectBox;
        this.titleText = titleText;
        this.lastMessageText = subtitleText;
        this.usernameText = timeText;
        this.profileImage = avatar;
    }

}
