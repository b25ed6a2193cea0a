// Stand-in for ExoPlayer 2.9.6's SimpleExoPlayer (ag): no decoding and no rendering. Preparing a
// source requests its address off the main thread; the player is buffering (state 2) meanwhile
// and ready (state 3) once the source answers.
package com.google.android.exoplayer2;

import android.view.Surface;

import com.google.android.exoplayer2.b.d;
import com.google.android.exoplayer2.l.m;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ag {

    public final l_2 c = new l_2();
    public final d l = new d();
    public final m j = new m();
    /** Stands in for the analytics collector. */
    public final com.google.android.exoplayer2.i.j k = new com.google.android.exoplayer2.i.j() {
    };
    public Surface o;
    public boolean p;
    public com.google.android.exoplayer2.i.c.j t;
    public List<Object> u = Collections.emptyList();
    private final List<z.a_2> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int window;
    private long position;
    /** 1 idle, 2 buffering, 3 ready. */
    public int playbackState = 1;

    /** Prepares the source, once. */
    public void a(final com.google.android.exoplayer2.i.c.j source, final boolean resetPosition) {
        if (resetPosition) {
            a(0, 0L);
        }
        if (t == source) {
            return;
        }
        t = source;
        c.f = source;
        source.a(c.c, k);
        state(2);
        c.d.execute(() -> {
            try {
                source.load();
                state(3);
            } catch (IOException e) {
                source.loadError(e);
            }
        });
    }

    private void state(final int playbackState) {
        this.playbackState = playbackState;
        c.c.post(() -> listeners.forEach(listener -> listener.a_(playbackState)));
    }

    public void a(final int windowIndex, final long positionMs) {
        window = windowIndex;
        position = positionMs;
    }

    public void a(final z.a_2 listener) {
        listeners.add(listener);
    }

    public void a(final boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Stops playback and goes idle. */
    public void stop() {
        state(1);
    }

    public boolean k() {
        return playWhenReady;
    }

    public int o() {
        return window;
    }

    public long q() {
        return position;
    }

    /** Removes the surface holder's callbacks: none here. */
    public void A() {
    }
}
