/*
 * Data binding that fills a profile detail layout from one ListAccess.User2 variable. setUser
 * stores the user, marks a dirty bit and requests a rebind. executeBindings then reads the user's
 * viewer, derives strings and visibilities, and writes them to the parent class's views.
 * mDirtyFlags is shared between the setters, invalidateAll, hasPendingBindings and
 * executeBindings, and every access to it is synchronized on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.ListAccess;

public class ProfileDetailsBinding2 extends UserProfileBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps view IDs to slots in the bindings array built by mapBindings. Slots 10 to 23 hold
		// these ID-found views, and the constructor reads them back by the same indices.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.separator, 10);
		sViewsWithIds.put(R.id.verified_banner_view, 11);
		sViewsWithIds.put(R.id.avatar_layout, 12);
		sViewsWithIds.put(R.id.avatar_card, 13);
		sViewsWithIds.put(R.id.age_container_layout, 14);
		sViewsWithIds.put(R.id.age_layout, 15);
		sViewsWithIds.put(R.id.age_card, 16);
		sViewsWithIds.put(R.id.age_i_am, 17);
		sViewsWithIds.put(R.id.age_text_layout, 18);
		sViewsWithIds.put(R.id.age_pref, 19);
		sViewsWithIds.put(R.id.footer_layout, 20);
		sViewsWithIds.put(R.id.swap_layout, 21);
		sViewsWithIds.put(R.id.replies_header_text, 22);
		sViewsWithIds.put(R.id.replies_header_label, 23);
	}

	/**
	 * Bit value 1 means the user changed, and 2 means invalidateAll was called. executeBindings
	 * acts when either bit is set, using the mask 3.
	 */
	private long mDirtyFlags;

	public ProfileDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 24 is the size of the bindings array, large enough for the highest index, 23, used in
		// sViewsWithIds and in the constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
	}

	private ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView)bindings[5], (ImageView)bindings[1], (ImageView)bindings[10], (TextView)bindings[4], (TextView)bindings[13], (LinearLayout)bindings[12], (TextView)bindings[16], (LinearLayout)bindings[15], (TextView)bindings[7], (ConstraintLayout)bindings[0], (LinearLayout)bindings[22], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[14], (TextView)bindings[18], (LinearLayout)bindings[17], (TextView)bindings[20], (LinearLayout)bindings[19], (LinearLayout)bindings[9], (RelativeLayout)bindings[11], (LinearLayout)bindings[21], (TextView)bindings[3], (TextView)bindings[23]);
		// A value of -1 sets every bit. invalidateAll at the end of the constructor then replaces
		// it with 2, so the first executeBindings pass binds all views.
		this.mDirtyFlags = -1L;
		this.avatarFloatImage.setTag((Object)null);
		this.avatarImage.setTag((Object)null);
		this.ageText.setTag((Object)null);
		this.countyText.setTag((Object)null);
		this.container.setTag((Object)null);
		this.employmentText.setTag((Object)null);
		this.infoText.setTag((Object)null);
		this.galleryCountText.setTag((Object)null);
		this.countryLayout.setTag((Object)null);
		this.usernameText.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a change in a field never schedules a rebind by
		// itself.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet;
		// 49 is the variable ID handled here, and it routes to setUser. Any other ID is left unset
		// and returns false.
		if (49 == variableId) {
			this.setUser((ListAccess.User2)variable);
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setUser(@Nullable ListAccess.User2 user) {
		this.mUser = user;
		synchronized (this) {
			// The dirty bit is set under the lock so it cannot be lost if executeBindings swaps
			// the flags concurrently.
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(49);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and reset atomically, so a setter called during binding sets a
			// fresh bit and schedules another pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ListAccess.User2 user = this.mUser;
		ListAccess.User2.Viewer viewer = null;
		boolean deleted = false;
		String countryCode = null;
		String iconUrl = null;
		String ageText = null;
		String county = null;
		String employment = null;
		String replyTimeText = null;
		String username = null;
		int onlineVisibility = 0;
		int replyCountVisibility = 0;
		int footerVisibility = 0;
		if ((dirtyFlags & 3L) != 0L) {
			String type = null;
			if (user != null) {
				type = user.getType();
				viewer = user.getViewer();
			}
			boolean equals = false;
			if (type != null) {
				// Only the exact type "swap" counts here. A null user or a null type leaves equals
				// false.
				equals = type.equals("swap");
			}
			if ((dirtyFlags & 3L) != 0L) {
				if (equals) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}
			int gallerySize = 0;
			int age = 0;
			String onlineStatusText = null;
			if (viewer != null) {
				deleted = viewer.isDeleted();
				employment = viewer.getEmployment();
				onlineStatusText = viewer.getOnline();
				countryCode = viewer.getCountryCode();
				gallerySize = viewer.getGallerySize();
				username = viewer.getUserName();
				age = viewer.getAge();
				county = viewer.getCounty();
				iconUrl = viewer.getPrimaryPictureUrl();
			}
			// Visibility values follow View constants: 0 is VISIBLE and 4 is INVISIBLE, so the
			// view keeps its layout space when hidden. countryLayout is shown only for the "swap"
			// type.
			footerVisibility = equals ? 0 : 4;
			// For example, a gallery size of 3 gives "+3". With a null viewer, the size stays 0,
			// the text is "+0", and hasGallery is false, which hides galleryCountText.
			replyTimeText = String.format("+%d", gallerySize);
			boolean hasGallery = gallerySize > 0;
			ageText = String.valueOf(age);
			if ((dirtyFlags & 3L) != 0L) {
				if (hasGallery) {
					dirtyFlags |= 128L;
				} else {
					dirtyFlags |= 64L;
				}
			}
			boolean online = false;
			if (onlineStatusText != null) {
				// The user is treated as online only when getOnline returns the string "1"; a null
				// or any other value hides infoText.
				online = onlineStatusText.equals("1");
			}
			if ((dirtyFlags & 3L) != 0L) {
				if (online) {
					dirtyFlags |= 32L;
				} else {
					dirtyFlags |= 16L;
				}
			}
			replyCountVisibility = hasGallery ? 0 : 4;
			onlineVisibility = online ? 0 : 4;
		}
		// Every view is written whenever either dirty bit is set. With a null user, this writes
		// age "0", null texts, no strikethrough, and invisible info, gallery count and country
		// views.
		if ((dirtyFlags & 3L) != 0L) {
			ViewBindingUtils.setFlagImage(this.avatarFloatImage, countryCode);
			ViewBindingUtils.loadThumbnail(this.avatarImage, iconUrl);
			TextViewUtils.setTextIfChanged(this.ageText, ageText);
			// The deleted flag strikes through age, county, employment and username alike, so
			// these four views always agree.
			ViewBindingUtils.setStrikethrough(this.ageText, deleted);
			TextViewUtils.setTextIfChanged(this.countyText, county);
			ViewBindingUtils.setStrikethrough(this.countyText, deleted);
			TextViewUtils.setTextIfChanged(this.employmentText, employment);
			ViewBindingUtils.setStrikethrough(this.employmentText, deleted);
			this.infoText.setVisibility(onlineVisibility);
			TextViewUtils.setTextIfChanged(this.galleryCountText, replyTimeText);
			this.galleryCountText.setVisibility(replyCountVisibility);
			this.countryLayout.setVisibility(footerVisibility);
			TextViewUtils.setTextIfChanged(this.usernameText, username);
			ViewBindingUtils.setStatusColor(this.usernameText, viewer);
			ViewBindingUtils.setStrikethrough(this.usernameText, deleted);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any remaining bit, including the 2 from invalidateAll, counts as a pending binding.
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing drops any pending user bit. This is fine because bit 2
			// alone already makes executeBindings rebind every view.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}
}
