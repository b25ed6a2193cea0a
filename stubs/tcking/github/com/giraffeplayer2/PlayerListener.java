// Stand-in for giraffeplayer2's PlayerListener; the stand-in player fires no events.
package tcking.github.com.giraffeplayer2;

import tv.danmaku.ijk.media.player.IjkTimedText;

public interface PlayerListener {
    void a(int what, int extra);
    boolean a(GiraffePlayer player, int what, int extra);
    void a(GiraffePlayer player, String text);
    void a(GiraffePlayer player, IjkTimedText text);
    boolean b(GiraffePlayer player, int what, int extra);
    void c(int width, int height);
    void a(GiraffePlayer player);
    void a(GiraffePlayer player, int progress);
    void b(GiraffePlayer player, int progress);
    void b(int width, int height);
    void b(GiraffePlayer player);
    void c(GiraffePlayer player);
    void d(GiraffePlayer player);
    void e(GiraffePlayer player);
    void f(GiraffePlayer player);
    void g(GiraffePlayer player);
}
