// Stand-in for ExoPlayer 2.9.6's SimpleExoPlayer: it decodes and renders nothing, and is
// buffering while the source requests its address off the main thread, then ready.
package com.google.android.exoplayer2;

import android.view.Surface;

import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {

    public final ExoPlayerImpl player = new ExoPlayerImpl();
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    public final MediaSourceEventListener analyticsCollector = new MediaSourceEventListener() {
    };
    public Surface surface;
    public boolean ownsSurface;
    public HlsMediaSource mediaSource;
    public List<Object> currentCues = Collections.emptyList();
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int window;
    private long position;
    /** 1 idle, 2 buffering, 3 ready. */
    public int playbackState = 1;

    public void prepare(HlsMediaSource source, boolean resetPosition) {
        if (resetPosition) {
            seekTo(0, 0L);
        }
        // The same source returns early here; ExoPlayer's prepare prepares again.
        if (mediaSource == source) {
            return;
        }
        mediaSource = source;
        player.mediaSource = source;
        source.addEventListener(player.eventHandler, analyticsCollector);
        state(2);
        player.internalPlayer.execute(() -> {
            try {
                source.load();
                state(3);
            } catch (IOException e) {
                source.loadError(e);
            }
        });
    }

    private void state(int playbackState) {
        this.playbackState = playbackState;
        player.eventHandler.post(() -> listeners.forEach(listener -> listener.onPlayerStateChanged(playbackState)));
    }

    /**
     * Only stores the values; ExoPlayer's seekTo also moves playback there.
     */
    public void seekTo(int windowIndex, long positionMs) {
        window = windowIndex;
        position = positionMs;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void stop() {
        state(1);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getCurrentWindowIndex() {
        return window;
    }

    public long getCurrentPosition() {
        return position;
    }

    /**
     * Empty here; ExoPlayer's version removes its surface and texture listeners.
     */
    public void removeSurfaceCallbacks() {
    }
}
