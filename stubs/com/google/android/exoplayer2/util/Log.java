// Stand-in for ExoPlayer 2.9.6's Log.
package com.google.android.exoplayer2.util;

public class Log {

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
