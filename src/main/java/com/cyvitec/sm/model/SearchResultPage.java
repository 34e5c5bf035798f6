/*
 * Holds a list of MessageUser entries with the counters found, page, pages, userPerPage and
 * viewablePages, the error and more flags, and hash and version strings, and moves them between
 * JSON, a Parcel and value comparisons. loadFromJson overwrites the nine scalar fields and appends
 * one MessageUser for each object element of the users array. writeToParcel and
 * SearchResultPageCreator.createFromParcel share a single field order, with users sent as a count
 * followed by each entry, so a change on one side needs the same change on the other. equals,
 * hashCode and toString all cover the same ten fields.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * getBoolean, getInt, getString and getArray, used by loadFromJson, are not defined here and come
 * from JsonValueReader.
 */
public final class SearchResultPage extends JsonValueReader implements Parcelable {
    public static final Parcelable.Creator<SearchResultPage> CREATOR;
    private boolean error;
    private int found;
    private String hash;
    private boolean more;
    private int page;
    private int pages;
    private int userPerPage;
    private String version;
    private int viewablePages;
    /**
     * The constructor stores the given list itself, and loadFromJson adds to it, so it must accept
     * add; the ArrayList made by the masked constructor does.
     */
    private final List<UserProfile.MessageUser> users;

    public SearchResultPage(boolean z, int i, String str, boolean z2, int i2, int i3, int i4, String str2, int i5, List<UserProfile.MessageUser> list) {
        g8.p_2.h(str, "hash");
        g8.p_2.h(str2, "version");
        g8.p_2.h(list, "users");
        this.error = z;
        this.found = i;
        this.hash = str;
        this.more = z2;
        this.page = i2;
        this.pages = i3;
        this.userPerPage = i4;
        this.version = str2;
        this.viewablePages = i5;
        this.users = list;
    }

    public final int getFound() {
        return this.found;
    }

    public final String getHash() {
        return this.hash;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPages() {
        return this.pages;
    }

    public final List<UserProfile.MessageUser> getUsers() {
        return this.users;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * Entries already in users are kept, so a second call on the same object appends a second set
     * of users after the first.
     */
    public final void loadFromJson(N4.j_2 jsonObject) {
        g8.p_2.h(jsonObject, "responseObject");
        this.error = getBoolean(jsonObject, "error");
        this.found = getInt(jsonObject, "found");
        this.hash = getString(jsonObject, "hash");
        this.more = getBoolean(jsonObject, "more");
        this.page = getInt(jsonObject, "page");
        this.pages = getInt(jsonObject, "pages");
        this.userPerPage = getInt(jsonObject, "userPerPage");
        this.version = getString(jsonObject, "version");
        this.viewablePages = getInt(jsonObject, "viewablePages");
        Iterable userArray = getArray(jsonObject, "users");
        // When getArray gives null the list is left as it was; elements that are not N4.j_2
        // objects are skipped one by one.
        if (userArray != null) {
            for (N4.g_2 jsonElement : (Iterable<N4.g_2>) userArray) {
                if (!(jsonElement instanceof N4.j_2)) {
                    jsonElement = null;
                }
                N4.j_2 jsonObject2 = (N4.j_2) jsonElement;
                if (jsonObject2 != null) {
                    // All optional fields take their defaults before the JSON is applied
                    UserProfile.MessageUser messageUser = new UserProfile.MessageUser(0, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null,
                            null, null, false, 0, false, false, false, false, false, false, false, null, null, null,
                            null, 0, false, -1, 536870911, null);
                    // Each entry is filled by its own parseJson and then added in array order.
                    messageUser.parseJson(jsonObject2);
                    this.users.add(messageUser);
                }
            }
        }
    }

    // Parameters whose bit is set in the mask take their default values
    public SearchResultPage(boolean z, int i, String str, boolean z2, int i2, int i3, int i4, String str2, int i5, List list, int i6, g8.h_2 defaultConstructorMarker) {
        // Example: mask 5 has bits 1 and 4 set, so error becomes false and hash becomes "", while
        // found (bit 2 clear) and the rest keep the values passed; bit 512 replaces users with a
        // new ArrayList.
        this((i6 & 1) != 0 ? false : z, (i6 & 2) != 0 ? 0 : i, (i6 & 4) != 0 ? "" : str, (i6 & 8) != 0 ? false : z2, (i6 & 16) != 0 ? 0 : i2, (i6 & 32) != 0 ? 0 : i3, (i6 & 64) != 0 ? 0 : i4, (i6 & 128) != 0 ? "" : str2, (i6 & 256) != 0 ? 0 : i5, (i6 & 512) != 0 ? new ArrayList() : list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultPage)) {
            return false;
        }
        SearchResultPage searchResultPage = (SearchResultPage) obj;
        if (this.error != searchResultPage.error) {
            return false;
        }
        if (this.found != searchResultPage.found) {
            return false;
        }
        // hash, version and users go through g8.p_2.c while the booleans and ints use !=, and the
        // checks run in declaration order, the first mismatch returning false.
        if (!g8.p_2.c(this.hash, searchResultPage.hash)) {
            return false;
        }
        if (this.more != searchResultPage.more) {
            return false;
        }
        if (this.page != searchResultPage.page) {
            return false;
        }
        if (this.pages != searchResultPage.pages) {
            return false;
        }
        if (this.userPerPage != searchResultPage.userPerPage) {
            return false;
        }
        if (!g8.p_2.c(this.version, searchResultPage.version)) {
            return false;
        }
        if (this.viewablePages != searchResultPage.viewablePages) {
            return false;
        }
        return g8.p_2.c(this.users, searchResultPage.users);
    }

    @Override
    public int hashCode() {
        int errorHash = this.error ? 1 : 0;
        // A 31-multiplier fold over the same ten fields equals compares, with booleans counting as
        // 1 or 0; for example error=true and found=2 give 1*31+2=33 before hash is folded in.
        int i = (((errorHash * 31) + this.found) * 31 + this.hash.hashCode()) * 31;
        int moreHash = this.more ? 1 : 0;
        return ((((((i + moreHash) * 31 + this.page) * 31 + this.pages) * 31 + this.userPerPage) * 31 + this.version.hashCode()) * 31 + this.viewablePages) * 31 + this.users.hashCode();
    }

    @Override
    public String toString() {
        return "SearchResultPage(error=" + this.error + ", found=" + this.found + ", hash=" + this.hash + ", more=" + this.more + ", page=" + this.page + ", pages=" + this.pages + ", userPerPage=" + this.userPerPage + ", version=" + this.version + ", viewablePages=" + this.viewablePages + ", users=" + this.users + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        g8.p_2.h(parcel, "out");
        // Booleans go out as the ints 1 or 0, which createFromParcel turns back with != 0 and == 0
        // checks.
        parcel.writeInt(this.error ? 1 : 0);
        parcel.writeInt(this.found);
        parcel.writeString(this.hash);
        parcel.writeInt(this.more ? 1 : 0);
        parcel.writeInt(this.page);
        parcel.writeInt(this.pages);
        parcel.writeInt(this.userPerPage);
        parcel.writeString(this.version);
        parcel.writeInt(this.viewablePages);
        List<UserProfile.MessageUser> list = this.users;
        // The size is written before the entries so the reader knows how many MessageUser records
        // to consume.
        parcel.writeInt(list.size());
        for (UserProfile.MessageUser messageUser : list) {
            messageUser.writeToParcel(parcel, i);
        }
    }

    public static final class SearchResultPageCreator implements Parcelable.Creator<SearchResultPage> {
        @Override
        public final SearchResultPage createFromParcel(Parcel parcel) {
            g8.p_2.h(parcel, "parcel");
            boolean z = true;
            // Reads in writeToParcel's order: error, found, hash, more, page, pages, userPerPage,
            // version, viewablePages, then the user count.
            boolean z2 = parcel.readInt() != 0;
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            if (parcel.readInt() == 0) {
                z = false;
            }
            int readInt2 = parcel.readInt();
            int readInt3 = parcel.readInt();
            int readInt4 = parcel.readInt();
            String readString2 = parcel.readString();
            int readInt5 = parcel.readInt();
            int readInt6 = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException; a
            // count of 0 yields an empty list.
            ArrayList arrayList = new ArrayList(readInt6);
            for (int i = 0; i != readInt6; i++) {
                arrayList.add(UserProfile.MessageUser.CREATOR.createFromParcel(parcel));
            }
            // z2 holds error and z holds more, matching the constructor's first and fourth
            // parameters.
            return new SearchResultPage(z2, readInt, readString, z, readInt2, readInt3, readInt4, readString2, readInt5, arrayList);
        }

        @Override
        public final SearchResultPage[] newArray(int i) {
            return new SearchResultPage[i];
        }
    }

    static {
        // CREATOR is set once, when the class is initialised.
        Parcelable.Creator<SearchResultPage> creator2;
        creator2 = new SearchResultPageCreator();
        CREATOR = creator2;
    }
}
