// Stand-in for ExoPlayer 2.9.6's Player and its event listener.
package com.google.android.exoplayer2;

public interface Player {

    interface EventListener {
        void a();
        void onPlayerError(ExoPlaybackException error);
        void b();
        void onPlayerStateChanged(int playbackState);
        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
        void c();
        void d();
        void e();
        void f();
        void g();
    }
}
