/*
 * Walks from MainActivity's info icon to InfoActivity and on to the privacy page in WebActivity.
 * It checks the version text, the toolbar title and the loaded address. It checks that back steps
 * through web history before up finishes the screen, and that a load error swaps the WebView for
 * the error view.
 */
package com.evbelix.tvitaly;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class InfoWebTest {

    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly opened
     * InfoActivity.
     */
    private final InfoActivity info = openInfo();

    private static InfoActivity openInfo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivInfo).performClick();
        return AppFlow.next(main, InfoActivity.class);
    }

    private WebActivity openPrivacyPage() {
        info.binding.privacy.performClick();
        return AppFlow.next(info, WebActivity.class);
    }

    @Test
    public void infoOpensThePrivacyPageWhereBackWalksTheHistoryAndUpCloses() {
        assertEquals("Version 1.0", info.binding.version.getText().toString());
        WebActivity web = openPrivacyPage();
        assertEquals("Privacy policy", web.getSupportActionBar().getTitle().toString());
        assertEquals("YOUR_PRIVACY_POLICY_URL", shadowOf(web.binding.webView).getLastLoadedUrl());
        // Two history entries let the WebView go back, so back must call goBack once and leave the
        // activity open.
        shadowOf(web.binding.webView).pushEntryToHistory("YOUR_PRIVACY_POLICY_URL");
        shadowOf(web.binding.webView).pushEntryToHistory("https://example.com/next");
        web.onBackPressed();
        assertEquals(1, shadowOf(web.binding.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // The home item, which is the toolbar's up arrow, finishes the screen even with history
        // left.
        web.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(web.isFinishing());
    }

    @Test
    public void loadErrorShowsTheErrorView() {
        WebActivity web = openPrivacyPage();
        // The proxy answers every method whose name starts with "is" with true and every other
        // method with Uri.EMPTY.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().startsWith("is") ? (Object) true : Uri.EMPTY);
        // Calls the client's error callback directly; -2 is WebViewClient.ERROR_HOST_LOOKUP, which
        // matches the description.
        shadowOf(web.binding.webView).getWebViewClient().onReceivedError(web.binding.webView, request, new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals(View.GONE, web.binding.webView.getVisibility());
        assertEquals(View.VISIBLE, web.binding.errorView.getVisibility());
    }
}
