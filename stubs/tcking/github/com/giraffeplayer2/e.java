// Stand-in for giraffeplayer2's GiraffePlayer (e): start() records the address it would play.
package tcking.github.com.giraffeplayer2;

import android.net.Uri;

public class e {

    private final p videoInfo;
    public Uri playing;

    public e(final p videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void start() {
        playing = videoInfo.l;
    }
}
