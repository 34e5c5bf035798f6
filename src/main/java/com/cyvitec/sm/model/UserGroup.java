/*
 * Holds a group title, a count and a list of users. Users are handed out by position, with null
 * for any index outside the list.
 */
package com.cyvitec.sm.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of users together with a count.
 */
public class UserGroup {

    public final String title;
    private final int count;
    private final List<User> users;

    public UserGroup(String title, int count, ArrayList<User> users) {
        this.title = title;
        this.count = count;
        // Keeps the caller's list itself, so later changes to that list show through getUser.
        this.users = users;
    }

    public User getUser(int index) {
        if (0 <= index && index < users.size()) {
            return this.users.get(index);
        }
        return null;
    }

}
