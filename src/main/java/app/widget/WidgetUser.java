/*
 * Immutable value object: the three strings are set once by the constructor and have no setters.
 * Nothing checks them, so any of them may be null if the caller passes null.
 */
package app.widget;

/**
 * One user shown in the home-screen widget: the name, key and sized image URL that SMWidgetProvider
 * reads from the reply and saves as three parallel arrays.
 */
public final class WidgetUser {
    private final String name;
    private final String userKey;
    private final String imageUrl;

    public WidgetUser(String name, String userKey, String imageUrl) {
        this.name = name;
        this.userKey = userKey;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
