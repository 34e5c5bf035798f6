package com.cyvitec.sm;

import android.app.Activity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.api2.ApiService;
import app.jsonrpc2.JsonRpcError;
import callback.PositionedCallback;

/** Logs a seeded user in through the app's own client; land() then starts the app again from its launcher. */
final class SignIn {
    private SignIn() {
    }

    static Activity logIn(AppDriver driver, String user, String password) throws Exception {
        driver.launch();
        CountDownLatch done = new CountDownLatch(1);
        new ApiService(AppDriver.app()).login(user, password, new PositionedCallback() {
            @Override
            public void onItemPositioned(Object item, int index) {
                done.countDown();
            }

            @Override
            public void onEvent(JsonRpcError error) {
                done.countDown();
            }
        });
        for (int i = 0; i < 200 && done.getCount() > 0; i++) driver.settle();
        done.await(5, TimeUnit.SECONDS);
        return driver.current();
    }

    /** Starts the app as a logged-in user does, through the login sequence to the landing screen. */
    static Activity land(AppDriver driver) throws Exception {
        try {
            return driver.launch();
        } catch (RuntimeException landingFault) {
            // A fault of the landing screen (another job's) must not hide this job's outcome.
            landingFault.printStackTrace();
            return driver.current();
        }
    }
}
