package com.cyvitec.sm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import server.SMServer;

/**
 * Runs the app under Robolectric as Android would: the replacement server on a free loopback
 * port (the app's base URL setting points at it), the Application, then the launcher activity of
 * the manifest; each activity the app starts is opened in turn, and each of its own services it
 * starts is created once and given each start, as the system would.
 */
public final class AppDriver {
    public final SMServer server = new SMServer();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    public AppDriver start() throws Exception {
        // The main thread outlives each test: an unlocked read sets the animation clock's last
        // reported time back to this test's clock, else frames replay the previous test's time.
        AnimationUtils.currentAnimationTimeMillis();
        ComposeDispatch.reset();
        System.setProperty("sm.baseUrl", server.start());
        return this;
    }

    public void stop() {
        for (ActivityController<? extends Activity> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        for (ServiceController<? extends Service> controller : services.values()) controller.destroy();
        server.stop();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity and follows the app until it settles. */
    public Activity launch() throws Exception {
        Intent main = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(main);
    }

    /**
     * Starts the app and logs in through its login screen: "Sign in" there opens the sign-in
     * screen, which takes the username or email and the password. Ends on the screen the app goes
     * to after the login (the tab bar for a complete profile).
     */
    public Activity logIn(String user, String password) throws Exception {
        launch();
        tap(R.id.loginButton);
        tap(R.id.email_tab);
        type(R.id.identifier_input, user);
        type(R.id.code_input, password);
        tap(R.id.verification_action);
        return current();
    }

    /** Clicks the view with this id on the current screen and follows the app until it settles. */
    public void tap(int id) throws Exception {
        View view = current().findViewById(id);
        if (view == null) throw new AssertionError("no view " + app().getResources().getResourceEntryName(id) + " on " + current());
        view.performClick();
        settle();
    }

    /** Types the text into the text field with this id on the current screen. */
    public void type(int id, String text) {
        ((TextView) current().findViewById(id)).setText(text);
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        settle();
        return current();
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            services.put(name, controller);
        }
        controller.withIntent(intent).startCommand(0, 1);
    }

    /** Recreates the current activity as a rotation would, restoring its saved state and fragments. */
    public Activity recreate() throws Exception {
        Activity activity = current();
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get() == activity) controller.recreate();
        }
        settle();
        return current();
    }

    /** The newest activity that is not finishing. */
    public Activity current() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity activity = opened.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return opened.isEmpty() ? null : opened.get(opened.size() - 1).get();
    }

    /**
     * Runs the main looper until nothing is left to do for a while (replies of the server come
     * from background threads), opening the app's own activities and starting its own services as
     * they are started.
     */
    public void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15_000;
        while (System.currentTimeMillis() < end) {
            boolean worked = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent service; (service = shadowOf(app()).getNextStartedService()) != null; ) {
                if (ours(service)) startService(service);
            }
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && ours(next)) {
                open(next);
                return;
            }
            if (worked) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 600) return;
            Thread.sleep(20);
        }
    }

    private static boolean ours(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getPackageName().equals(app().getPackageName());
    }

    /** The texts of the visible text views of the current screen, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the current screen into a PNG; false where Robolectric cannot draw. */
    public boolean screenshot(String path) {
        try {
            View root = current().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(path)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            return false;
        }
    }
}
