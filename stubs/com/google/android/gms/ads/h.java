// Stand-in for Google Mobile Ads' interstitial ad (com.google.android.gms.ads.h): it keeps its unit
// and request and never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class h {

    public String adUnitId;
    public d request;

    public h(final Context context) {
    }

    public void a(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(final d request) {
        this.request = request;
    }
}
