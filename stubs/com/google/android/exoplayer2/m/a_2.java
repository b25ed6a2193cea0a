// Stand-in for ExoPlayer 2.9.6's Assertions (m.a_2).
package com.google.android.exoplayer2.m;

public class a_2 {

    public static void b(final boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
