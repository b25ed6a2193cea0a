// Stand-in for ExoPlayer 2.9.6's DefaultRenderersFactory (h_2); the stand-in player renders nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class h_2 {

    public h_2(final Context context) {
    }
}
