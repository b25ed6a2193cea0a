// Stand-in for ExoPlayer 2.9.6's AudioFocusManager.
package com.google.android.exoplayer2.audio;

public class AudioFocusManager {

    public Object audioAttributes;

    public void abandonAudioFocus(boolean forceAbandon) {
    }
}
