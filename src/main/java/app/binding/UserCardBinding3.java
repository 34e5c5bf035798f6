/*
 * Data binding for a user card that shows an avatar, a name coloured by the item's colour, and a
 * localized age line from one UserProfile.Item variable. setItem and invalidateAll mark dirty bits
 * and request a rebind. executeBindings reads the item once and writes all three views whenever
 * either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCardBinding3 extends ItemLikeBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// These four views are found by ID into slots 4 to 7. Together with the tagged slots 0 to
		// 3, that gives the 8-slot array allocated by the constructor.
		sViewsWithIds.put(R.id.status_icon, 4);
		sViewsWithIds.put(R.id.title_text_view, 5);
		sViewsWithIds.put(R.id.middle_separator, 6);
		sViewsWithIds.put(R.id.action_container, 7);
	}

	// Bit 0: item changed, bit 1: full rebind requested.
	private long mDirtyFlags;
	@NonNull
	private final ConstraintLayout rootLayout;

	public UserCardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private UserCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent's views are filled by array index: 7 is the Button, 1 is the avatar, and 2,
		// 3, 5 and 6 are the text views, matching the parent constructor's parameter order.
		super(bindingComponent, root, 0, (Button)bindings[7], (CircleImageView)bindings[1], (ImageView)bindings[4], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[5]);
		// -1 sets every bit; invalidateAll at the end of the constructor then narrows it to the
		// full-rebind bit 2.
		this.mDirtyFlags = -1L;
		this.avatar.setTag((Object)null);
		this.ageText.setTag((Object)null);
		this.cityText.setTag((Object)null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet;
		// Only variable ID 49 is accepted, and it is routed to setItem; other IDs return false.
		if (49 == variableId) {
			this.setItem((UserProfile.Item)variable);
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets bit 1. A null item is allowed, and executeBindings then binds empty values.
	 */
	public void setItem(@Nullable UserProfile.Item item) {
		this.item = item;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(49);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		UserProfile.Item item = this.item;
		String name = null;
		String imageUrl = null;
		int alertColour = 0;
		String alertAgeText = null;
		// Mask 3 matches either the item bit or the full-rebind bit, so any pending change
		// recomputes all values together.
		if ((dirtyFlags & 3L) != 0L) {
			int alertAge = 0;
			if (item != null) {
				name = item.getName();
				imageUrl = item.getImageUrl();
				alertColour = item.getColour();
				alertAge = item.getAge();
			}
			// The age is formatted through the alert_age string resource taken from cityText's
			// resources. With a null item, the age stays 0 and is still formatted, so the age line
			// is never left empty.
			alertAgeText = this.cityText.getResources().getString(R.string.alert_age, alertAge);
		}
		if ((dirtyFlags & 3L) != 0L) {
			// The item's name goes into ageText, coloured with the item's colour, and the
			// formatted age string goes into cityText.
			ViewBindingUtils.loadThumbnail(this.avatar, imageUrl);
			TextViewUtils.setTextIfChanged(this.ageText, name);
			this.ageText.setTextColor(alertColour);
			TextViewUtils.setTextIfChanged(this.cityText, alertAgeText);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 is the full-rebind bit, and it matches mask 3 in executeBindings, so the next
			// pass rewrites all three views.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}
}
