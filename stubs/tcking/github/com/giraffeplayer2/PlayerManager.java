// Stand-in for giraffeplayer2's PlayerManager; its players hold nothing to release.
package tcking.github.com.giraffeplayer2;

public class PlayerManager {

    private static final PlayerManager instance = new PlayerManager();

    public static PlayerManager getInstance() {
        return instance;
    }

    public void releaseByFingerprint(String fingerprint) {
    }
}
