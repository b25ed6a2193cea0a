// Stand-in for ExoPlayer 2.9.6's HlsMediaSource (i.c.j) and its factory (i.c.j.a_2): its playlist
// tracker requests the address; a failure reaches each listener through the handler it was added with.
package com.google.android.exoplayer2.i.c;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.l.o;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class j {

    private final Uri uri;
    private final o tracker;
    private final Map<com.google.android.exoplayer2.i.j, Handler> listeners = new ConcurrentHashMap<>();

    public j(final Uri uri, final o dataSourceFactory, final Object b, final Object e, final Object f,
             final o playlistTracker, final boolean g, final Object tag, final byte unused) {
        this.uri = uri;
        this.tracker = playlistTracker;
    }

    public void a(final Handler handler, final com.google.android.exoplayer2.i.j listener) {
        listeners.put(listener, handler);
    }

    public void a(final com.google.android.exoplayer2.i.j listener) {
        listeners.remove(listener);
    }

    /** Loads the playlist; runs off the main thread. */
    public void load() throws IOException {
        tracker.a(uri);
    }

    public void loadError(final IOException error) {
        listeners.forEach((listener, handler) -> handler.post(() -> listener.a(0, null, error)));
    }

    /** Makes the playlist tracker: here the data source factory. */
    public interface TrackerFactory {
        o createTracker(o dataSourceFactory, Object f, Object c);
    }

    public static class a_2 {
        public final o a;
        public Object b, c, e, f_3, i;
        public TrackerFactory d = (dataSourceFactory, f, c) -> dataSourceFactory;
        public boolean g;
        /** Whether a source was created. */
        public boolean h;

        public a_2(final o dataSourceFactory) {
            a = dataSourceFactory;
        }
    }
}
