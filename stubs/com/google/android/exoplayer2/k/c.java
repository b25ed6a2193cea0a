// Stand-in for ExoPlayer 2.9.6's DefaultTrackSelector (k.c).
package com.google.android.exoplayer2.k;

public class c {

    public c(final a_2.a_3 trackSelectionFactory) {
    }
}
