// Stand-in for the data-binding drawable lookup under the name resources.DrawableLoader, written from its callers (app/binding/*); hands on to AppCompatResources.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class DrawableLoader {

    protected DrawableLoader() {
    }

    /** The drawable resource {@code id} for {@code context}'s theme. */
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    public static Drawable load(Context context, int id) {
        return getDrawable(context, id);
    }
}
