/*
 * A lazily created singleton. translate looks the id up among the string resources of the
 * application's package on every call, and a null id gives null.
 */
package app.translation;

import android.content.Context;

import com.cyvitec.sm.SMApplication;

/**
 * Turns a text id used by the layouts into the app's text: the string resource of that name, or
 * the id itself when the app has no such string.
 */
public final class Translator {
    private static Translator instance;

    public static synchronized Translator getInstance() {
        if (instance == null) {
            instance = new Translator();
        }
        return instance;
    }

    private Translator() {
    }

    public String translate(String id) {
        if (id == null) {
            return null;
        }
        Context context = SMApplication.getInstance().getContext();
        int resId = context.getResources().getIdentifier(id, "string", context.getPackageName());
        // getIdentifier returns 0 when no string has that name. For example, "welcome_title"
        // without a matching resource comes back as "welcome_title".
        return resId == 0 ? id : context.getString(resId);
    }
}
