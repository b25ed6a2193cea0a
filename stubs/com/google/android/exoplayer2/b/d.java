// Stand-in for ExoPlayer 2.9.6's AudioFocusManager (b.d); it never holds audio focus.
package com.google.android.exoplayer2.b;

public class d {

    public Object a;

    public void a(final boolean forceAbandon) {
    }
}
