/*
 * Abstract base for a paged user list that keeps each loaded page in a SparseArray keyed by its
 * 1-based page number. loadPage turns one JSON response into a page through addPage and marks that
 * page in fetched. getUser maps a flat list position onto a page and an index inside it. getCount
 * reports totalCount, which subclasses maintain.
 */
package com.cyvitec.sm.model;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import gson.JsonArray;
import gson.JsonObject;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import callback.UserListCallbacks;

import java.util.ArrayList;

public abstract class UserPager implements UserListCallbacks {
    protected String name;
    protected int totalCount = 0;
    protected int loadedCount = 0;
    protected int pageSize = 0;
    protected SparseArray<UserGroup> pages = new SparseArray<>();
    protected SparseBooleanArray fetched = new SparseBooleanArray();
    private Sections sections;


    @Override
    public void onItemRemoved(int position) {
        // Converts the 0-based position to the 1-based page that holds it; for example, position
        // 25 with pageSize 10 gives page 3.
        int group = position / pageSize + 1;

        onItemRestored(group);

    }

    @Override
    public User getUser(int position) {
        // With pageSize 20 and position 45, group is 2, the page key is 3 and the index inside
        // that page is 5; a page not loaded yet yields null.
        int group = position / pageSize;
        UserGroup group1 = pages.get(group + 1);
        if (group1 == null) {
            return null;
        }

        return group1.getUser(position - group * pageSize);
    }

    @Override
    public int getCount() {
        return totalCount;
    }

    protected void addPage(String groupName, int pageNumber, ArrayList users) {
        // Page numbers below 1 are ignored, which keeps keys 1-based to match getUser.
        if (pageNumber >= 1) {
            if (pages.get(pageNumber) != null) {
                pages.remove(pageNumber);
            }

            pages.put(pageNumber, new UserGroup(groupName, pageNumber, users));
            name = groupName;
        }
    }

    protected int loadPage(JsonObject jo) {
        Context context = SMApplication.getInstance().getContext();
        // A missing filter key gives an empty section name.
        String section = jo.getAsJsonPrimitive(context.getString(R.string.api_filter)) != null ? jo.getAsJsonPrimitive(context.getString(R.string.api_filter)).getAsString() : "";
        int page = jo.getAsJsonPrimitive(context.getString(R.string.api_page)).getAsInt();

        JsonArray match = jo.get(context.getString(R.string.api_match)).getAsJsonArray();

        ArrayList<User> users = new ArrayList<>();
        // At most pageSize users are kept, even if the response lists more.
        for (int i = 0; i < match.size() && i < pageSize; i++) {
            JsonObject item = match.get(i).getAsJsonObject();
            User user = new User(context, item);
            users.add(user);
        }
        this.addPage(section, page, users);
        this.fetched.put(page, false);
        return page;
    }

    public void setSections(Sections sections) {
        this.sections = sections;
    }

    public UserPager(Context context) {
    }

}
