package com.evbelix.tvitaly;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ag;
import com.google.android.exoplayer2.ah;
import com.google.android.exoplayer2.b.d;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.h_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.l.m;
import com.google.android.exoplayer2.l.o;
import com.google.android.exoplayer2.l.q;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.m.aa;
import com.google.android.exoplayer2.m.i;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.z;

import com.evbelix.tvitaly.databinding.ActivityExoPlayerBinding;
import com.evbelix.tvitaly.model.VideoItem;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;

import tcking.github.com.giraffeplayer2.VideoView;
import tcking.github.com.giraffeplayer2.e;
import tcking.github.com.giraffeplayer2.j;
import tcking.github.com.giraffeplayer2.p;

import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * Plays the first stream address of the passed VideoItem with ExoPlayer, and switches to the IJK
 * video view in the same layout if that source reports a load error.
 */
public class ExoPlayerActivity extends AppCompatActivity {

    /**
     * One manager is shared by every instance, so cookies stored for a stream address last for the
     * life of the process.
     */
    private static final CookieManager cookieManager = new CookieManager();
    ActivityExoPlayerBinding binding;
    VideoItem videoData;
    private ag player;
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
    }

    /**
     * The VideoItem goes in as a Serializable extra under "data"; onCreate reads that same key and
     * needs a non-empty stream list.
     */
    public static void start(final Context context, final VideoItem videoData) {
        final Intent intent = new Intent(context, ExoPlayerActivity.class);
        intent.putExtra("data",videoData);
        context.startActivity(intent);
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().getDecorView().setSystemUiVisibility(3846);
        this.binding =  DataBindingUtil.setContentView(this, R.layout.activity_exoplayer);
        videoData = (VideoItem) getIntent().getSerializableExtra("data");

        // Create the player
        final com.google.android.exoplayer2.k.a_2.a_3 videoTrackSelectionFactory = new com.google.android.exoplayer2.k.a_2.a_3(new m());
        player =   k_2.a(this,new h_2(this), new com.google.android.exoplayer2.k.c(videoTrackSelectionFactory),new f_2());

        binding.playerView.setPlayer(player);
        // Every playback error shows the same player_error text, paired with 0, whatever the
        // cause.
        binding.playerView.setErrorMessageProvider(new com.google.android.exoplayer2.m.f<i_2>() {
            @Override
            public final Pair a() {
                return Pair.create(0, ExoPlayerActivity.this.getString(R.string.player_error));
            }
        });
        final m bandwidthMeter = new m();
        String userAgent = aa.a(this,getPackageName());
        final com.google.android.exoplayer2.l.q dataSource = new com.google.android.exoplayer2.l.q(userAgent,bandwidthMeter);
        final o defaultdataSource = new o(this,bandwidthMeter,dataSource);

        // Only the first address is used; an empty stream list throws here and the screen fails to
        // open.
        String url = videoData.stream.get(0);
        Uri videoURI = Uri.parse(url);

        Handler mainHandler = new Handler();
        // Installing the manager only when it is not already the default keeps repeated opens from
        // replacing it. It has to be in place before the stream is requested so the cookies below
        // go out with the HTTP requests.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);

        }
        // Attach the CloudFront cookies to the stream address
        ArrayList<HttpCookie> cookies = new ArrayList<>();
        cookies.add(new HttpCookie("CloudFront-Policy","cookie-value"));
        cookies.add(new HttpCookie("CloudFront-Signature","cookie-value"));
        cookies.add(new HttpCookie("CloudFront-Key-Pair-Id","cookie-value"));
        // The cookies are stored against the full stream address, so they are sent only on
        // requests the store matches to that URI.
        URI cookieUri = URI.create(url);
        CookieStore cookieStore = cookieManager.getCookieStore();
        for (HttpCookie cookie : cookies) {
            cookieStore.add(cookieUri, cookie);
        }

        com.google.android.exoplayer2.i.c.j.a_2 mediaSourceFactory = new com.google.android.exoplayer2.i.c.j.a_2(defaultdataSource);
        com.google.android.exoplayer2.m.a_2.b(!mediaSourceFactory.h);
        mediaSourceFactory.g = true;
        mediaSourceFactory.h = true;
        com.google.android.exoplayer2.i.c.j audioSource = new com.google.android.exoplayer2.i.c.j(videoURI, mediaSourceFactory.a, mediaSourceFactory.b, mediaSourceFactory.e,
                mediaSourceFactory.f_3, mediaSourceFactory.d.createTracker(mediaSourceFactory.a, mediaSourceFactory.f_3, mediaSourceFactory.c), mediaSourceFactory.g, mediaSourceFactory.i, (byte) 0);

        // mainHandler was created on the main thread in onCreate, so these callbacks run there and
        // can change the views directly.
        audioSource.a(mainHandler,new com.google.android.exoplayer2.i.j(){

            @Override
            public void a(int windowIndex, com.google.android.exoplayer2.i.i.a_2 mediaPeriodId) {

            }

            @Override
            public void a(int windowIndex, com.google.android.exoplayer2.i.i.a_2 mediaPeriodId, IOException error) {
                error.getMessage();

                // Stop ExoPlayer and fall back to the IJK video view when the stream fails to load
                if (player != null) {
                    player.stop();
                }
                binding.videoView.setVisibility(View.VISIBLE);
                binding.playerView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);

                VideoView videoView = binding.videoView;
                String url = videoData.stream.get(0);
                p videoInfo = videoView.b;
                Uri uri = Uri.parse(url);
                // The old address is passed on only when one was set and it differs from the new
                // one; a first load or the same address skips this.
                if (videoInfo.l != null && !videoInfo.l.equals(uri)) {
                    j.a().c(videoInfo.h);
                }
                videoInfo.g = uri;
                videoInfo.l = videoInfo.g;
                videoView.getPlayer().start();
                binding.videoView.getVideoInfo().s = true;

                binding.videoView.getVideoInfo().i = false;

                // Only two callbacks act: the one taking a progress value hides the spinner and f
                // shows it again.
                binding.videoView.a = new tcking.github.com.giraffeplayer2.i() {
                    @Override
                    public void a(int what, int extra) {

                    }

                    @Override
                    public boolean a(e player, int what, int extra) {
                        return false;
                    }

                    @Override
                    public void a(e player, String text) {

                    }

                    @Override
                    public void a(e player, IjkTimedText text) {

                    }

                    @Override
                    public boolean b(e player, int what, int extra) {
                        return false;
                    }

                    @Override
                    public void c(int width, int height) {

                    }

                    @Override
                    public void a(e player) {

                    }

                    @Override
                    public void a(e player, int progress) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void b(e player, int progress) {

                    }

                    @Override
                    public void b(int width, int height) {

                    }

                    @Override
                    public void b(e player) {

                    }

                    @Override
                    public void c(e player) {

                    }

                    @Override
                    public void d(e player) {

                    }

                    @Override
                    public void e(e player) {

                    }

                    @Override
                    public void f(e player) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void g(e player) {

                    }
                };
            }

            @Override
            public void b(int windowIndex, com.google.android.exoplayer2.i.i.a_2 mediaPeriodId) {

            }

            @Override
            public void c(int windowIndex, com.google.android.exoplayer2.i.i.a_2 mediaPeriodId) {

            }

            @Override
            public void f(int windowIndex, com.google.android.exoplayer2.i.i.a_2 mediaPeriodId) {

            }

            @Override
            public void g(int windowIndex, com.google.android.exoplayer2.i.i.a_2 mediaPeriodId) {

            }

            @Override
            public void d(int windowIndex, com.google.android.exoplayer2.i.i.a_2 mediaPeriodId) {

            }

            @Override
            public void e(int windowIndex, com.google.android.exoplayer2.i.i.a_2 mediaPeriodId) {

            }
        });

        player.a(audioSource, true);
        player.a(currentWindow, playbackPosition);

        player.a(audioSource, false);
        player.a(new z.a_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(i_2 e) {

            }

            @Override
            public void b() {

            }


            public void a_(final int n) {
                // State 2 shows the spinner and state 3 hides it. Any other state leaves it as it
                // is, so a spinner shown at 2 stays until 3 arrives.
                switch (n) {
                    case 3: {
                        binding.progressBar.setVisibility(View.GONE);
                        return;
                    }

                    case 2: {
                        binding.progressBar.setVisibility(View.VISIBLE);

                        return;
                    }
                }
            }

            @Override
            public void a(ah playbackParameters) {

            }

            @Override
            public void e() {

            }

            @Override
            public void d() {

            }

            @Override
            public void f() {

            }

            @Override
            public void g() {

            }

            @Override
            public void c() {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Position, window and play flag are read first, because the player field is cleared
            // at the end of this block.
            playbackPosition = player.q();
            currentWindow = player.o();
            playWhenReady = player.k();
            // Release the player and everything it holds
            ag releasedPlayer = player;
            d audioFocus = releasedPlayer.l;
            if (audioFocus.a != null) {
                audioFocus.a(true);
            }
            l_2 playerImpl = releasedPlayer.c;
            // The instance is named by its identity hash in hex, e.g. a hash of 255 prints "ff".
            i.b("ExoPlayerImpl",
                    "Release " + Integer.toHexString(System.identityHashCode(playerImpl)) + " [ExoPlayerLib/2.9.6] [" + aa.e
                    + "] [" + n_2.a() + "]");
            playerImpl.f = null;
            playerImpl.d.a();
            // Passing null removes every pending callback and message on that handler, not just
            // one kind.
            playerImpl.c.removeCallbacksAndMessages(null);
            releasedPlayer.A();
            if (releasedPlayer.o != null) {
                // o is released only when p is set, but the reference is dropped either way.
                if (releasedPlayer.p) {
                    releasedPlayer.o.release();
                }
                releasedPlayer.o = null;
            }
            if (releasedPlayer.t != null) {
                releasedPlayer.t.a(releasedPlayer.k);
                releasedPlayer.t = null;
            }
            releasedPlayer.j.a(releasedPlayer.k);
            releasedPlayer.u = Collections.emptyList();
            // With the field cleared, onPause and onResume skip the player from here on.
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.a(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.a(true);
        }
    }
}
