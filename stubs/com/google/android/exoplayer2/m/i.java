// Stand-in for ExoPlayer 2.9.6's Log (m.i).
package com.google.android.exoplayer2.m;

public class i {

    public static void b(final String tag, final String message) {
        android.util.Log.i(tag, message);
    }
}
