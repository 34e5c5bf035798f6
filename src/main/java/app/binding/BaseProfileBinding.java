/*
 * Abstract holder for the views of a profile layout: five plain Views, twelve TextViews for
 * profile details and a nested DevicesHeaderBinding for the header panel. A subclass supplies
 * every view once through the constructor, and the public final fields keep those references for
 * the life of the binding. The bound DeviceSessionUi lives in the protected item field. Each
 * subclass decides in setItem how that value is stored and turned into view content.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.DeviceSessionUi;

public abstract class BaseProfileBinding extends androidx.databinding.n_2 {

    @NonNull
    public final View overlayTop;

    @NonNull
    public final View overlayBottom;

    @NonNull
    public final View circleBadge;

    @NonNull
    public final View heartBadge;

    @NonNull
    public final View shadowView;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView ageLabel;

    @NonNull
    public final TextView cityLabel;

    @NonNull
    public final TextView jobLabel;

    @NonNull
    public final TextView heightLabel;

    @NonNull
    public final TextView religionLabel;

    @NonNull
    public final TextView maritalLabel;

    @NonNull
    public final TextView educationLabel;

    @NonNull
    public final TextView languageLabel;

    @NonNull
    public final TextView aboutLabel;

    @NonNull
    public final TextView interestLabel;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final DevicesHeaderBinding headerPanel;

    /**
     * Java starts this field as null, and setItem accepts null, so any code that reads it must
     * handle the null case.
     */
    @Nullable
    protected DeviceSessionUi item;

    protected BaseProfileBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            View overlayTop,
            View overlayBottom,
            View circleBadge,
            View heartBadge,
            View shadowView,
            TextView nameLabel,
            TextView ageLabel,
            TextView cityLabel,
            TextView jobLabel,
            TextView heightLabel,
            TextView religionLabel,
            TextView maritalLabel,
            TextView educationLabel,
            TextView languageLabel,
            TextView aboutLabel,
            TextView interestLabel,
            TextView statusLabel,
            DevicesHeaderBinding headerPanel) {

        // The superclass gets its three arguments first, and only after that are the seventeen
        // view fields and the header binding assigned, in parameter order.
        super(dataBindingComponent, root, localFieldCount);

        this.overlayTop = overlayTop;
        this.overlayBottom = overlayBottom;
        this.circleBadge = circleBadge;
        this.heartBadge = heartBadge;
        this.shadowView = shadowView;

        this.nameLabel = nameLabel;
        this.ageLabel = ageLabel;
        this.cityLabel = cityLabel;
        this.jobLabel = jobLabel;
        this.heightLabel = heightLabel;
        this.religionLabel = religionLabel;
        this.maritalLabel = maritalLabel;
        this.educationLabel = educationLabel;
        this.languageLabel = languageLabel;
        this.aboutLabel = aboutLabel;
        this.interestLabel = interestLabel;
        this.statusLabel = statusLabel;

        this.headerPanel = headerPanel;
    }

    /**
     * Takes a nullable DeviceSessionUi. Storing it in item and refreshing the views is left to
     * each subclass.
     */
    public abstract void setItem(
            @Nullable DeviceSessionUi item);
}
