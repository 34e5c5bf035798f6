/*
 * Each call to execute queues one load on a single background thread shared by all tasks, so loads
 * run one after another. Only the application context is kept, so a task never holds on to an
 * activity.
 */
package task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the picture to crop from its address off the main thread and hands the drawable to the
 * listener on the main thread (null when it could not be loaded). Each task runs once.
 */
public final class CropTask {

    public interface Listener {
        void onLoaded(Drawable drawable);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final Listener listener;

    public CropTask(Context context, Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void execute(String... urls) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Drawable drawable;
            try {
                // Only the first address is loaded. submit().get() blocks the worker thread until
                // Glide finishes, and any failure, including an empty array, ends as null.
                drawable = Glide.with(context).load(urls[0]).submit().get();
            } catch (Exception e) {
                drawable = null;
            }
            // Copied into a final local so the posted lambda can capture it.
            Drawable result = drawable;
            mainHandler.post(() -> listener.onLoaded(result));
        });
    }
}
