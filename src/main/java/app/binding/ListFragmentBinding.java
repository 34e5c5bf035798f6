/*
 * View binding for the list_fragment layout: a ConstraintLayout root holding a button, a
 * RecyclerView and a TextView. inflate builds the layout and hands it to bind. bind looks up each
 * child by resource ID and either returns a binding or throws an exception that names the first
 * missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ViewFinder;

import com.cyvitec.sm.R;

public final class ListFragmentBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button button;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView textView;

	private ListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
		this.rootView = rootView;
		this.button = button;
		this.recyclerView = recyclerView;
		this.textView = textView;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The layout is inflated with attachToRoot false and added by hand afterwards. This way
		// the inflater returns the new layout root, which bind needs, rather than the parent it
		// would return when attaching.
		View root = inflater.inflate(R.layout.list_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);

	}

	@NonNull
	public static ListFragmentBinding bind(View view) {
		// id is updated before each lookup, so on failure it still holds the ID that was not
		// found. The lookups stop at the first miss.
		int id = R.id.button;
		Button button = (Button) ViewFinder.findChildViewById(view, id);
		if (button != null) {
			id = R.id.recycler_view;
			RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
			if (recyclerView != null) {
				id = R.id.text_view;
				TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
				if (textView != null) {
					// The view passed in must be the layout's ConstraintLayout root; any other
					// root type fails this cast with a ClassCastException.
					return new ListFragmentBinding((ConstraintLayout) view, button, recyclerView, textView);
				}
			}
		}
		// Reached only when a lookup returned null. For example, if button and recycler_view exist
		// but text_view does not, the message ends with text_view's resource name.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));

	}
}
