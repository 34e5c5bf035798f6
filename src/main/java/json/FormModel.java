/*
 * Both classes take their value in the constructor and expose only a getter, so a reply's status
 * and its success flag never change after creation.
 */
package json;

/**
 * The reply to a saved form or option: its status.
 */
public class FormModel {
    private final Status status;

    public FormModel(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public static class Status {
        private final boolean success;

        public Status(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
