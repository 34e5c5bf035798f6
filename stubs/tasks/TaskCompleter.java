// Stand-in for Play services' task completion source under the name tasks.TaskCompleter (telemetry/TelemetryCallback.java), the served TaskCompletionSource, which it extends.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompleter extends TaskCompletionSource<Object> {

    public TaskCompleter() {
    }

    /** Finishes the task with {@code result}. */
    public void complete(Object result) {
        setResult(result);
    }
}
