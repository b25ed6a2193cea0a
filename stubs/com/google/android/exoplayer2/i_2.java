// Stand-in for ExoPlayer 2.9.6's ExoPlaybackException (i_2).
package com.google.android.exoplayer2;

public class i_2 extends Exception {
}
