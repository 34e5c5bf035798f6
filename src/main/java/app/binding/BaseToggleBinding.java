/*
 * Abstract data binding that receives the status-dot row and the notification list in its
 * constructor and keeps them in final fields. setChecked is left to the subclass, and selected is
 * a nullable flag stored for that subclass's bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of a list with its status dots; the checked flag picks the status text.
 */
public abstract class BaseToggleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout statusDots;
    @NonNull
    public final RecyclerView notificationList;
    @Nullable
    protected Boolean selected;

    public abstract void setChecked(@Nullable Boolean checked);

    protected BaseToggleBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout statusDots, RecyclerView notificationList) {
        super(bindingComponent, root, localFieldCount);
        this.statusDots = statusDots;
        this.notificationList = notificationList;
    }
}
