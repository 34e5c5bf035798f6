/*
 * Holds one page of a paged user listing: the page number, total pages, users per page, a found
 * count, flags, and the list of users on the page. An instance is created either directly or
 * through the mask-based default constructor, which starts it with empty strings, zeros, false and
 * an empty list. applyResponse then overwrites the fields from a parsed response object. While
 * filling the list, it builds each user from its JSON entry. The equals, hashCode and toString
 * methods all cover the same ten fields, so two pages are equal only when every field matches.
 */
package com.cyvitec.sm.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LikesResultPage extends JsonFieldReader {
    private String version;
    private int page;
    private int pages;
    private int userPerPage;
    private int found;
    private boolean requireMembership;
    private List<UserProfile.MessageUser> users;
    private String label;
    private String listKey;
    private boolean error;

    /**
     * Stores every argument as given, with no checks.
     */
    public LikesResultPage(String version, int page, int pages, int userPerPage,
                           int found, boolean requireMembership, List<UserProfile.MessageUser> users,
                           String label, String listKey, boolean error) {
        this.version = version;
        this.page = page;
        this.pages = pages;
        this.userPerPage = userPerPage;
        this.found = found;
        this.requireMembership = requireMembership;
        this.users = users;
        this.label = label;
        this.listKey = listKey;
        this.error = error;
    }

    // Default-argument constructor: each set bit in the mask replaces that argument with its default
    public LikesResultPage(String version, int page, int pages, int userPerPage,
                           int found, boolean requireMembership, List<UserProfile.MessageUser> users,
                           String label, String listKey, boolean error, int mask,
                           DefaultConstructorMarker marker) {
        // Each bit selects one argument, in declaration order. For example, mask 0x41 is 1|0x40,
        // so version becomes "" and users becomes a new ArrayList, while the other eight values
        // come from the arguments. A fresh mutable list matters because applyResponse adds entries
        // to users rather than replacing it.
        this((mask & 1) != 0 ? "" : version, (mask & 2) != 0 ? 0 : page, (mask & 4) != 0 ? 0 : pages,
                (mask & 8) != 0 ? 0 : userPerPage, (mask & 0x10) != 0 ? 0 : found,
                (mask & 0x20) != 0 ? false : requireMembership,
                (mask & 0x40) != 0 ? new ArrayList<UserProfile.MessageUser>() : users,
                (mask & 0x80) != 0 ? "" : label, (mask & 0x100) != 0 ? "" : listKey,
                (mask & 0x200) != 0 ? false : error);
    }

    public final String getVersion() { return version; }
    public final int getPage() { return page; }
    public final int getPages() { return pages; }
    public final int getFound() { return found; }
    public final boolean getRequireMembership() { return requireMembership; }
    public final List<UserProfile.MessageUser> getUsers() { return users; }
    public final String getLabel() { return label; }
    public final String getListKey() { return listKey; }

    /**
     * Reads each scalar field from the key of the same name, in declaration order, using the
     * reader helpers inherited from JsonFieldReader. It then walks the "users" array and finally
     * reads label, listKey and error.
     */
    public final void applyResponse(N4.j_2 responseObject) {
        N4.j_2 it = responseObject;
        this.version = readString(it, "version");
        this.page = readInt(it, "page");
        this.pages = readInt(it, "pages");
        this.userPerPage = readInt(it, "userPerPage");
        this.found = readInt(it, "found");
        this.requireMembership = readBoolean(it, "requireMembership");
        Iterable arr = findArray(it, "users");
        Iterable userElements = arr;
        // When the "users" array is absent, the loop is skipped and the current list is kept as
        // is.
        if (userElements != null) {
            for (Object item : userElements) {
                N4.j_2 jsonObject = null;
                if (item instanceof N4.j_2) {
                    jsonObject = (N4.j_2) item;
                }
                N4.j_2 element = jsonObject;
                // Array entries that are not N4.j_2 objects are silently skipped, so the list can
                // end up shorter than the array.
                if (element != null) {
                    // Start from an all-default user, then fill it from the JSON entry
                    UserProfile.MessageUser user = new UserProfile.MessageUser(0, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null,
                            null, null, false, 0, false, false, false, false, false, false, false, null, null, null,
                            null, 0, false, -1, 536870911, null);
                    // The element is cast to gson.JsonObject here, so the entry must be of that
                    // type at runtime.
                    user.applyJson((gson.JsonObject) element);
                    // Users are appended to the existing list. Calling applyResponse twice on one
                    // instance therefore keeps the first call's users ahead of the second's.
                    this.users.add(user);
                }
            }
        }
        this.label = readString(it, "label");
        this.listKey = readString(it, "listKey");
        this.error = readBoolean(it, "error");
    }

    // Data class generated methods
    @Override public boolean equals(Object other)
    {
        // Compares all ten fields. Intrinsics.areEqual is used for the object fields, so two null
        // values compare as equal.
        if (this == other) return true;
        if (!(other instanceof LikesResultPage)) return false;
        LikesResultPage that = (LikesResultPage) other;
        if (!Intrinsics.areEqual(this.version, that.version)) return false;
        if (this.page != that.page) return false;
        if (this.pages != that.pages) return false;
        if (this.userPerPage != that.userPerPage) return false;
        if (this.found != that.found) return false;
        if (this.requireMembership != that.requireMembership) return false;
        if (!Intrinsics.areEqual(this.users, that.users)) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (!Intrinsics.areEqual(this.listKey, that.listKey)) return false;
        if (this.error != that.error) return false;
        return true;
    }

    @Override public int hashCode()
    {
        // Uses the 31-multiplier scheme over the same fields equals checks, so equal pages hash
        // alike. Unlike equals, it calls hashCode on version, users, label and listKey directly,
        // so all four must be non-null.
        int result = this.version.hashCode();
        result = 31 * result + this.page;
        result = 31 * result + this.pages;
        result = 31 * result + this.userPerPage;
        result = 31 * result + this.found;
        result = 31 * result + (this.requireMembership ? 1 : 0);
        result = 31 * result + this.users.hashCode();
        result = 31 * result + this.label.hashCode();
        result = 31 * result + this.listKey.hashCode();
        result = 31 * result + (this.error ? 1 : 0);
        return result;
    }

    @Override public String toString()
    {
        // Lists every field, including userPerPage and error, which have no getters.
        return "LikesResultPage(version=" + this.version + ", page=" + this.page + ", pages=" + this.pages + ", userPerPage=" + this.userPerPage + ", found=" + this.found + ", requireMembership=" + this.requireMembership + ", users=" + this.users + ", label=" + this.label + ", listKey=" + this.listKey + ", error=" + this.error + ")";
    }
}
