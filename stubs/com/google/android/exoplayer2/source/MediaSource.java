// Stand-in for ExoPlayer 2.9.6's MediaSource and its media period id.
package com.google.android.exoplayer2.source;

public interface MediaSource {

    final class MediaPeriodId {
    }
}
