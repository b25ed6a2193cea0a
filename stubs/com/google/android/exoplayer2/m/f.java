// Stand-in for ExoPlayer 2.9.6's ErrorMessageProvider (m.f): the message a player view shows.
package com.google.android.exoplayer2.m;

import android.util.Pair;

public interface f<T> {
    Pair a();
}
