// Stand-in for Firebase Crashlytics' FirebaseCrashlytics, written from its callers (app/config/CrashHandler.java, BaseUploadPhotoFragment.kt): a crash report is logged.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";

    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException called with null; nothing recorded");
            return;
        }
        // Written only to logcat here; Crashlytics would store the exception as a non-fatal report
        // for upload.
        Log.e(TAG, "Non-fatal exception recorded", throwable);
    }
}
