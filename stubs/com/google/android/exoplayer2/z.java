// Stand-in for ExoPlayer 2.9.6's Player (z) and its event listener (z.a_2).
package com.google.android.exoplayer2;

public interface z {

    interface a_2 {
        void a();
        void a(i_2 error);
        void b();
        void a_(int playbackState);
        void a(ah playbackParameters);
        void c();
        void d();
        void e();
        void f();
        void g();
    }
}
