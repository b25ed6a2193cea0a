// Stand-in for ExoPlayer 2.9.6's DefaultDataSourceFactory (l.o): it opens addresses through the
// HTTP factory it is given.
package com.google.android.exoplayer2.l;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public class o {

    private final q httpFactory;

    public o(final Context context, final m listener, final q httpFactory) {
        this.httpFactory = httpFactory;
    }

    public void a(final Uri uri) throws IOException {
        httpFactory.a(uri);
    }
}
