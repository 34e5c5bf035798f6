// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, written from its callers (BaseActivity, LoginClient, LoginViewModel): the token is a generated string kept in memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import tasks.TaskResult;

import java.util.UUID;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The obfuscated name of {@link #getInstance()}. */
    public static FirebaseMessaging n() {
        return getInstance();
    }

    /** This installation's push token, made once per process. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            // FCM's token comes from its servers and persists across launches; this one is random,
            // new each process and known to no server.
            token = UUID.randomUUID().toString().replace("-", "") + ":stand-in-" + UUID.randomUUID();
        }
        return Tasks.forResult(token);
    }

    /** The obfuscated name of {@link #getToken()}. */
    public TaskResult q() {
        return new TaskResult(getToken());
    }
}
