// Stand-in for ExoPlayer 2.9.6's ErrorMessageProvider.
package com.google.android.exoplayer2.util;

import android.util.Pair;

public interface ErrorMessageProvider<T> {
    Pair getErrorMessage();
}
