// Stand-in for ExoPlayer 2.9.6's MediaSourceEventListener (i.j); a(int, a_2, IOException) is the
// load error.
package com.google.android.exoplayer2.i;

import java.io.IOException;

public interface j {
    default void a(int windowIndex, i.a_2 mediaPeriodId) { }
    default void a(int windowIndex, i.a_2 mediaPeriodId, IOException error) { }
    default void b(int windowIndex, i.a_2 mediaPeriodId) { }
    default void c(int windowIndex, i.a_2 mediaPeriodId) { }
    default void d(int windowIndex, i.a_2 mediaPeriodId) { }
    default void e(int windowIndex, i.a_2 mediaPeriodId) { }
    default void f(int windowIndex, i.a_2 mediaPeriodId) { }
    default void g(int windowIndex, i.a_2 mediaPeriodId) { }
}
