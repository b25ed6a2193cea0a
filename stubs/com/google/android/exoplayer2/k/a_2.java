// Stand-in for ExoPlayer 2.9.6's AdaptiveTrackSelection (k.a_2) and its factory (k.a_2.a_3).
package com.google.android.exoplayer2.k;

import com.google.android.exoplayer2.l.m;

public class a_2 {

    public static class a_3 {
        public a_3(final m bandwidthMeter) {
        }
    }
}
