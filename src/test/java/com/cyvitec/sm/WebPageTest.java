/*
 * Opens the terms page from the menu and checks that its web view loaded a URL on the test server.
 * It then fetches that URL itself to check the server's HTML. Finishing the terms activity and
 * settling the driver brings back the menu for the second tap, which opens the news pager.
 * NotificationsTest.first is used to find the first WebView under a given view.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvitec.sm.ui.webview.WebViewActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web pages of the menu, opened in the app's web views and served by the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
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
    public void termsAndNewsPagesLoad() throws Exception {
        MenuTest.logIn(driver, "demo", "demo1234");
        MenuTest.openMenuTab(driver);
        MenuTest.tap(driver, "Terms and conditions");
        assertEquals(WebViewActivity.class, driver.current().getClass());
        WebView web = NotificationsTest.first(driver.current().getWindow().getDecorView(), WebView.class);
        // getLastLoadedUrl gives the URL the activity asked the web view to load, even though
        // nothing was fetched.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(driver.server.getBaseUrl()));
        // Robolectric's web view fetches nothing, so the page is fetched as the web view would.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // The status is checked first, because an error status makes getInputStream throw instead
        // of returning a body.
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Terms and conditions</h1>"));
        }

        // The news: its pager fills the screen and shows the first of its pages.
        driver.current().finish();
        driver.settle();
        MenuTest.tap(driver, "News");
        ViewPager2 pager = driver.current().findViewById(R.id.pager);
        WebView news = NotificationsTest.first(pager, WebView.class);
        assertTrue(pager.getHeight() > 0 && news != null);
        // Only the end of the URL is checked, the in-the-news page query, so the test does not
        // depend on the server's base URL.
        assertTrue(shadowOf(news).getLastLoadedUrl().endsWith("webview?page=in-the-news"));
    }
}
