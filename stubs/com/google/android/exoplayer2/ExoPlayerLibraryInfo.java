// Stand-in for ExoPlayer 2.9.6's ExoPlayerLibraryInfo.
package com.google.android.exoplayer2;

public class ExoPlayerLibraryInfo {

    public static String registeredModules() {
        return "goog.exo.core, goog.exo.hls";
    }
}
