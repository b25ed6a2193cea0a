// Stand-in for ExoPlayer 2.9.6's ExoPlayerImpl (l_2): the media source, the loading thread and the
// handler the player's events go out on.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class l_2 {

    public Object f;
    public final Internal d = new Internal();
    public final Handler c = new Handler(Looper.getMainLooper());

    public static final class Internal {
        private final ExecutorService thread = Executors.newSingleThreadExecutor();

        void execute(final Runnable task) {
            thread.execute(task);
        }

        public void a() {
            thread.shutdownNow();
        }
    }
}
