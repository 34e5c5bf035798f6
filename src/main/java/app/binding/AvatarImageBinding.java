/*
 * Binds the avatar layout by looking up its two required child views under a ConstraintLayout root
 * and keeping them in final fields. bind is the only way in, since the constructor is private, and
 * it throws a NullPointerException naming the first child it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvitec.sm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class AvatarImageBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView image;
    @NonNull
    private final ConstraintLayout rootView;

    private AvatarImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull CircleImageView circleImageView) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.avatar = circleImageView;
    }

    @NonNull
    public static AvatarImageBinding bind(@NonNull View view) {
        // missingId always holds the id currently being looked up, so the exception below names
        // whichever lookup returned null, checking image first and then avatar.
        int missingId = R.id.image;
        ImageView imageView = (ImageView) ViewFinder.findViewById(view, R.id.image);
        if (imageView != null) {
            missingId = R.id.avatar;
            CircleImageView circleImageView = (CircleImageView) ViewFinder.findViewById(view, R.id.avatar);
            if (circleImageView != null) {
                return new AvatarImageBinding((ConstraintLayout) view, imageView, circleImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
