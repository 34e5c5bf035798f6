/*
 * Application subclass that, when created, records itself as the static instance and context,
 * builds a CrashReport, installs its handler on a new thread, makes itself the SessionManager
 * listener and registers network and service-locator hooks. Every session result it receives is
 * rebroadcast as ACTION_SESSION_UPDATE. As a lifecycle listener it checks each resumed activity.
 * It sends the user to ConnectivityActivity when offline, and from there to AutoLoginActivity once
 * the connection returns.
 */
package com.cyvitec.sm;

import broadcast.BroadcastSender;
import callback.ResultCallback;
import config.AppInitializer;
import config.CrashReport;
import app.config.NotificationUtils;
import app.config.UtilityMethods;
import holder.AppContextHolder;
import app.jsonrpc2.NetworkChangeCallback;
import locator.ServiceLocator;
import startup.ContextSetup;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.cyvitec.sm.network.jsonrpc.ConnectivityActivity;
import com.cyvitec.sm.ui.autologin.AutoLoginActivity;

public final class SMApplication extends Application implements ResultCallback, Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion();
    /**
     * Null until onCreate assigns it; SessionManager's constructor reads it, so the session
     * singleton must not be built earlier.
     */
    public static SMApplication instance;
    private Context context;

    private CrashReport crashReport;
    private NetworkChangeCallback networkCheck;
    public static SMApplication getInstanceOrNull() {
        return instance;
    }

    public static SMApplication getInstance() {
        return Companion.getInstance();
    }

    /**
     * Replaces the default uncaught-exception handler with crashReport.handler unless the current
     * default is already a CrashReport; it runs on a separate thread started from onCreate.
     */
    private static final void installCrashHandler(SMApplication application) {
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReport)) {
            CrashReport crashReport = application.crashReport;
            Thread.setDefaultUncaughtExceptionHandler(crashReport.handler);
        }
    }


    private void sendSessionUpdate() {
        Intent intent = new Intent("ACTION_SESSION_UPDATE");

        BroadcastSender sender =
                BroadcastSender.getInstance(getContext());
        sender.sendBroadcast(intent);

    }

    /**
     * The broadcast goes out for every result, null included, before the login state is checked.
     */
    @Override
    public void onResult(SessionManager result) {
        sendSessionUpdate();
        if(result!=null) {
            if (result.isLoggedIn()) {
                System.out.println("User logged in");
            }
        }
    }
    public Context getContext()
    {
        return context;
    }
    /**
     * ContextSetup.attach runs after super so this application already has its base context when
     * it is handed over.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextSetup.attach(this);
    }
    public void onActivityCreated(Activity p0, Bundle p1) {
    }

    public void onActivityDestroyed(Activity p0) {
    }

    public void onActivityPaused(Activity p0) {
    }

    /**
     * Names are matched by substring on ComponentName.toString(), which holds package and class.
     * Example: resuming AutoLoginActivity while offline opens ConnectivityActivity with extra
     * activity=autologin; when ConnectivityActivity later resumes and isConnected() is true,
     * AutoLoginActivity is started. The two checks exclude each other for a single activity.
     */
    public void onActivityResumed(Activity p0) {
        ComponentName cn=p0.getComponentName();
        String name=cn.toString();
        if(!name.contains("ConnectivityActivity") ) {
            if(!NotificationUtils.isConnected()) {
                Intent in = new Intent(getContext(), ConnectivityActivity.class);
                // NEW_TASK is needed because the start comes from the application context, not
                // from an activity.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(cn.toString().contains("AutoLoginActivity"))
                {
                    in.putExtra("activity","autologin");
                }
                getContext().startActivity(in);

            }
        }
        name=cn.toString();
        if(name.contains("ConnectivityActivity"))
        {
            if(NotificationUtils.isConnected()) {
                Intent in = new Intent(getContext(), AutoLoginActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(in);

            }
        }

    }

    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }

    public void onActivityStarted(Activity p0) {
    }

    public void onActivityStopped(Activity p0) {
    }

    public static final class Companion {
        private Companion() {
        }

        public final SMApplication getInstance() {
            return getInstanceOrNull();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        // These assignments precede SessionManager.getInstance() below, whose first call builds
        // the singleton and reads this instance.
        instance = this;
        context = this;

        networkCheck = new NetworkChangeCallback();

        // Initialize AppInitializer
        AppInitializer.init(this);

        try {
            // If construction throws, crashReport stays null and only the message is printed.
            crashReport = new CrashReport(this);
        } catch (Exception ex) {
            System.out.println("crashReport: "+ex);
        }

        // Install the crash handler on a background thread
        new Thread(() -> installCrashHandler(this)).start();

        SessionManager.getInstance().setListener(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        if (UtilityMethods.INSTANCE.isLoggingEnabled()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        networkCheck.register(this);
        ServiceLocator.register(new AppContextHolder(getApplicationContext()));
    }
}
