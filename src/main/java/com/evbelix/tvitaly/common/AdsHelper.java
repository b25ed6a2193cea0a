/*
 * Static ad helpers: createBanner returns a banner that has already started loading a new request,
 * and interstitialAd holds one shared interstitial that other code assigns.
 */
package com.evbelix.tvitaly.common;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsHelper {

    public static InterstitialAd interstitialAd;

    public static AdView createBanner(final Context context) {
        final AdView banner = new AdView(context);
        banner.loadAd(createAdRequest());
        return banner;
    }

    public static AdRequest createAdRequest() {
        return new AdRequest();
    }
}
