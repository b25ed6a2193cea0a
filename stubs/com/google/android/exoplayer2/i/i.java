// Stand-in for ExoPlayer 2.9.6's MediaSource (i.i) and its media period id (i.i.a_2).
package com.google.android.exoplayer2.i;

public interface i {

    final class a_2 {
    }
}
