// Stand-in for Google Mobile Ads' MobileAds: it keeps the app id.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static String appId;

    public static void initialize(final Context context, final String appId) {
        MobileAds.appId = appId;
    }
}
