/*
 * Holds the state of a search response: counters and flags, a hash and a version string, and up to
 * three UserProfile objects named current, next and previous. updateFrom refreshes an existing
 * instance from a JsonObject through the inherited JsonValueReader getters, loading current in
 * full but only preview data for next and previous. The class also gives value equality and
 * copying with per-field overrides chosen by a bit mask. Its Parcelable support depends on
 * writeToParcel and Creator.createFromParcel agreeing on one field order, with presence flags
 * before the two optional profiles.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult extends JsonValueReader implements Parcelable {

    /**
     * Parcel reads go through the nested Creator class.
     */
    public static final Parcelable.Creator<SearchResult> CREATOR = new Creator();
    private boolean error;
    private int found;
    private String hash;
    private boolean more;
    private int page;
    private int pages;
    private int position;
    private int userPerPage;
    private String version;
    private int viewablePages;

    /**
     * The constructor and copy require current to be non-null; next and previous may be null.
     */
    private UserProfile current;
    private UserProfile next;
    private UserProfile previous;

    /**
     * Rejects a null hash, version or current through Intrinsics checks; the other values are
     * stored as given.
     */
    public SearchResult(boolean error, int found, String hash, boolean more, int page, int pages, int position, int userPerPage, String version, int viewablePages,
                        UserProfile current, UserProfile next, UserProfile previous) {
        super();
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(current, "current");
        this.error = error;
        this.found = found;
        this.hash = hash;
        this.more = more;
        this.page = page;
        this.pages = pages;
        this.position = position;
        this.userPerPage = userPerPage;
        this.version = version;
        this.viewablePages = viewablePages;

        this.current = current;
        this.next = next;
        this.previous = previous;
    }

    /**
     * Builds a copy in which each set bit in mask keeps the original instance's value instead of
     * the passed argument. The bits run in parameter order, from 1 for error to 4096 for previous.
     * Example: mask 3072 (1024 + 2048) with every other bit clear takes current and next from
     * searchResult and everything else from the arguments. marker is not read.
     */
    public static SearchResult copy$default(SearchResult searchResult, boolean error, int found, String hash, boolean more, int page, int pages, int position, int userPerPage, String version, int viewablePages, UserProfile current, UserProfile next, UserProfile previous, int mask, Object marker) {
        if ((mask & 1) != 0) {
            error = searchResult.error;
        }

        return searchResult.copy(error, (
                mask & 2) != 0 ? searchResult.found : found, (mask & 4) != 0 ? searchResult.hash : hash, (mask & 8) != 0 ? searchResult.more : more, (mask & 16) != 0 ? searchResult.page : page, (mask & 32) != 0 ? searchResult.pages : pages, (mask & 64) != 0 ? searchResult.position : position, (mask & 128) != 0 ? searchResult.userPerPage : userPerPage, (mask & 256) != 0 ? searchResult.version : version, (mask & 512) != 0 ? searchResult.viewablePages : viewablePages, (mask & 1024) != 0 ? searchResult.current : current, (mask & 2048) != 0 ? searchResult.next : next, (mask & 4096) != 0 ? searchResult.previous : previous);
    }

    /**
     * Produces a new instance through the main constructor, so the same non-null checks apply. The
     * UserProfile objects are shared with the caller, not copied.
     */
    public final SearchResult copy(boolean error, int found, String hash, boolean more, int page, int pages, int position, int userPerPage, String version, int viewablePages,
                                   UserProfile current, UserProfile next, UserProfile previous) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(current, "current");
        return new SearchResult(error, found, hash, more, page, pages, position, userPerPage, version, viewablePages, current, next, previous);
    }

    public final UserProfile getCurrent() {
        return this.current;
    }

    public final int getFound() {
        return this.found;
    }

    public final String getHash() {
        return this.hash;
    }

    public final UserProfile getNext() {
        return this.next;
    }

    public final int getPosition() {
        return this.position;
    }

    public final UserProfile getPrevious() {
        return this.previous;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * Overwrites every scalar field from responseObject. The three profiles are replaced only when
     * their member yields an object; when one is absent the field keeps its earlier value, so a
     * response without next leaves the old next in place.
     */
    public final void updateFrom(JsonObject responseObject) {
        Intrinsics.checkNotNullParameter(responseObject, "responseObject");
        this.error = super.getBoolean(responseObject, "error");
        this.found = super.getInt(responseObject, "found");
        this.hash = super.getStrictString(responseObject, "hash");
        this.more = super.getBoolean(responseObject, "more");
        this.page = super.getInt(responseObject, "page");
        this.pages = super.getInt(responseObject, "pages");
        this.position = super.getInt(responseObject, "position");
        this.userPerPage = super.getInt(responseObject, "userPerPage");
        this.version = super.getStrictString(responseObject, "version");
        this.viewablePages = super.getInt(responseObject, "viewablePages");
        JsonObject currentObject = super.getObject(responseObject, "current");

        if (currentObject != null) {
            // current gets a fresh profile, filled in full by loadFromJson rather than through its
            // preview.
            UserProfile profile = new UserProfile(null, null, null, null, null, null, null, null, null, 511, null);
            profile.loadFromJson(currentObject);
            this.current = profile;
        }

        JsonObject nextObject = super.getObject(responseObject, "next");

        if (nextObject != null) {
            UserProfile profile = new UserProfile(null, null, null, null, null, null, null, null, null, 511, null);
            // neighbouring profiles only carry preview data
            profile.getPreview().applyJson(nextObject);
            this.next = profile;
        }

        JsonObject previousObject = super.getObject(responseObject, "previous");

        if (previousObject != null) {
            UserProfile profile = new UserProfile(null, null, null, null, null, null, null, null, null, 511, null);
            profile.getPreview().applyJson(previousObject);
            this.previous = profile;
        }
    }

    /**
     * A variant of the main constructor in which each set bit in mask swaps the matching argument
     * for a default: false, 0, an empty string, a new empty UserProfile for current, or null for
     * next and previous. Example: mask 8191 sets all 13 bits and yields an instance of defaults
     * whatever the arguments are, and that instance still passes the non-null checks.
     */
    public SearchResult(boolean error, int found, String hash, boolean more, int page, int pages, int position, int userPerPage, String version, int viewablePages, UserProfile current, UserProfile next, UserProfile previous, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : error, (mask & 2) != 0 ? 0 : found, (mask & 4) != 0 ? "" : hash,
                (mask & 8) != 0 ? false : more, (mask & 16) != 0 ? 0 : page, (mask & 32) != 0 ? 0 : pages,
                (mask & 64) != 0 ? 0 : position, (mask & 128) != 0 ? 0 : userPerPage,
                (mask & 256) == 0 ? version : "", (mask & 512) == 0 ? viewablePages : 0,
                (mask & 1024) != 0 ? new UserProfile(null, null, null, null, null, null, null, null, null, 511, null) : current,
                (mask & 2048) != 0 ? null : next, (mask & 4096) == 0 ? previous : null);
    }

    /**
     * Compares all thirteen fields and stops at the first difference. Strings and profiles go
     * through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchResult) {
                SearchResult that = (SearchResult) other;
                if (this.error != that.error) {
                    return false;
                }

                if (this.found != that.found) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.hash, that.hash)) {
                    return false;
                }

                if (this.more != that.more) {
                    return false;
                }

                if (this.page != that.page) {
                    return false;
                }

                if (this.pages != that.pages) {
                    return false;
                }

                if (this.position != that.position) {
                    return false;
                }

                if (this.userPerPage != that.userPerPage) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.version, that.version)) {
                    return false;
                }

                if (this.viewablePages != that.viewablePages) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.current, that.current)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.next, that.next)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.previous, that.previous)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31, so equal instances hash
     * alike. hash, version and current are dereferenced directly, relying on the constructor's
     * non-null checks, while a null next or previous contributes 0. Example: error true starts at
     * 1, and found 5 then makes 1*31+5 = 36.
     */
    public int hashCode() {
        int result = this.error ? 1 : 0;
        result = result * 31 + this.found;
        result = result * 31 + this.hash.hashCode();
        result = result * 31 + (this.more ? 1 : 0);
        result = result * 31 + this.page;
        result = result * 31 + this.pages;
        result = result * 31 + this.position;
        result = result * 31 + this.userPerPage;
        result = result * 31 + this.version.hashCode();
        result = result * 31 + this.viewablePages;
        result = result * 31 + this.current.hashCode();
        result = result * 31 + (this.next == null ? 0 : this.next.hashCode());
        result = result * 31 + (this.previous != null ? this.previous.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "SearchResult(error=" + this.error + ", found=" + this.found + ", hash=" + this.hash + ", more=" + this.more + ", page=" + this.page + ", pages=" + this.pages + ", position=" + this.position + ", userPerPage=" + this.userPerPage + ", version=" + this.version + ", viewablePages=" + this.viewablePages + ", current=" + this.current + ", next=" + this.next + ", previous=" + this.previous + ")";
    }

    /**
     * The field order here is the contract with Creator.createFromParcel. current is written
     * unconditionally through its own writeToParcel, while next and previous are each preceded by
     * 1 when present or 0 when null.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.error ? 1 : 0);
        out.writeInt(this.found);
        out.writeString(this.hash);
        out.writeInt(this.more ? 1 : 0);
        out.writeInt(this.page);
        out.writeInt(this.pages);
        out.writeInt(this.position);
        out.writeInt(this.userPerPage);
        out.writeString(this.version);
        out.writeInt(this.viewablePages);
        this.current.writeToParcel(out, flags);
        if (this.next == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.next.writeToParcel(out, flags);
        }

        if (this.previous == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.previous.writeToParcel(out, flags);
        }

    }

    public static final class Creator implements Parcelable.Creator {
        /**
         * Java evaluates constructor arguments left to right, so the parcel is consumed in exactly
         * the order writeToParcel wrote it. For next and previous the 0/1 flag is read first, and
         * the profile is read only when the flag is non-zero. A null string read back for hash or
         * version fails the constructor's checks.
         */
        public final SearchResult createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new SearchResult(in.readInt() != 0, in.readInt(), in.readString(), in.readInt() != 0, in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readInt(), (UserProfile) UserProfile.CREATOR.createFromParcel(in), in.readInt() == 0 ? (UserProfile) null : (UserProfile) UserProfile.CREATOR.createFromParcel(in), in.readInt() != 0 ? (UserProfile) UserProfile.CREATOR.createFromParcel(in) : (UserProfile) null);
        }

        public final SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    }
}
