/*
 * Shows a list of UserProfile items in a RecyclerView through ListAdapter, which compares each new
 * list with the old one using DIFF_CALLBACK. onCreateViewHolder inflates one card binding per
 * holder, and onBindViewHolder goes through bindItem to GalleryViewHolder.bind, which starts the
 * Glide image load and then pushes the selection flags and the profile into the binding. Clicks on
 * the card root and on the more button are mapped back to the current item by adapter position and
 * passed to onItemSelected or onItemLongSelected. Each committed list reports its size through
 * onCurrentListChanged, and recycling clears the Glide request on the image view.
 */
package app.profiles;

import app.binding.BindingAdapters;
import app.binding.CardBindingBase;
import app.config.UtilityMethods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cyvitec.sm.model.ProfileModels.UserProfile;

import functions.Function1;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import java.util.List;

/**
 * RecyclerView adapter for the gallery.
 */
public final class GalleryAdapter extends ListAdapter {

  public static final Companion Companion = new Companion(null);

  /**
   * Items match by profile key; contents match by id, name and image URL.
   */
  private static final DiffUtil.ItemCallback<UserProfile> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<UserProfile>() {
        // DiffUtil calls this only for pairs that areItemsTheSame matched, so a change in any
        // other UserProfile field does not rebind the row.
        public boolean areContentsTheSame(UserProfile oldItem, UserProfile newItem) {
          Intrinsics.checkNotNullParameter(oldItem, "oldItem");
          Intrinsics.checkNotNullParameter(newItem, "newItem");
          return oldItem.getId() == newItem.getId() &&
              Intrinsics.areEqual(oldItem.getName(), newItem.getName()) &&
              Intrinsics.areEqual(oldItem.getImageUrl(), newItem.getImageUrl());
        }

        // Two profiles with the same profile key count as one row, so DiffUtil reports a move or
        // change instead of a remove plus an insert.
        public boolean areItemsTheSame(UserProfile oldItem, UserProfile newItem) {
          Intrinsics.checkNotNullParameter(oldItem, "oldItem");
          Intrinsics.checkNotNullParameter(newItem, "newItem");
          return Intrinsics.areEqual(oldItem.getProfileKey(), newItem.getProfileKey());
        }
      };

  /**
   * Both flags are fixed at construction and written into every card's binding in bindData.
   */
  private final boolean isSelectable;
  private final boolean isMultiSelect;
  /**
   * Receives the clicked UserProfile.
   */
  private final Function1 onItemSelected;
  /**
   * Receives the committed list's size as an Integer.
   */
  private final Function1 onCurrentListChanged;
  /**
   * May be null, in which case a more-button click does nothing; it receives the profile key
   * rather than the whole profile.
   */
  private final Function1 onItemLongSelected;

  /**
   * onItemLongSelected is the only callback not passed to checkNotNullParameter.
   */
  public GalleryAdapter(boolean isSelectable, boolean isMultiSelect,
                 Function1 onItemSelected,
                 Function1 onCurrentListChanged,
                 Function1 onItemLongSelected) {
    super(DIFF_CALLBACK);
    Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
    Intrinsics.checkNotNullParameter(onCurrentListChanged, "onCurrentListChanged");
    this.isSelectable = isSelectable;
    this.isMultiSelect = isMultiSelect;
    this.onItemSelected = onItemSelected;
    this.onCurrentListChanged = onCurrentListChanged;
    this.onItemLongSelected = onItemLongSelected;
  }

  /**
   * Reads the item at position from the currently committed list, so position must lie within that
   * list.
   */
  public void bindItem(GalleryViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    UserProfile userProfile = (UserProfile) getItem(position);
    Intrinsics.checkNotNullExpressionValue(userProfile, "getItem(position)");
    holder.bind(userProfile);
  }

  /**
   * The view is inflated without attaching it to the parent because RecyclerView attaches item
   * views itself; the view type is ignored, so every row uses the same layout.
   */
  public GalleryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
    CardBindingBase cardBindingBase = (CardBindingBase) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558643, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(cardBindingBase, "binding");
    return new GalleryViewHolder(cardBindingBase);
  }

  /**
   * Runs after ListAdapter commits a new list; submitting three profiles invokes the callback with
   * 3, and an empty list gives 0.
   */
  public void onCurrentListChanged(List previousList, List currentList) {
    Intrinsics.checkNotNullParameter(previousList, "previousList");
    Intrinsics.checkNotNullParameter(currentList, "currentList");
    super.onCurrentListChanged(previousList, currentList);
    this.onCurrentListChanged.invoke(Integer.valueOf(currentList.size()));
  }

  /**
   * Clearing the Glide target stops an earlier load from landing in a reused row; the clear is
   * skipped when isActivityAlive reports false for the view's context.
   */
  public void recycle(GalleryViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Context context = holder.getImageView().getContext();
    if (UtilityMethods.instance.isActivityAlive(context)) {
      Glide.with(context).clear(holder.getImageView());
    }
    super.onViewRecycled(holder);
  }

  /**
   * The cast holds because onCreateViewHolder creates only GalleryViewHolder instances.
   */
  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    recycle((GalleryViewHolder) holder);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((GalleryViewHolder) holder, position);
  }

  /**
   * Bit 0x10 of mask marks the fifth argument as omitted. With mask 0x10 the long-press callback
   * becomes null whatever was passed; with mask 0 it is kept.
   */
  public GalleryAdapter(boolean isSelectable, boolean isMultiSelect, Function1 onItemSelected,
                        Function1 onCurrentListChanged, Function1 onItemLongSelected,
                        int mask, DefaultConstructorMarker marker) {
    this(isSelectable, isMultiSelect, onItemSelected, onCurrentListChanged, (mask & 0x10) != 0 ? null : onItemLongSelected);
  }

  /**
   * ViewHolder for gallery items that binds list data to the UI.
   */
  public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    /**
     * The binding, image view and context are captured once per holder and reused on every bind.
     */
    private final CardBindingBase binding;
    private final ImageView imageView;
    private final android.content.Context context;

    /**
     * Listeners are attached once here rather than in bind and look up the item at click time, so
     * they stay correct after the holder is rebound to another position.
     */
    public GalleryViewHolder(CardBindingBase itemBinding) {
      super(itemBinding.getRoot());
      Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
      this.binding = itemBinding;
      ImageView imageView = itemBinding.profileUserBody.imgUserProfile;
      Intrinsics.checkNotNullExpressionValue(imageView, "itemBinding.profileUserBody.imgUserProfile");
      this.imageView = imageView;
      this.context = this.imageView.getContext();
      final GalleryViewHolder holder = this;
      itemBinding.getRoot().setOnClickListener((View.OnClickListener) view -> onItemClick(holder, GalleryAdapter.this, view));
      itemBinding.profileUserBody.moreButton.setOnClickListener((View.OnClickListener) view -> onItemLongClick(holder, GalleryAdapter.this, view));
    }

    public final void bind(UserProfile userProfile) {
      Intrinsics.checkNotNullParameter(userProfile, "userProfile");
      loadImage(userProfile.getImageUrl());
      bindData(userProfile);
    }

    public final ImageView getImageView() {
      return this.imageView;
    }

    /**
     * An absolute adapter position of -1 (RecyclerView.NO_POSITION) means the holder has no
     * current item, for example while it is being removed, so such clicks are dropped.
     */
    private static final void onItemClick(GalleryViewHolder holder, GalleryAdapter adapter, View view) {
      Intrinsics.checkNotNullParameter(holder, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "this$1");
      if (holder.getAbsoluteAdapterPosition() != -1) {
        Function1 onItemSelected = GalleryAdapter.getOnItemSelected(adapter);
        UserProfile item = GalleryAdapter.getItemAt(adapter, holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "getItem(absoluteAdapterPosition)");
        onItemSelected.invoke(item);
      }
    }

    /**
     * Uses the same position guard as onItemClick, and skips the call when no long-press callback
     * was given.
     */
    private static final void onItemLongClick(GalleryViewHolder holder, GalleryAdapter adapter, View view) {
      Intrinsics.checkNotNullParameter(holder, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "this$1");
      if (holder.getAbsoluteAdapterPosition() != -1) {
        Function1 onItemLongSelected = GalleryAdapter.getOnItemLongSelected(adapter);
        if (onItemLongSelected != null) {
          onItemLongSelected.invoke(GalleryAdapter.getItemAt(adapter, holder.getAbsoluteAdapterPosition()).getProfileKey());
        }
      }
    }

    /**
     * executePendingBindings applies the three variables at once, so the row shows the new profile
     * before it is drawn rather than on a later frame.
     */
    private void bindData(UserProfile userProfile) {
      this.binding.setVariable(45, Boolean.valueOf(GalleryAdapter.this.isSelectable));
      this.binding.setVariable(46, Boolean.valueOf(GalleryAdapter.this.isMultiSelect));
      this.binding.setVariable(35, userProfile);
      this.binding.executePendingBindings();
    }

    /**
     * The URL is built for size 150 and the request is also overridden to 150 px, so the decoded
     * bitmap matches; when isActivityAlive reports false no request is started.
     */
    private void loadImage(String str) {
      String buildImageUrl = BindingAdapters.buildImageUrl(str, 150);
      if (UtilityMethods.instance.isActivityAlive(this.context)) {
        ((RequestBuilder) Glide.with(this.context).load(buildImageUrl).override(150)).into(this.imageView);
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * These static accessors let the holder's static click handlers reach the adapter's current list
   * and callbacks.
   */
  public static final UserProfile getItemAt(GalleryAdapter galleryAdapter, int i) {
    return (UserProfile) galleryAdapter.getItem(i);
  }

  public static final Function1 getOnItemSelected(GalleryAdapter galleryAdapter) {
    return galleryAdapter.onItemSelected;
  }

  public static final Function1 getOnItemLongSelected(GalleryAdapter galleryAdapter) {
    return galleryAdapter.onItemLongSelected;
  }

  public static final boolean isSelectable(GalleryAdapter galleryAdapter) {
    return galleryAdapter.isSelectable;
  }

  public static final boolean isMultiSelect(GalleryAdapter galleryAdapter) {
    return galleryAdapter.isMultiSelect;
  }
}
