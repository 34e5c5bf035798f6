/*
 * Declares a single accessor returning an ActivityResultHandle.
 */
package activityresult;

public interface ActivityResultSource {
    ActivityResultHandle getActivityResult();
}
