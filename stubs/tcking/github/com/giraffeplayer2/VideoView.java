// Stand-in for giraffeplayer2's VideoView: a plain view holding its video info, listener and player; nothing is decoded or drawn.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    public i a;
    public final p b = new p();
    private final e player = new e(b);

    public VideoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public e getPlayer() {
        return player;
    }

    public p getVideoInfo() {
        return b;
    }
}
