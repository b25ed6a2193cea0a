// Stand-in for ExoPlayer 2.9.6's Assertions.
package com.google.android.exoplayer2.util;

public class Assertions {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
