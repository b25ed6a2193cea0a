package com.evbelix.tvitaly.common;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d;
import com.google.android.gms.ads.h;

/** The app's ads: the interstitial MainActivity loads, and the banner and request it asks for. */
public class AdsHelper {

    public static h interstitialAd;

    public static AdView createBanner(final Context context) {
        final AdView banner = new AdView(context);
        banner.a(createAdRequest());
        return banner;
    }

    public static d createAdRequest() {
        return new d();
    }
}
