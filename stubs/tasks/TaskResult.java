// Stand-in for the Play services task under the name its callers use (tasks.TaskResult in app/base/BaseActivity.java); the same thing as tasks.AsyncResult, which it extends.
package tasks;

import com.google.android.gms.tasks.Task;

public class TaskResult extends AsyncResult {

    public TaskResult(Task<?> task) {
        super(task);
    }

    public boolean succeeded() {
        return isSuccessful();
    }

    public Exception getError() {
        return getException();
    }

    public Object getValue() {
        return getResult();
    }

    public TaskResult whenComplete(CompleteListener listener) {
        task.addOnCompleteListener(finished -> listener.onComplete(this));
        return this;
    }

    public interface CompleteListener {
        void onComplete(TaskResult result);
    }
}
