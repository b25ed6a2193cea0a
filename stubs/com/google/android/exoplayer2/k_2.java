// Stand-in for ExoPlayer 2.9.6's ExoPlayerFactory (k_2).
package com.google.android.exoplayer2;

import android.content.Context;

public class k_2 {

    public static ag a(final Context context, final h_2 renderersFactory, final com.google.android.exoplayer2.k.c trackSelector,
                       final f_2 loadControl) {
        return new ag();
    }
}
