// Stand-in for giraffeplayer2's player listener (i); the stand-in player fires no events.
package tcking.github.com.giraffeplayer2;

import tv.danmaku.ijk.media.player.IjkTimedText;

public interface i {
    void a(int what, int extra);
    boolean a(e player, int what, int extra);
    void a(e player, String text);
    void a(e player, IjkTimedText text);
    boolean b(e player, int what, int extra);
    void c(int width, int height);
    void a(e player);
    void a(e player, int progress);
    void b(e player, int progress);
    void b(int width, int height);
    void b(e player);
    void c(e player);
    void d(e player);
    void e(e player);
    void f(e player);
    void g(e player);
}
