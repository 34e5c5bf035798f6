/*
 * View binding for a RelativeLayout that holds an image, a title, a subtitle and a FrameLayout
 * container, with no data expressions. inflate always inflates detached and adds the root itself,
 * then bind looks each child up by id. The first missing view aborts with a NullPointerException
 * naming its resource, so a layout without all four ids cannot be bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.views.ViewFinder;

import com.cyvitec.sm.R;

public final class ItemPhotoBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    private ItemPhotoBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                             @androidx.annotation.NonNull ImageView imageView,
                             @androidx.annotation.NonNull TextView titleText,
                             @androidx.annotation.NonNull TextView subtitleText,
                             @androidx.annotation.NonNull FrameLayout container) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards makes the returned
        // view the inflated root rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(2131558490, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemPhotoBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labelled block is left by break with id set to the first view not found; a complete
        // set of views returns from inside the block instead.
        missingId: {
            ImageView imageView = ViewFinder.find(rootView, R.id.image_view);
            if (imageView == null) {
                id = R.id.image_view;
                break missingId;
            }
            TextView titleText = ViewFinder.find(rootView, R.id.title_text);
            if (titleText == null) {
                id = R.id.title_text;
                break missingId;
            }
            TextView subtitleText = ViewFinder.find(rootView, R.id.subtitle_text);
            if (subtitleText == null) {
                id = R.id.subtitle_text;
                break missingId;
            }
            FrameLayout container = ViewFinder.find(rootView, R.id.photo_container);
            if (container == null) {
                id = R.id.photo_container;
                break missingId;
            }
            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new ItemPhotoBinding((RelativeLayout) rootView, imageView, titleText,
                    subtitleText, container);
        }
        // getResourceName gives the id in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
