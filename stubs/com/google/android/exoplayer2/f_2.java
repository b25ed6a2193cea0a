// Stand-in for ExoPlayer 2.9.6's DefaultLoadControl (f_2).
package com.google.android.exoplayer2;

public class f_2 {
}
