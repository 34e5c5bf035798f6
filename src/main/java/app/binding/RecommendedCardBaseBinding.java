/*
 * Holds the included profile binding and the card view, each set once by the constructor, and
 * leaves setRecommendation to a subclass, which keeps the user in the protected field for its
 * bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cyvitec.sm.model.Recommended;

/**
 * Base binding of a card that wraps the included profile layout (include_recommended_card) and
 * hands the recommended user on to it.
 */
public abstract class RecommendedCardBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ProfileDetailBinding includedProfile;
    @NonNull
    public final CardView cardView;
    protected Recommended.User2 user;

    public abstract void setRecommendation(Recommended.User2 recommendation);

    /**
     * localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields the
     * subclass tracks.
     */
    protected RecommendedCardBaseBinding(Object bindingComponent, View root, int localFieldCount, ProfileDetailBinding includedProfile, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.includedProfile = includedProfile;
        this.cardView = cardView;
    }
}
