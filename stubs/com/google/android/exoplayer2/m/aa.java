// Stand-in for ExoPlayer 2.9.6's Util (m.aa).
package com.google.android.exoplayer2.m;

import android.content.Context;
import android.os.Build;

public class aa {

    /** The device, model, maker and SDK level, for logs. */
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    /** The user agent: the application, the platform and the library. */
    public static String a(final Context context, final String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.9.6";
    }
}
