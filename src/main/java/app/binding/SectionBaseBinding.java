/*
 * Abstract base for a section row holding its icon, title and container views as final fields,
 * plus a protected Sections value that subclasses assign; the views arrive from the subclass
 * constructor in icon, title, container order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvitec.sm.model.Sections;

public abstract class SectionBaseBinding extends androidx.databinding.n_2 {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    protected Sections sections;
    @NonNull
    public final TextView title;

    protected SectionBaseBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, localFieldCount);
        this.icon = imageView;
        this.title = textView;
        this.container = constraintLayout;
    }

}
