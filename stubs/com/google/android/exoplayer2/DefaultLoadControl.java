// Stand-in for ExoPlayer 2.9.6's DefaultLoadControl.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
