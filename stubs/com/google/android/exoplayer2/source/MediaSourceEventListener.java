// Stand-in for ExoPlayer 2.9.6's MediaSourceEventListener.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import java.io.IOException;

public interface MediaSourceEventListener {
    default void a(int windowIndex, MediaPeriodId mediaPeriodId) { }
    /**
     * onLoadError here gets no load info, media data or canceled flag, unlike ExoPlayer's.
     */
    default void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, IOException error) { }
    default void b(int windowIndex, MediaPeriodId mediaPeriodId) { }
    default void c(int windowIndex, MediaPeriodId mediaPeriodId) { }
    default void d(int windowIndex, MediaPeriodId mediaPeriodId) { }
    default void e(int windowIndex, MediaPeriodId mediaPeriodId) { }
    default void f(int windowIndex, MediaPeriodId mediaPeriodId) { }
    default void g(int windowIndex, MediaPeriodId mediaPeriodId) { }
}
