// Stand-in for ExoPlayer 2.9.6's DefaultBandwidthMeter.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {

    public void removeEventListener(Object listener) {
    }
}
