/*
 * Lists the gallery photos as plain ImageViews loaded with Glide, plus a trailing Button while the
 * access allows a request. updateProfile replaces the photos and the access together and rebinds
 * every row. The button passes the user key, the current request and the confirmation text to the
 * onRequest callback.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvitec.sm.model.UserProfile;
import com.google.gson.JsonParser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The photos of a member's gallery, one a row, followed by a request button while the viewer may
 * ask for access to the private ones.
 */
public final class ProfileGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_REQUEST = 1;

    /**
     * Not final because updateProfile swaps it along with access, and both the item count and the
     * view type read it.
     */
    private List<Object> photos;
    private UserProfile.Gallery.Access access;
    private final String userKey;
    /**
     * Receives userKey, access.getCurrentRequest() and the confirmation text, in that order.
     */
    private final Function3<String, String, String, Unit> onRequest;

    public ProfileGalleryAdapter(List<Object> photos, UserProfile.Gallery.Access access, String userKey,
                                 Function3<String, String, String, Unit> onRequest) {
        this.photos = photos;
        this.access = access;
        this.userKey = userKey;
        this.onRequest = onRequest;
    }

    /** Shows the gallery of the profile as it is now, for example after access was requested. */
    public void updateProfile(UserProfile profile) {
        photos = profile.getGallery().getPhotos();
        access = profile.getGallery().getAccess();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 3 photos and canRequest true there are 4 rows, and position 3 is the button. With
        // canRequest false only the 3 photos are shown.
        return photos.size() + (access.getCanRequest() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < photos.size() ? TYPE_PHOTO : TYPE_REQUEST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PHOTO) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
            // view itself holds everything that is bound.
            return new RecyclerView.ViewHolder(imageView) { };
        }
        Button button = new Button(parent.getContext());
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(button) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            // The gallery keeps each picture as its JSON text: a picture object with its address,
            // or a quoted address.
            String photo = String.valueOf(photos.get(position));
            // A JSON object gives its "url" member. Anything else only has its double quotes
            // removed, so a quoted address and a bare address produce the same url.
            String url = photo.startsWith("{")
                    ? JsonParser.parseString(photo).getAsJsonObject().get("url").getAsString()
                    : photo.replace("\"", "");
            Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
        } else {
            Button button = (Button) holder.itemView;
            button.setText(access.getConfirmRequestText());
            // access is read when the button is clicked, not when it is bound, so the request sent
            // is the one updateProfile installed last.
            button.setOnClickListener(v -> onRequest.invoke(userKey, access.getCurrentRequest(), access.getConfirmRequestText()));
        }
    }
}
