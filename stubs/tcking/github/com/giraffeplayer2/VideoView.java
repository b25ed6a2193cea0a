// Stand-in for giraffeplayer2's VideoView: it decodes and draws nothing.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    public PlayerListener playerListener;
    public final VideoInfo videoInfo = new VideoInfo();
    private final GiraffePlayer player = new GiraffePlayer(videoInfo);

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiraffePlayer getPlayer() {
        return player;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
