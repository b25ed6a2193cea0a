// Stand-in for ExoPlayer 2.9.6's DefaultDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public class DefaultDataSourceFactory {

    private final DefaultHttpDataSourceFactory httpFactory;

    /**
     * The context and bandwidth meter are ignored.
     */
    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DefaultHttpDataSourceFactory httpFactory) {
        this.httpFactory = httpFactory;
    }

    public void open(Uri uri) throws IOException {
        httpFactory.open(uri);
    }
}
