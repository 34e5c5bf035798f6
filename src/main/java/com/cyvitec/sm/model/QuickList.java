/*
 * Builds one quick search from a JSON object: its label, more-results hash, found count and the
 * members it carries, each member read into an Item. updateFromJson sets the four scalar fields on
 * every call and replaces the users list only when a users array is found, so an older list
 * survives an object without one. The name is not read from the JSON; the caller passes the key
 * the object came under.
 */
package com.cyvitec.sm.model;

import gson.JsonArray;
import gson.JsonElement;
import gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One quick search of me.userQuickLists ("latest", "online" ...): its name, label, the hash that
 * loads more results and the members it already carries.
 */
public final class QuickList extends JsonFieldReader {

    private String name = "";
    private String label = "";
    private String moreHash = "";
    private int found;
    /**
     * Starts empty and is replaced whole, never appended to, by updateFromJson.
     */
    private List<Item> users = new ArrayList<>();

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        // Kotlin's parameter check throws for null, so name is never null through this setter.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final String getLabel() {
        return label;
    }

    public final String getMoreHash() {
        return moreHash;
    }

    public final int getFound() {
        return found;
    }

    public final List<Item> getUsers() {
        return users;
    }

    /** The name is the key the list came under; a missing users array leaves the list empty. */
    public final void updateFromJson(String name, JsonObject json) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(json, "json");
        // Unlike the has-guarded readers elsewhere in the model, these four assignments run on
        // every call, whatever readString and readInt give for a missing key.
        this.name = name;
        this.label = readString(json, "label");
        this.moreHash = readString(json, "hash");
        this.found = readInt(json, "found");
        JsonArray array = findArray(json, "users");
        if (array != null) {
            List<Item> items = new ArrayList<>();
            for (JsonElement element : array) {
                // Elements that are not objects are skipped, so a users array of one number and
                // one object yields one Item.
                if (element.isJsonObject()) {
                    Item item = new Item();
                    item.updateFromJson(element.getAsJsonObject());
                    items.add(item);
                }
            }
            // The new list is swapped in only after it is complete, so the previous list stays
            // whole until then.
            this.users = items;
        }
    }

    /** One member of a quick list, as the search row shows it. */
    public static final class Item extends JsonFieldReader {
        private String userKey = "";
        private String userName = "";
        private int age;
        private String gender = "";
        private String pictureUrl = "";

        public final String getUserKey() {
            return userKey;
        }

        public final String getUserName() {
            return userName;
        }

        public final int getAge() {
            return age;
        }

        public final String getGender() {
            return gender;
        }

        public final String getPictureUrl() {
            return pictureUrl;
        }

        public final void updateFromJson(JsonObject json) {
            // Every field is overwritten on each call, with no has check before the read.
            userKey = readString(json, "userKey");
            userName = readString(json, "username");
            age = readInt(json, "age");
            gender = readString(json, "gender");
            pictureUrl = readString(json, "pictureUrl");
        }
    }
}
