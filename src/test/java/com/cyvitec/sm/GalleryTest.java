package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cyvitec.sm.ui.tabbar.view.TabBarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tab bar's first tab: the gallery of seeded profiles, its filter, the recommended cards. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    static Activity logIn(AppDriver driver, String user, String password) throws Exception {
        Activity login = driver.launch();
        new app.login.LoginClient(login, new app.login.LoginListener() {
            public void onFailure() { }
            public void showMessage(String message) { System.out.println("login: " + message); }
            public void onVerificationRequired() { }
            public void onFinished() { }
            public void onIncomplete() { }
            public void onReady() { }
            public void onPending() { }
            public void onVerified() { }
            public void onUnverified() { }
            public void onAccepted() { }
            public void onRejected() { }
        }).loginWithCredentials(user, password);
        driver.settle();
        return driver.launch();
    }

    static void dump(android.view.View v, String indent) {
        String extra = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        if (v instanceof androidx.recyclerview.widget.RecyclerView) extra = " items=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount());
        String id = ""; try { id = v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (RuntimeException e) { }
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + extra);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }

    @Test
    public void galleryShowsSeededProfiles() throws Exception {
        Activity tabs = logIn(driver, "demo", "demo1234");
        driver.settle();
        System.out.println("CURRENT " + driver.current() + " texts " + driver.texts());
        dump(driver.current().getWindow().getDecorView(), "");
        assertEquals(TabBarActivity.class, driver.current().getClass());
    }
}
