/*
 * Holds six int counts: photos, messages, notifications, likesMe, matches and visitors. They are
 * set by setters, by Counters$$Parcelable through direct field access, or by the constructor that
 * reads them from an N4.j_2 using keys taken from string resources. Three counts sit at the top
 * level of that object and three inside a nested object under the likes key; getLikes adds up the
 * nested three.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.R;

import org.parceler.Parcel;

@Parcel public class Counters extends SMBaseClass
{
    /**
     * Package-private so Counters$$Parcelable can assign them directly.
     */
    int likesMe;
    int matches;
    int messages;
    int notifications;
    int photos;
    int visitors;

    public Counters() {
    }

    /**
     * Each count is assigned only when M reports its key, so an absent key leaves that count at
     * its initial 0.
     */
    private void load(Context context, N4.j_2 jsonObject) {
        if (jsonObject.M(context.getString(R.string.photos_counter))) {
            photos = jsonObject.G(context.getString(R.string.photos_counter)).j().f();
        }
        if (jsonObject.M(context.getString(R.string.messages_counter))) {
            messages = jsonObject.G(context.getString(R.string.messages_counter)).j().f();
        }
        if (jsonObject.M(context.getString(R.string.notifications_counter))) {
            notifications = jsonObject.G(context.getString(R.string.notifications_counter)).j().f();
        }
        // likesMe, matches and visitors are looked up only inside the nested object from i();
        // without the likes key all three stay 0, even if keys with their names appear at the top
        // level.
        if (jsonObject.M(context.getString(R.string.likes_counter))) {
            final N4.j_2 likesObject = jsonObject.G(context.getString(R.string.likes_counter)).i();
            if (likesObject.M(context.getString(R.string.likesMe_counter))) {
                likesMe = likesObject.K(context.getString(R.string.likesMe_counter)).f();
            }
            if (likesObject.M(context.getString(R.string.matches_counter))) {
                matches = likesObject.K(context.getString(R.string.matches_counter)).f();
            }
            if (likesObject.M(context.getString(R.string.visitors_counter))) {
                visitors = likesObject.K(context.getString(R.string.visitors_counter)).f();
            }
        }
    }

    public Counters(Context context, N4.j_2 jsonObject) {
        load(context, jsonObject);
    }

    /**
     * Sum of the three nested counts only, e.g. likesMe 3, matches 2 and visitors 5 give 10;
     * messages, photos and notifications are left out, and a total past Integer.MAX_VALUE wraps
     * negative as Java int addition does.
     */
    public int getLikes() {
        return likesMe
          + matches
          + visitors;
    }

    public int getLikesMe() {
        return likesMe;
    }

    public int getMatches() {
        return matches;
    }

    public int getMessages() {
        return messages;
    }

    public int getNotifications() {
        return notifications;
    }

    public int getPhotos() {
        return photos;
    }

    public int getVisitors() {
        return visitors;
    }

    public void setLikesMe(int likesMe) {
        this.likesMe = likesMe;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    public void setMessages(int messages) {
        this.messages = messages;
    }

    public void setNotifications(int notifications) {
        this.notifications = notifications;
    }

    public void setPhotos(int photos) {
        this.photos = photos;
    }

    public void setVisitors(int visitors) {
        this.visitors = visitors;
    }
}
