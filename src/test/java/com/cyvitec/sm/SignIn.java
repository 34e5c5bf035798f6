package com.cyvitec.sm;

import android.app.Activity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.api2.ApiService;
import app.jsonrpc2.JsonRpcError;
import callback.PositionedCallback;

/** Logs a seeded user in through the login screen; land() then starts the app again from its launcher. */
final class SignIn {
    private SignIn() {
    }

    static Activity logIn(AppDriver driver, String user, String password) throws Exception {
        return driver.logIn(user, password);
    }

    /** Starts the app as a logged-in user does, through the login sequence to the landing screen. */
    static Activity land(AppDriver driver) throws Exception {
        return driver.launch();
    }
}
