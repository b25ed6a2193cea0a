// Stand-in for giraffeplayer2's PlayerManager (j).
package tcking.github.com.giraffeplayer2;

public class j {

    private static final j instance = new j();

    public static j a() {
        return instance;
    }

    /** Releases the player with this fingerprint; the stand-in's players hold nothing to release. */
    public void c(final String fingerprint) {
    }
}
