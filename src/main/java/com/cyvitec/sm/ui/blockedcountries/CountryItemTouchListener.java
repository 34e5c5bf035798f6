/*
 * Turns touches on country rows into view model updates. When a tagged TextView inside a row is
 * touched, the row's PreferenceCountry, the fragment's block type and the tag's string are passed
 * to updateCountry. Plain clicks do nothing.
 */
package com.cyvitec.sm.ui.blockedcountries;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.ViewClickListener;
import app.preference.country.PreferenceCountryAdapter;
import country.PreferenceCountryViewModel;
import app.config.NotificationUtils;

import com.cyvitec.sm.model.PreferenceCountry;

import java.util.Objects;

public final class CountryItemTouchListener implements ViewClickListener {
	final RecyclerView recyclerView;
	final BlockedCountriesFragment fragment;

	CountryItemTouchListener(RecyclerView recyclerView, BlockedCountriesFragment fragment) {
		this.recyclerView = recyclerView;
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int position) {
	}

	@Override
	public void onItemTouch(View view, int position, MotionEvent event) {
		int touchedId = NotificationUtils.getTouchedViewId(recyclerView, view, event);
		// The touched view is looked up by id from the recycler's root view.
		View touchedView = recyclerView.getRootView().findViewById(touchedId);
		// the first row is not a country item
		if (touchedView instanceof TextView && position > 0) {
			// Positions are shifted down by one, so position 3 gives index 2, which must be below
			// the adapter's item count. requireNonNull throws when no adapter is set.
			int index = position - 1;
			PreferenceCountryAdapter adapter = fragment.getAdapter();
			PreferenceCountry country = null;
			Integer count;
			if (adapter != null) {
				count = adapter.getItemCount();
			} else {
				count = null;
			}
			Objects.requireNonNull(count);
			if (index < count.intValue()) {
				View textView = (TextView) touchedView;
				// Only text views that carry a tag act, and the tag's string becomes the third
				// argument to updateCountry.
				if (textView.getTag() != null) {
					PreferenceCountryViewModel viewModel = fragment.getViewModel();
					String blockType = fragment.blockType;
					Objects.requireNonNull(blockType);
					Object tag;
					if (view != null) {
						tag = view.getTag();
					} else {
						tag = null;
					}
					if (tag instanceof PreferenceCountry) {
						country = (PreferenceCountry) tag;
					}
					// The row view's tag must be a PreferenceCountry. If it is not, or the row
					// view is null, requireNonNull throws.
					Objects.requireNonNull(country);
					viewModel.updateCountry(blockType, country, textView.getTag().toString());
				}
			}
		}
	}
}
