// Stand-in for ExoPlayer 2.9.6's ExoPlayerLibraryInfo (n_2).
package com.google.android.exoplayer2;

public class n_2 {

    public static String a() {
        return "goog.exo.core, goog.exo.hls";
    }
}
