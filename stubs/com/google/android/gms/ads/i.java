// Stand-in for Google Mobile Ads' initializer (com.google.android.gms.ads.i): it keeps the app id.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    public static String appId;

    public static void a(final Context context, final String appId) {
        i.appId = appId;
    }
}
