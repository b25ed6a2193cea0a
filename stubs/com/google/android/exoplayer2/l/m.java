// Stand-in for ExoPlayer 2.9.6's DefaultBandwidthMeter (l.m); it measures nothing and keeps no listeners.
package com.google.android.exoplayer2.l;

public class m {

    public void a(final Object listener) {
    }
}
