// Stand-in for ExoPlayer 2.9.6's HlsMediaSource: it requests the address and reports a failure
// to each listener on its handler.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HlsMediaSource {

    private final Uri uri;
    private final DefaultDataSourceFactory tracker;
    private final Map<MediaSourceEventListener, Handler> listeners = new ConcurrentHashMap<>();

    /**
     * Only the address and the playlist tracker are kept; every other argument, including the data
     * source factory, is ignored.
     */
    public HlsMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, Object extractorFactory,
                          Object compositeSequenceableLoaderFactory, Object loadErrorHandlingPolicy,
                          DefaultDataSourceFactory playlistTracker, boolean allowChunklessPreparation, Object tag) {
        this.uri = uri;
        this.tracker = playlistTracker;
    }

    public void addEventListener(Handler handler, MediaSourceEventListener listener) {
        listeners.put(listener, handler);
    }

    public void removeEventListener(MediaSourceEventListener listener) {
        listeners.remove(listener);
    }

    public void load() throws IOException {
        tracker.open(uri);
    }

    public void loadError(IOException error) {
        // Reports window index 0 and a null period id to every listener, each through its own
        // handler.
        listeners.forEach((listener, handler) -> handler.post(() -> listener.onLoadError(0, null, error)));
    }

    public interface TrackerFactory {
        DefaultDataSourceFactory createTracker(DefaultDataSourceFactory dataSourceFactory, Object policy, Object parser);
    }

    public static class Factory {
        public final DefaultDataSourceFactory hlsDataSourceFactory;
        public Object extractorFactory, playlistParser, compositeSequenceableLoaderFactory, loadErrorHandlingPolicy, tag;
        public TrackerFactory playlistTrackerFactory = (dataSourceFactory, policy, parser) -> dataSourceFactory;
        public boolean allowChunklessPreparation;
        public boolean isCreateCalled;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            hlsDataSourceFactory = dataSourceFactory;
        }
    }
}
