// Stand-in for ExoPlayer 2.9.6's ExoPlayerImpl.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExoPlayerImpl {

    public Object mediaSource;
    public final Internal internalPlayer = new Internal();
    public final Handler eventHandler = new Handler(Looper.getMainLooper());

    public static final class Internal {
        /**
         * A plain executor here; ExoPlayer's internal player uses a HandlerThread.
         */
        private final ExecutorService thread = Executors.newSingleThreadExecutor();

        void execute(Runnable task) {
            thread.execute(task);
        }

        public void release() {
            thread.shutdownNow();
        }
    }
}
