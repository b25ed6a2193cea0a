// Stand-in for ExoPlayer 2.9.6's PlaybackParameters (ah).
package com.google.android.exoplayer2;

public class ah {
}
