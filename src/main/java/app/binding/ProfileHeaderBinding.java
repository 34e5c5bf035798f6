/*
 * View binding for a profile header laid out in a RelativeLayout: name, email, phone and status
 * text, a badge icon, an avatar frame and a circular avatar image. bind checks each required child
 * in turn and throws a NullPointerException naming the first missing id. Otherwise it builds the
 * object, using the root view itself as both the root and the profileDetails field. inflate
 * inflates detached, adds the root to the parent only when asked, and then binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyvitec.sm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ProfileHeaderBinding {
    private final RelativeLayout rootView;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final RelativeLayout profileDetails;
    public final AppCompatImageView badgeIcon;
    public final ImageView avatarFrame;
    public final CircleImageView avatarImage;
    public final TextView statusText;

    private ProfileHeaderBinding(RelativeLayout root, TextView nameText, TextView emailText, TextView phoneText, RelativeLayout profileDetails, AppCompatImageView badgeIcon, ImageView avatarFrame, CircleImageView avatarImage, TextView statusText) {
        this.rootView = root;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.profileDetails = profileDetails;
        this.badgeIcon = badgeIcon;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
    }

    public static ProfileHeaderBinding bind(View rootView) {
        // id tracks the latest lookup so the error at the end can name the view that was not
        // found. For example, a missing badge icon stops the walk with id equal to R.id.badgeIcon.
        int id;
        id = R.id.nameText;
        TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (nameText != null) {
            id = R.id.emailText;
            TextView emailText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (emailText != null) {
                id = R.id.phoneText;
                TextView phoneText = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (phoneText != null) {
                    // profileDetails is not looked up: the root itself is cast, so it cannot be
                    // missing, but a root of another type throws ClassCastException before the
                    // remaining checks run.
                    RelativeLayout profileDetails = (RelativeLayout) rootView;
                    id = R.id.badgeIcon;
                    AppCompatImageView badgeIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
                    if (badgeIcon != null) {
                        id = R.id.avatarFrame;
                        ImageView avatarFrame = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if (avatarFrame != null) {
                            id = R.id.avatarImage;
                            CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
                            if (avatarImage != null) {
                                id = R.id.statusText;
                                TextView statusText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                if (statusText != null) {
                                    // The same RelativeLayout is passed twice, so getRoot() and
                                    // profileDetails return one object.
                                    return new ProfileHeaderBinding(profileDetails, nameText, emailText, phoneText, profileDetails, badgeIcon, avatarFrame, avatarImage, statusText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated layout's own root is returned and bound. A true
        // attachToParent with a null parent throws from addView.
        View root = inflater.inflate(2131558652, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
