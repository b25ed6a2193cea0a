// Stand-in for Google Mobile Ads' AdView: an empty view that keeps its request and never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdRequest request;

    public AdView(final Context context) {
        super(context);
    }

    public void loadAd(final AdRequest request) {
        this.request = request;
    }
}
