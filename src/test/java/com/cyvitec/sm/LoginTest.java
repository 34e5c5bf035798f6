/*
 * Each test starts a fresh driver and logs in by a different path. The paths are username or email
 * with a password through driver.logIn, a phone number with a one-time code read back from the
 * test server, a wrong password, and the forgot password flow. Results are read from the current
 * activity, the session singletons and the latest toast.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvitec.sm.ui.login.VerificationLoginActivity;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity;

import app.config.AppSessionHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in (username or email + password) and forgot password, from the login screen the start lands on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void seededAccountLandsOnTabBarAndKeepsSession() throws Exception {
        assertEquals(TabBarActivity.class, driver.logIn("demo@example.com", "demo1234").getClass());
        assertTrue(SessionManager.getInstance().isLoggedIn());
        assertNotNull(AppSessionHolder.getInstance().getAuthToken());
    }

    @Test
    public void phoneNumberAndCodeLandOnTabBar() throws Exception {
        driver.launch();
        // loginButton opens the login screen. The same verification_action is then tapped twice,
        // first to request a code and then to submit it.
        driver.tap(R.id.loginButton);
        driver.type(R.id.identifier_input, "7700900123");
        driver.tap(R.id.verification_action);
        assertEquals("Enter the code we have sent to your email and/or mobile device", ShadowToast.getTextOfLatestToast());
        // lastCode returns the code the server issued under this key; the key joins the purpose
        // with the typed number behind a GB prefix.
        driver.type(R.id.code_input, driver.server.backend().lastCode("login:GB7700900123"));
        driver.tap(R.id.verification_action);
        assertEquals(TabBarActivity.class, driver.current().getClass());
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void wrongPasswordShowsServerErrorAndStays() throws Exception {
        // A rejected password leaves the user on the login activity rather than the tab bar.
        assertEquals(VerificationLoginActivity.class, driver.logIn("demo", "wrong").getClass());
        assertEquals("The username or password is not correct.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordSendsResetRequest() throws Exception {
        driver.launch();
        driver.tap(R.id.loginButton);
        // email_tab switches the identifier input before the username demo is typed into it.
        driver.tap(R.id.email_tab);
        driver.type(R.id.identifier_input, "demo");
        driver.tap(R.id.forgot_password);
        assertEquals("A reset password link has been sent to the registered email", ShadowToast.getTextOfLatestToast());
        assertNotNull(driver.server.backend().lastCode("reset:u1001"));
    }
}
