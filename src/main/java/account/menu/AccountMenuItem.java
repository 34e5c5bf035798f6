/*
 * Value type for one account menu entry with final fields; an entry becomes a category by holding
 * child entries. Objects are compared field by field, hashed with the usual 31-multiplier scheme
 * and flattened into an Android Parcel. The nested AccountMenuItemCreator reads them back in
 * exactly the order writeToParcel writes them, recursing for children. Adding or removing a field
 * means changing the constructor, equals, hashCode, toString, writeToParcel and createFromParcel
 * together.
 */
package account.menu;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountMenuItem implements Parcelable {
    private final int type;
    private final int itemId;
    private final int group;
    private final int iconId;
    private final int titleId;
    private final int colour;
    private final String url;
    private final String hash;
    /**
     * null marks an entry that is not a category; writeToParcel records this as a 0 flag, and
     * createFromParcel restores null rather than an empty list.
     */
    private final List<AccountMenuItem> subItems;

    /**
     * Required by the Parcelable contract; createFromParcel also uses it to rebuild each child.
     */
    public static final Parcelable.Creator<AccountMenuItem> CREATOR = new AccountMenuItemCreator();

    /**
     * New account menu entry
     *
     * @param type type of menu entry
     * @param itemId id of the entry
     * @param group group that the entry will be displayed under in the menu
     * @param iconId icon to be displayed (set to 0 if no icon)
     * @param titleId title of item
     * @param colour colour of item
     * @param url url of the entry
     * @param hash hash of the entry
     * @param subItems sub items of this menu entry (set to null if not a category)
     */
    public AccountMenuItem(
            int type,
            int itemId,
            int group,
            int iconId,
            int titleId,
            int colour,
            String url,
            String hash,
            List<AccountMenuItem> subItems
    ) {
        this.type = type;
        this.itemId = itemId;
        this.group = group;
        this.iconId = iconId;
        this.titleId = titleId;
        this.colour = colour;
        this.url = url;
        this.hash = hash;
        this.subItems = subItems;
    }

    public final int getType() {
        return type;
    }

    public final int getTitleId() {
        return titleId;
    }

    public final int getIconId() {
        return iconId;
    }

    public final String getHash() {
        return hash;
    }

    public final List<AccountMenuItem> getSubItems() {
        return subItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountMenuItem)) return false;
        AccountMenuItem menuItem = (AccountMenuItem) other;
        if (type != menuItem.type) return false;
        if (itemId != menuItem.itemId) return false;
        if (group != menuItem.group) return false;
        if (iconId != menuItem.iconId) return false;
        if (titleId != menuItem.titleId) return false;
        if (colour != menuItem.colour) return false;
        if (!Intrinsics.areEqual(url, menuItem.url)) return false;
        if (!Intrinsics.areEqual(hash, menuItem.hash)) return false;
        if (!Intrinsics.areEqual(subItems, menuItem.subItems)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order as result = 31 * result + field, with null
        // references adding 0; for example, type 1 and itemId 1005 give 31 * 1 + 1005 = 1036
        // before group is added.
        int result = type;
        result = 31 * result + itemId;
        result = 31 * result + group;
        result = 31 * result + iconId;
        result = 31 * result + titleId;
        result = 31 * result + colour;
        result = 31 * result + (url == null ? 0 : url.hashCode());
        result = 31 * result + (hash == null ? 0 : hash.hashCode());
        result = 31 * result + (subItems == null ? 0 : subItems.hashCode());
        return result;
    }

    @Override
    public String toString() {

        // The printed labels differ from the field names: itemId prints as id, iconId as iconID
        // and titleId as strID.
        return "AccountMenu(type=" + type + ", id=" + itemId + ", group=" + group
                + ", iconID=" + iconId + ", strID=" + titleId + ", colour=" + colour + ", url=" + url
                + ", hash=" + hash + ", subItems=" + subItems +")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Throws if out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.type);
        out.writeInt(this.itemId);
        out.writeInt(this.group);
        out.writeInt(this.iconId);
        out.writeInt(this.titleId);
        out.writeInt(this.colour);
        // Either string may be null; Parcel.writeString records null so that readString returns
        // null.
        out.writeString(this.url);
        out.writeString(this.hash);
        // After the strings comes one int flag, 0 for null subItems and 1 otherwise. When the flag
        // is 1, the child count follows and then each child's full layout, written recursively. A
        // category with two leaf children writes 6 ints, 2 strings, 1 and 2, then for each child 6
        // ints, 2 strings and a 0.
        if (this.subItems == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.subItems.size());
            Iterator childIterator = this.subItems.iterator();

            while(childIterator.hasNext()) {
                ((AccountMenuItem)childIterator.next()).writeToParcel(out, flags);
            }
        }
    }

    /**
     * Must mirror writeToParcel field for field, because reading in any other order would shift
     * every later value.
     */
    public static final class AccountMenuItemCreator implements Parcelable.Creator<AccountMenuItem> {
        @Override
        public final AccountMenuItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int type = parcel.readInt();
            int itemId = parcel.readInt();
            int group = parcel.readInt();
            int iconId = parcel.readInt();
            int titleId = parcel.readInt();
            int colour = parcel.readInt();
            String url = parcel.readString();
            String hash = parcel.readString();
            ArrayList subItems;
            // A 0 flag gives null subItems; any other flag value is treated as a list being
            // present.
            if (parcel.readInt() == 0) {
                subItems = null;
            } else {
                int subItemNum = parcel.readInt();
                // The list is presized to the written count, and each child is read through the
                // same CREATOR, so nesting of any depth is rebuilt depth-first in the order it was
                // written.
                subItems = new ArrayList<>(subItemNum);
                for (int i = 0; i != subItemNum; i++) {
                    subItems.add(AccountMenuItem.CREATOR.createFromParcel(parcel));
                }
            }

            return new AccountMenuItem(type, itemId, group, iconId, titleId, colour, url, hash, subItems);
        }

        @Override
        public final AccountMenuItem[] newArray(int size) {
            return new AccountMenuItem[size];
        }
    }
}
