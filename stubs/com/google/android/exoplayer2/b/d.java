// Stand-in for ExoPlayer 2.9.6's AudioFocusManager (b.d); the stand-in plays no audio, so it has no
// audio manager and never holds focus.
package com.google.android.exoplayer2.b;

public class d {

    public Object a;

    /** Gives up audio focus. */
    public void a(final boolean forceAbandon) {
    }
}
