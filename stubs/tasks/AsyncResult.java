// Stand-in for the Play services task under the name its caller uses (tasks.AsyncResult in app/login/LoginClient.java); hands on to the served com.google.android.gms.tasks.Task.
package tasks;

import com.google.android.gms.tasks.Task;

/** A pending or finished result; listeners run on the main thread once it finishes. */
public class AsyncResult {

    protected final Task<?> task;

    public AsyncResult(Task<?> task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Exception getException() {
        return task.getException();
    }

    public Object getResult() {
        return task.getResult();
    }

    public AsyncResult addCompletionListener(Listener listener) {
        task.addOnCompleteListener(finished -> listener.onComplete(this));
        return this;
    }

    public interface Listener {
        void onComplete(AsyncResult result);
    }
}
