/*
 * Opens the first channel, which has no stream yet, in ScriptedActivity and drives its page
 * search. Page HTML is fed to the HTMLOUT bridge by hand. A page without a player link must
 * trigger another query; a page with a link in playerContainer must open DetailActivity with that
 * address and finish. The search gives up after 30 s, and results that arrive after that start
 * nothing.
 */
package com.evbelix.tvitaly;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evbelix.tvitaly.model.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScriptedActivityTest {

    private final ScriptedActivity activity = openFirstChannel();
    private final ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));

    private static ScriptedActivity openFirstChannel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.tab(main, 0).performItemClick(null, 0, 0);
        return AppFlow.next(main, ScriptedActivity.class);
    }

    private static VideoItem found(ScriptedActivity from) {
        return (VideoItem) AppFlow.started(from, DetailActivity.class).getSerializableExtra("data");
    }

    /** Hands the page to the HTMLOUT bridge as the injected script does. */
    private void page(String html) {
        ((ScriptedActivity.JsBridge) webView.getJavascriptInterface("HTMLOUT")).checkIfCanPlay(html);
    }

    @Test
    public void asksAgainUntilItFindsTheStreamThenOpensDetail() {
        assertEquals("https://example.com/channels/rai-1", webView.getLastLoadedUrl());
        page("<html><body></body></html>");
        // A page without the player link makes the check script load into the WebView again.
        AppFlow.await(() -> webView.getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.checkIfCanPlay("));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The address is taken from between the two single quotes of the link's onclick handler.
        page("<html><body><div id=\"playerContainer\"><i></i><i></i><i></i><a onclick=\"go('https://example.com/live.m3u8')\"></a></div></body></html>");
        AppFlow.await(activity::isFinishing);
        VideoItem found = found(activity);
        assertEquals(Collections.singletonList("https://example.com/live.m3u8"), found.stream);
        assertTrue(found.streamResolved);
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
        // A second result after finishing must not start another screen.
        activity.new StreamUrlTask().onPostExecute("go('x')");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void givesUpAfterThirtySecondsAndOnlyToastsALateResult() {
        // At 14 s into the 30 s limit the text reads 49% and the activity is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertEquals("Loading 49%", ((TextView) activity.findViewById(R.id.loadingText)).getText().toString());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(activity.isFinishing());
        // After giving up, a late result shows a toast instead of opening detail.
        activity.new StreamUrlTask().onPostExecute("go('x')");
        assertEquals("Unable to find live streaming", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void keepsTheWholeHandlerWithoutTwoQuotes() {
        // Without two single quotes, the whole handler text becomes the stream address.
        activity.new StreamUrlTask().onPostExecute("play()");
        assertEquals(Collections.singletonList("play()"), found(activity).stream);
        ScriptedActivity other = openFirstChannel();
        // One quote is not enough either; this is checked on a second activity because the first
        // has already handled a result.
        other.new StreamUrlTask().onPostExecute("go('x");
        assertEquals(Collections.singletonList("go('x"), found(other).stream);
    }
}
