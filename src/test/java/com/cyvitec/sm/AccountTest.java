package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.cyvitec.sm.ui.accountandsecurity.AccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import I.Screen;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowToast;

/** The account and security hub: each sub-flow from the account menu. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Opens the account and security hub from the menu tab. */
    private void openAccount() throws Exception {
        MenuTest.openMenuTab(driver);
        MenuTest.tap(driver, "Account and security");
        frames();
        assertEquals(AccountActivity.class, driver.current().getClass());
    }

    /**
     * Change password and change username from the hub: a wrong current password and a taken
     * username show their errors, then the new password and username log in.
     */
    @Test
    public void subFlowsChangeTheAccount() throws Exception {
        Rpc rpc = new Rpc(driver);
        MenuTest.logIn(driver, "demo", "demo1234");
        openAccount();

        menu("Change password");
        screen().type("Current password", "wrong123").type("New password", "secret123").type("Confirm new password", "secret123");
        screen().click("btnStandard");
        frames();
        assertEquals("The current password is not correct.", ShadowToast.getTextOfLatestToast());
        screen().type("Current password", "demo1234").click("btnStandard");
        frames();
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        back();

        menu("Change username");
        // A too-short username shows its error when submitted.
        screen().type("New username", "amir").type("Password", "secret123");
        frames();
        screen().click("btnStandard");
        frames();
        assertNotNull(screen().dump(), screen().find("The username must be at least 5 characters."));
        screen().type("amir", "amira");
        frames();
        screen().click("btnStandard");
        frames();
        assertEquals("This username is taken.", ShadowToast.getTextOfLatestToast());
        screen().type("amira", "demo2");
        frames();
        screen().click("btnStandard");
        frames();
        assertEquals("Your username has been changed.", ShadowToast.getTextOfLatestToast());
        JsonObject login = rpc.call("api.login", "username", "demo2", "password", "secret123").getAsJsonObject();
        assertEquals("demo2", login.get("username").getAsString());
    }

    /** Edit personal information from the hub: the form shows the account's values and saves a new county and city. */
    @Test
    public void editPersonalInfoSavesTheChange() throws Exception {
        MenuTest.logIn(driver, "omar", "omar1234");
        openAccount();
        menu("Edit personal information");
        assertNotNull(screen().find("1988-02-02"));
        openBox("County");
        screen().click("West Yorkshire");
        frames();
        screen().type("London", "Leeds").click("btnStandard");
        frames();
        assertEquals("Your details have been updated.", ShadowToast.getTextOfLatestToast());
        JsonObject user = new Rpc(driver).call("api.login", "username", "omar", "password", "omar1234").getAsJsonObject().getAsJsonObject("user");
        assertEquals("West Yorkshire", user.get("county").getAsString());
        assertEquals("Leeds", user.get("city").getAsString());
    }

    /** A date of birth picked after the screen was recreated with the picker open still reaches the form. */
    @Test
    public void dateOfBirthPickedAfterRecreationReachesTheForm() throws Exception {
        MenuTest.logIn(driver, "omar", "omar1234");
        openAccount();
        menu("Edit personal information");
        openBox("Date of birth");
        frames();
        driver.recreate();
        frames();
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("datePickerDialog");
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) picker.getDialog();
        dialog.updateDate(1990, 4, 17);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        frames();
        assertNotNull(screen().dump(), screen().find("1990-05-17"));
    }

    /** Verify email from the hub: a new address is mailed a link, which verifies it; the hub then shows it verified. */
    @Test
    public void verifyEmailConfirmsTheNewAddress() throws Exception {
        Rpc rpc = new Rpc(driver);
        MenuTest.logIn(driver, "omar", "omar1234");
        openAccount();
        menu("Verify email");
        screen().click("Send verification email");
        frames();
        // A confirm email that does not match shows its error when submitted.
        screen().type("New email", "omar.new@example.com").type("Confirm new email", "omar.old@example.com").type("Password", "omar1234");
        frames();
        screen().click("btnStandard");
        frames();
        assertNotNull(screen().dump(), screen().find("Please enter the same value again."));
        screen().type("omar.old@example.com", "omar.new@example.com");
        frames();
        screen().click("btnStandard");
        frames();
        assertEquals("Your email change request has been sent.", ShadowToast.getTextOfLatestToast());
        Screen status = screen();
        assertNotNull(status.dump(), status.find("Verification pending"));
        assertNotNull(status.find("omar.new@example.com"));

        // The link of the mail (in the server's log), opened from the mail client, verifies the address.
        String key = rpc.call("api.login", "username", "omar", "password", "omar1234").getAsJsonObject().getAsJsonObject("user").get("userKey").getAsString();
        String page = get("app/webview/page/verify?code=" + driver.server.backend().lastCode("email:" + key));
        assertTrue(page, page.contains("Email confirmed"));
        JsonObject email = rpc.call("api.sessionState").getAsJsonObject().getAsJsonObject("verification").getAsJsonObject("email");
        assertEquals("omar.new@example.com", email.get("display").getAsString());
        assertTrue(email.get("verified").getAsBoolean());
        // Back in the hub later, the address shows as verified.
        back();
        back();
        openAccount();
        menu("Verify email");
        assertNotNull(screen().find("omar.new@example.com"));
        assertNull(screen().find("Verification pending"));
    }

    /** Verify phone number from the hub: the code sent by SMS verifies the number entered. */
    @Test
    public void verifyPhoneNumberWithTheCodeSent() throws Exception {
        Rpc rpc = new Rpc(driver);
        MenuTest.logIn(driver, "omar", "omar1234");
        openAccount();
        menu("Verify phone number");
        screen().type("formFieldTextField", "7700900777").type("Password", "omar1234");
        frames();
        screen().click("Send code");
        frames();
        String key = rpc.call("api.login", "username", "omar", "password", "omar1234").getAsJsonObject().getAsJsonObject("user").get("userKey").getAsString();
        screen().type("Code", driver.server.backend().lastCode("phone:" + key + ":GB7700900777"));
        frames();
        screen().click("Verify code");
        frames();
        // Verified, the hub goes back to its menu.
        assertEquals("Code verified", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(root(), "Verify phone number"));
        JsonObject number = rpc.call("api.sessionState").getAsJsonObject().getAsJsonObject("verification").getAsJsonObject("number");
        assertEquals("+44 7700900777", number.get("display").getAsString());
        assertTrue(number.get("verified").getAsBoolean());
    }

    /** Log out from the hub: the confirmed log out row returns to the login screen. */
    @Test
    public void logOutReturnsToLogin() throws Exception {
        MenuTest.logIn(driver, "demo", "demo1234");
        openAccount();
        menu("Log out");
        screen().click("YES");
        frames();
        assertEquals("LoginActivity", driver.current().getClass().getSimpleName());
    }

    /**
     * Devices and sessions from the hub: the list shows the member's other logged-in device; its
     * details page renames it and logs it out, and the server has renamed, then ended, that session.
     */
    @Test
    public void devicesRenameAndLogOutAnotherDevice() throws Exception {
        Rpc other = new Rpc(driver);
        MenuTest.logIn(driver, "amira", "amira1234");
        other.call("api.login", "username", "amira", "password", "amira1234");
        openAccount();
        menu("Devices");
        screen().click(otherSession(other).get("name").getAsString());
        frames();
        screen().type("Device name", "Work laptop").click("Rename");
        frames();
        assertEquals("Work laptop", otherSession(other).get("name").getAsString());
        back();
        assertTrue(screen().texts().toString(), screen().texts().contains("Work laptop"));

        screen().click("Work laptop");
        frames();
        screen().click("Log out");
        frames();
        screen().click("YES");
        frames();
        assertEquals(401, other.call("me.listSessions").getAsJsonObject().get("code").getAsInt());
        back();
        assertFalse(screen().texts().toString(), screen().texts().contains("Work laptop"));
    }

    /**
     * Log out of all devices (the icon of the devices page's top bar): the member is back on the
     * login screen and the other device's session is refused.
     */
    @Test
    public void logOutOfAllDevicesEndsEverySession() throws Exception {
        Rpc other = new Rpc(driver);
        MenuTest.logIn(driver, "amira", "amira1234");
        other.call("api.login", "username", "amira", "password", "amira1234");
        openAccount();
        menu("Devices");
        // The top bar's action icon (its last clickable) shows on the devices page only.
        List<SemanticsNode> clickables = new java.util.ArrayList<>();
        collectClickables(root(), clickables);
        click(clickables.get(clickables.size() - 1));
        assertTrue(screen().texts().toString(), screen().texts().contains("Do you want to log out of all devices?"));
        screen().click("YES");
        frames();
        assertEquals("LoginActivity", driver.current().getClass().getSimpleName());
        assertEquals("You have been logged out of all devices.", ShadowToast.getTextOfLatestToast());
        assertEquals(401, other.call("me.listSessions").getAsJsonObject().get("code").getAsInt());
    }

    /** The other device's own session, as the server lists it to that device. */
    private static JsonObject otherSession(Rpc other) throws Exception {
        for (com.google.gson.JsonElement s : other.call("me.listSessions").getAsJsonArray()) {
            if (s.getAsJsonObject().get("current").getAsBoolean()) return s.getAsJsonObject();
        }
        throw new AssertionError("no current session");
    }

    private static void collectClickables(SemanticsNode node, List<SemanticsNode> into) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) into.add(node);
        for (SemanticsNode child : node.getChildren()) collectClickables(child, into);
    }

    /** Delete profile from the hub: the password form deletes the account, which then cannot log in. */
    @Test
    public void deleteProfileEndsTheAccount() throws Exception {
        Rpc rpc = new Rpc(driver);
        MenuTest.logIn(driver, "omar", "omar1234");
        openAccount();
        menu("Delete profile");
        screen().type("Password", "omar1234").click("btnStandard");
        frames();
        assertEquals("LoginActivity", driver.current().getClass().getSimpleName());
        JsonObject login = rpc.call("api.login", "username", "omar", "password", "omar1234").getAsJsonObject();
        assertEquals("the deleted account logged in: " + login, false, login.has("username"));
    }

    /** Opens a location or date field's dialog from the box drawn around it (the clickable layout before its label). */
    private void openBox(String label) throws Exception {
        I.UiNode text = screen().find(label);
        I.UiNode box = null;
        for (I.UiNode n : text.parent.children) {
            if (n == text) break;
            if (n.onClick != null) box = n;
        }
        I.Fn.call(box.onClick);
        screen().recompose();
    }

    /** A page fetched as the user's mail client would. */
    private String get(String path) throws Exception {
        String base = driver.server.getBaseUrl();
        try (java.io.InputStream in = new java.net.URL((base.endsWith("/") ? base : base + "/") + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private void back() throws Exception {
        driver.current().onBackPressed();
        frames();
    }

    private void menu(String text) throws Exception {
        SemanticsNode node = findText(root(), text);
        assertNotNull("no " + text + " in " + dumpSemantics(), node);
        click(node);
    }

    private void click(SemanticsNode node) throws Exception {
        ((kotlin.jvm.functions.Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        frames();
    }

    /** The newest stand-in screen hosted by the current activity (the open account screen). */
    private Screen screen() throws Exception {
        for (int tries = 0; tries < 20; tries++) {
            List<Screen> hosted = Screen.hosted();
            for (int i = hosted.size() - 1; i >= 0; i--) {
                if (activity(hosted.get(i).context()) == driver.current()) return hosted.get(i);
            }
            frames();
        }
        throw new AssertionError("no screen on " + driver.current() + " " + Screen.hosted().size() + "\n" + dumpSemantics());
    }

    private static android.content.Context activity(android.content.Context c) {
        while (!(c instanceof android.app.Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c;
    }

    private SemanticsNode root() {
        return ComposeDispatch.composeRoot(driver.current().getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    private String dumpSemantics() {
        StringBuilder b = new StringBuilder();
        dump(root(), 0, b);
        return b.toString();
    }

    private static void dump(SemanticsNode n, int depth, StringBuilder b) {
        b.append("  ".repeat(depth)).append(n.getConfig()).append('\n');
        for (SemanticsNode c : n.getChildren()) dump(c, depth + 1, b);
    }

    private static SemanticsNode findText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString t : texts) if (t.getText().equals(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private void frames() throws Exception {
        ComposeDispatch.frames(driver);
    }
}
