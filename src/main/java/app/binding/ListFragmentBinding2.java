/*
 * Abstract binding for the list_fragment layout, exposing its container, recycler view and
 * relative layout as final fields. Both static inflate methods end in the four-argument one, which
 * inflates R.layout.list_fragment through the superclass and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.R;

public abstract class ListFragmentBinding2 extends androidx.databinding.n_2 {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final RecyclerView recyclerView;

    protected ListFragmentBinding2(Object obj, View view, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView2, RelativeLayout relativeLayout) {
        super(obj, view, localFieldCount);
        this.container = linearLayout;
        this.recyclerView = recyclerView2;
        this.layoutContainer = relativeLayout;
    }

    @NonNull
    public static ListFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The three-argument form calls f_2.e() first and then delegates with a null obj argument.
        androidx.databinding.f_2.e();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static ListFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast throws ClassCastException if the object returned for list_fragment is not a
        // ListFragmentBinding2.
        return (ListFragmentBinding2) androidx.databinding.n_2.y(layoutInflater, R.layout.list_fragment, viewGroup, z, obj);
    }
}
