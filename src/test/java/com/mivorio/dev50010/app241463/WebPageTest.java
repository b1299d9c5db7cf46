/*
 * Checks pages from the two groups, Website118704 and Website118712, against the same rules. Each
 * page starts on the index page in its own asset folder. The refresh item shows a spinner during
 * loads, and the menu reloads the page or opens the about dialog. Downloads become view intents.
 * After recreation, a named page beats saved history. The back key walks the history before the
 * page leaves. The chrome client doubles the database quota and answers geolocation prompts only
 * when enabled. History is made by pushing entries onto the shadow WebView rather than by real
 * loads.
 */
package com.mivorio.dev50010.app241463;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Intent extra naming a path inside the page's asset folder, such as /page2.html.
     */
    private static final String PAGE_EXTRA = "com.mivorio.dev50010.app241463.NAVIGATION_PAGE";

    @Test
    public void pageOfTheFirstGroupLoadsRefreshesShowsProgressAboutAndDownloads() {
        checkPage(Website118704.class, "Website118704");
    }

    @Test
    public void pageOfTheSecondGroupLoadsRefreshesShowsProgressAboutAndDownloads() {
        checkPage(Website118712.class, "Website118712");
    }

    private static void checkPage(Class<? extends SherlockActivity> pageClass, String folder) {
        SherlockActivity page = Robolectric.buildActivity(pageClass).setup().get();
        WebView webView = (WebView) page.findViewById(R.id.webView1);
        ShadowWebView shadowWebView = shadowOf(webView);
        // Each page starts on index.html in an asset folder named after the page's class.
        assertEquals("file:///android_asset/" + folder + "/index.html", webView.getUrl());

        MenuBuilder menu = new MenuBuilder(page);
        page.onCreateOptionsMenu(menu);
        MenuItem refresh = menu.findItem(R.id.refresh);
        WebViewClient client = shadowWebView.getWebViewClient();
        // The WebViewClient callbacks are called by hand here. A started page gives the refresh
        // item an action view, and a finished page removes it again.
        client.onPageStarted(webView, webView.getUrl(), null);
        assertNotNull(refresh.getActionView());
        client.onPageFinished(webView, webView.getUrl());
        assertNull(refresh.getActionView());

        // Refresh must reload the WebView exactly once, and about must leave a dialog showing.
        assertTrue(page.onOptionsItemSelected(refresh));
        assertEquals(1, shadowWebView.getReloadInvocations());

        assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.about)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A started download must turn into a view intent for the same URL.
        shadowWebView.getDownloadListener().onDownloadStart("http://example.test/file.pdf", "agent", "", "application/pdf", 10);
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("http://example.test/file.pdf", viewer.getDataString());
    }

    @Test
    public void namedPageWinsOverSavedHistoryWhichWinsOverStartPage() {
        for (Class<? extends Activity> pageClass : new Class[] {Website118704.class, Website118712.class}) {
            String start = "file:///android_asset/" + pageClass.getSimpleName() + "/index.html";
            String second = start.replace("index", "page2");

            // A plain page visits index and then page2 before recreation. Its saved history must
            // bring back page2, with back still possible.
            ActivityController<? extends Activity> plain = Robolectric.buildActivity(pageClass).setup();
            visit(plain.get(), start, second);
            plain.recreate();
            assertEquals(second, webViewOf(plain.get()).getUrl());
            assertTrue(webViewOf(plain.get()).canGoBack());

            // A page launched with the extra naming page2 opens page2 at once. It then visits
            // index, so index is the page shown. After recreation it shows page2 again, so the
            // named page wins over saved history.
            Intent named = new Intent().setClassName(RuntimeEnvironment.getApplication(), pageClass.getName())
                    .putExtra(PAGE_EXTRA, "/page2.html");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass, named).setup();
            assertEquals(second, webViewOf(controller.get()).getUrl());
            visit(controller.get(), second, start);
            controller.recreate();
            assertEquals(second, webViewOf(controller.get()).getUrl());
        }
    }

    @Test
    public void backWalksTheHistoryThenLeaves() {
        for (Class<? extends Activity> pageClass : new Class[] {Website118704.class, Website118712.class}) {
            Activity page = Robolectric.buildActivity(pageClass).setup().get();
            WebView webView = webViewOf(page);
            String start = webView.getUrl();
            visit(page, start, start.replace("index", "page2"));

            // The first back key returns to the start page. The second, with no history left,
            // neither goes back again nor finishes the page: the back count stays 1 and
            // isFinishing is false. Only onBackPressed makes the page leave.
            page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(start, webView.getUrl());
            assertFalse(webView.canGoBack());

            page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertFalse(page.isFinishing());
            page.onBackPressed();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void chromeClientsDoubleTheQuotaAndAnswerGeolocationOnlyWhenEnabled() {
        Website118704 first = Robolectric.buildActivity(Website118704.class).setup().get();
        Website118712 second = Robolectric.buildActivity(Website118712.class).setup().get();
        WebChromeClient firstClient = shadowOf(first.webView).getWebChromeClient();
        WebChromeClient secondClient = shadowOf(second.webView).getWebChromeClient();

        long[] quota = new long[1];
        // Each client answers a quota overflow with double the estimated size: 5000 becomes 10000,
        // and 7000 becomes 14000.
        firstClient.onExceededDatabaseQuota("u", "db", 1, 5000, 0, newQuota -> quota[0] = newQuota);
        assertEquals(10000, quota[0]);
        secondClient.onExceededDatabaseQuota("u", "db", 1, 7000, 0, newQuota -> quota[0] = newQuota);
        assertEquals(14000, quota[0]);

        String[] answered = new String[1];
        // With geolocation off, neither client calls the callback, so answered stays null. Once a
        // page's geolocationEnabled flag is set, its client calls back with the origin it was
        // asked about.
        firstClient.onGeolocationPermissionsShowPrompt("http://a.test", (origin, allow, retain) -> answered[0] = origin);
        secondClient.onGeolocationPermissionsShowPrompt("http://a.test", (origin, allow, retain) -> answered[0] = origin);
        assertNull(answered[0]);

        first.geolocationEnabled = true;
        firstClient.onGeolocationPermissionsShowPrompt("http://b.test", (origin, allow, retain) -> answered[0] = origin);
        assertEquals("http://b.test", answered[0]);
        second.geolocationEnabled = true;
        secondClient.onGeolocationPermissionsShowPrompt("http://c.test", (origin, allow, retain) -> answered[0] = origin);
        assertEquals("http://c.test", answered[0]);
    }

    private static WebView webViewOf(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    /** The pages the user went through in the WebView, the last one shown. */
    private static void visit(Activity page, String... urls) {
        for (String url : urls) {
            // Entries are pushed in order, so every URL before the last one becomes back history.
            shadowOf(webViewOf(page)).pushEntryToHistory(url);
        }
    }
}
