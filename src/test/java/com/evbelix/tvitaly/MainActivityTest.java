/*
 * Checks MainActivity's tabs, its banner and the configured ad and analytics keys, and the
 * ivFacebook link. It also checks the full favorite round trip: open a channel, play it, favorite
 * it, see it in the Favorite tab, and unfavorite it.
 */
package com.evbelix.tvitaly;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;

import com.a.a.b_2;
import com.evbelix.tvitaly.common.AdsHelper;
import com.evbelix.tvitaly.model.VideoItem;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built for each test; Robolectric also resets shared preferences between tests, so favorites
     * start empty.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();

    @Test
    public void showsTabsAndAdsAndStartsAnalytics() {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("Home", tabs.getTabAt(0).getText());
        assertEquals("Favorite", tabs.getTabAt(1).getText());
        assertTrue(((ViewGroup) main.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);
        assertEquals("YOUR_ADMOB_INTERSTITIAL_ID", AdsHelper.interstitialAd.adUnitId);
        // b_2.apiKey holds the key last passed to b_2.a.
        assertEquals("YOUR_ANALYTICS_API_KEY", b_2.apiKey);
    }

    @Test
    public void facebookIconViewsThePage() {
        main.findViewById(R.id.ivFacebook).performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(main.getString(R.string.facebook_page), intent.getDataString());
    }

    @Test
    public void detailPlaysAndTogglesFavorite() {
        assertEquals(0, AppFlow.tab(main, 1).getCount());
        // The line at position 3 has a stream, so tapping it opens DetailActivity rather than
        // ScriptedActivity.
        AppFlow.tab(main, 0).performItemClick(null, 3, 3);
        DetailActivity detail = AppFlow.next(main, DetailActivity.class);
        assertEquals("Rai News 24", detail.binding.title.getText().toString());
        detail.binding.play.performClick();
        // The player must receive the same stream list as the detail screen.
        assertEquals(detail.videoData.stream, ((VideoItem) AppFlow.started(detail, ExoPlayerActivity.class).getSerializableExtra("data")).stream);

        detail.binding.favorite.performClick();
        // Pausing and resuming runs the fragments' onResume, which reloads the Favorite tab from
        // preferences.
        controller.pause().resume();
        assertEquals("Rai News 24", AppFlow.tab(main, 1).getItemAtPosition(0).toString());
        AppFlow.tab(main, 1).performItemClick(null, 0, 0);
        // A new DetailActivity reads the saved set, so its checkbox starts checked.
        assertTrue(AppFlow.next(main, DetailActivity.class).binding.favorite.isChecked());

        // The first detail screen still holds its own copy containing the address, so this click
        // removes it and writes an empty set.
        detail.binding.favorite.performClick();
        controller.pause().resume();
        assertEquals(0, AppFlow.tab(main, 1).getCount());
    }
}
