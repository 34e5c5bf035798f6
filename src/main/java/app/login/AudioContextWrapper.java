/*
 * Wraps a context so that audio-service lookups are answered by the application context, while
 * every other system service name goes to the wrapped context.
 */
package app.login;

import android.content.Context;
import android.content.ContextWrapper;

public class AudioContextWrapper extends ContextWrapper {

    public AudioContextWrapper(Context context) {
        super(context);
    }

    public static ContextWrapper wrap(Context context) {
        return new AudioContextWrapper(context);
    }

    @Override
    public Object getSystemService(String name) {
        return Context.AUDIO_SERVICE.equals(name)
                ? this.getApplicationContext().getSystemService(name)
                : super.getSystemService(name);
    }
}
