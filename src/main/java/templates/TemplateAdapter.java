/*
 * Shows exactly one row, always bound to the single profile given at construction: the template
 * item's text gets the name, and its image view gets the picture loaded as a circle. The view
 * holder looks up both views once, so binding only sets their content.
 */
package templates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.ProfileModels.UserProfile;

import kotlin.jvm.internal.Intrinsics;

/**
 * The list of the first-message screen: one row with the member the message goes to (picture and
 * name). A tap on the row closes the screen (TemplateItemClickListener).
 */
public final class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {
    private final UserProfile profile;

    public TemplateAdapter(UserProfile profile) {
        // Null is rejected at once by the Kotlin null check, since binding reads the profile every
        // time.
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile = profile;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameText.setText(profile.getName());
        ViewBindingUtils.loadCircleImage(holder.pictureView, profile.getImageUrl());
    }

    @Override
    public int getItemCount() {
        // Fixed at one; onBindViewHolder never reads position.
        return 1;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView pictureView;
        final TextView nameText;

        ViewHolder(View view) {
            super(view);
            pictureView = view.findViewById(R.id.template_item_view_1);
            nameText = view.findViewById(R.id.template_item_view_2);
        }
    }
}
