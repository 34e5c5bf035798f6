/*
 * Whatever Context is passed in, only its application context is kept, so getContext never hands
 * back an activity.
 */
package holder;

import android.content.Context;

/**
 * Holds the application context, so code without an activity can reach it.
 */
public class AppContextHolder {
    private final Context context;

    public AppContextHolder(Context context) {
        // The application context outlives every screen, so holding it leaks nothing.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
