// Stand-in for giraffeplayer2's VideoInfo.
package tcking.github.com.giraffeplayer2;

import android.net.Uri;

public class VideoInfo {
    public Uri uri;
    public String fingerprint;
    public boolean i = true;
    public Uri lastUri;
    public boolean s;
}
