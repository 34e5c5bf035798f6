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
 * Base for a message thread row: eight views plus the gender, thread, muted and pinned variables
 * that subclasses bind.
 */
public abstract class ThreadCellBaseBinding extends ViewDataBinding {

    public final ImageView statusIcon;

    public final ConstraintLayout container;

    public final ImageView badge;

    public final CheckBox selectBox;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final CircleImageView avatar;

    protected SMGender gender;

    protected ThreadCell thread;

    /**
     * Boxed Booleans, so each of these can be null as well as true or false; unboxing one without
     * a check throws.
     */
    protected Boolean muted;

    protected Boolean pinned;

    /**
     * Argument order must match each subclass's casts of the bindings array.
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
        this.statusIcon = statusIcon;
        this.container = container;
        this.badge = badge;
        this.selectBox = selectBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.avatar = avatar;
    }

}
