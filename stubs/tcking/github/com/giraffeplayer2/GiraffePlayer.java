// Stand-in for giraffeplayer2's GiraffePlayer: start() records the address it would play.
package tcking.github.com.giraffeplayer2;

import android.net.Uri;

public class GiraffePlayer {

    private final VideoInfo videoInfo;
    public Uri playing;

    public GiraffePlayer(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void start() {
        playing = videoInfo.uri;
    }
}
