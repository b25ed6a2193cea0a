// Stand-in for giraffeplayer2's video info (p).
package tcking.github.com.giraffeplayer2;

import android.net.Uri;

public class p {
    public Uri g;
    public String h = Integer.toHexString(System.identityHashCode(this));
    public boolean i = true;
    public Uri l;
    public boolean s;
}
