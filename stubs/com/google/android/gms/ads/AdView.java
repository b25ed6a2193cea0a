// Stand-in for Google Mobile Ads' banner view: an empty view that keeps its request and never
// serves an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public d request;

    public AdView(final Context context) {
        super(context);
    }

    public void a(final d request) {
        this.request = request;
    }
}
