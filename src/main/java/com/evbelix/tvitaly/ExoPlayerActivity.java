/*
 * Plays the first stream address of the VideoItem passed in the launching Intent as HLS through an
 * ExoPlayer shown in playerView, and switches to the second video view in the layout when the HLS
 * source reports a load error. A shared CookieManager is installed as the process-wide default
 * CookieHandler, and cookies are stored under the stream's URI before the source is built, so HTTP
 * requests that consult the default handler can send them. While ExoPlayer is active, its state
 * listener drives the progress bar; after a switch, the fallback view's listener drives it.
 * onPause and onResume toggle play-when-ready, and onDestroy records the position fields before
 * tearing the player down field by field.
 */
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

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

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

import tcking.github.com.giraffeplayer2.GiraffePlayer;
import tcking.github.com.giraffeplayer2.PlayerListener;
import tcking.github.com.giraffeplayer2.PlayerManager;
import tcking.github.com.giraffeplayer2.VideoInfo;
import tcking.github.com.giraffeplayer2.VideoView;

import tv.danmaku.ijk.media.player.IjkTimedText;

public class ExoPlayerActivity extends AppCompatActivity {

    /**
     * Static, so every instance of this activity shares one cookie jar; the static block sets
     * ACCEPT_ALL once, so the manager stores any cookie it is given.
     */
    private static final CookieManager cookieManager = new CookieManager();
    ActivityExoPlayerBinding binding;
    /**
     * Read from the "data" extra in onCreate; its stream list must hold at least one entry,
     * because both onCreate and the load-error handler read stream.get(0).
     */
    VideoItem videoData;
    private SimpleExoPlayer player;
    private boolean playWhenReady = true;
    /**
     * These start at their defaults for each new activity instance, and nothing changes them
     * before the seekTo call in onCreate, so that seek always targets window 0 at position 0.
     */
    private int currentWindow = 0;
    private long playbackPosition = 0;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
    }

    /**
     * The item travels as a Serializable extra under the key "data", which onCreate reads back
     * with getSerializableExtra and casts to VideoItem.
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
        // If the extra is absent, the cast yields null, and the stream lookup below throws a
        // NullPointerException.
        videoData = (VideoItem) getIntent().getSerializableExtra("data");

        // Create the player
        final AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        // Tracks are chosen adaptively from bandwidth estimates; the renderers and load control
        // use library defaults.
        player =   ExoPlayerFactory.newSimpleInstance(this,new DefaultRenderersFactory(this), new DefaultTrackSelector(videoTrackSelectionFactory),new DefaultLoadControl());

        binding.playerView.setPlayer(player);
        // The exception is ignored, so every playback error shows the same player_error text with
        // code 0.
        binding.playerView.setErrorMessageProvider(new ErrorMessageProvider<ExoPlaybackException>() {
            @Override
            public final Pair getErrorMessage() {
                return Pair.create(0, ExoPlayerActivity.this.getString(R.string.player_error));
            }
        });
        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        String userAgent = Util.getUserAgent(this,getPackageName());
        // HTTP requests carry a user agent built from the package name, and their transfer sizes
        // feed this bandwidth meter, which is a different instance from the one given to the track
        // selection factory.
        final DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent,bandwidthMeter);
        // Wrapping the HTTP factory lets the same source also read non-network URIs, such as local
        // files or content URIs, through one factory.
        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,bandwidthMeter,httpDataSourceFactory);

        // Only the first stream entry is played; an empty list throws IndexOutOfBoundsException
        // here.
        String url = videoData.stream.get(0);
        Uri videoURI = Uri.parse(url);

        // Created on the main thread because onCreate runs there, so media source events,
        // including onLoadError, which changes views, are delivered on the UI thread.
        Handler mainHandler = new Handler();
        // The identity check leaves the default alone when it is already this manager, so repeated
        // launches don't reinstall it.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);

        }
        // Attach the CloudFront cookies to the stream address
        ArrayList<HttpCookie> cookies = new ArrayList<>();
        cookies.add(new HttpCookie("CloudFront-Policy","cookie-value"));
        cookies.add(new HttpCookie("CloudFront-Signature","cookie-value"));
        cookies.add(new HttpCookie("CloudFront-Key-Pair-Id","cookie-value"));
        // URI.create throws IllegalArgumentException for characters that Uri.parse above accepts,
        // so a stream address that is not a valid java.net URI fails here.
        URI cookieUri = URI.create(url);
        CookieStore cookieStore = cookieManager.getCookieStore();
        for (HttpCookie cookie : cookies) {
            cookieStore.add(cookieUri, cookie);
        }

        // The source is assembled from the factory's fields instead of through a create call:
        // checkState refuses a factory that has already been used, chunkless preparation is
        // enabled so tracks can be reported from the master playlist without first loading media
        // chunks, and setting isCreateCalled marks the factory as used.
        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
        Assertions.checkState(!mediaSourceFactory.isCreateCalled);
        mediaSourceFactory.allowChunklessPreparation = true;
        mediaSourceFactory.isCreateCalled = true;
        HlsMediaSource mediaSource = new HlsMediaSource(videoURI, mediaSourceFactory.hlsDataSourceFactory, mediaSourceFactory.extractorFactory,
                mediaSourceFactory.compositeSequenceableLoaderFactory, mediaSourceFactory.loadErrorHandlingPolicy,
                mediaSourceFactory.playlistTrackerFactory.createTracker(mediaSourceFactory.hlsDataSourceFactory, mediaSourceFactory.loadErrorHandlingPolicy, mediaSourceFactory.playlistParser),
                mediaSourceFactory.allowChunklessPreparation, mediaSourceFactory.tag);

        // Events are posted through mainHandler, so the handlers below can touch the binding's
        // views directly.
        mediaSource.addEventListener(mainHandler,new MediaSourceEventListener(){

            @Override
            public void a(int windowIndex, MediaPeriodId mediaPeriodId) {

            }

            @Override
            public void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, IOException error) {

                // Stop ExoPlayer and fall back to the IJK video view when the stream fails to load
                if (player != null) {
                    // ExoPlayer is stopped before the fallback starts, so the two players don't
                    // play the same stream at once.
                    player.stop();
                }
                binding.videoView.setVisibility(View.VISIBLE);
                binding.playerView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);

                VideoView videoView = binding.videoView;
                String url = videoData.stream.get(0);
                VideoInfo videoInfo = videoView.videoInfo;
                Uri uri = Uri.parse(url);
                // The fallback view's previous player is released only when a different address
                // was set before; on a first call (lastUri null) or with the same address, it is
                // kept.
                if (videoInfo.lastUri != null && !videoInfo.lastUri.equals(uri)) {
                    PlayerManager.getInstance().releaseByFingerprint(videoInfo.fingerprint);
                }
                videoInfo.uri = uri;
                // Recording the address as lastUri makes a repeated error with the same stream
                // skip the release above.
                videoInfo.lastUri = videoInfo.uri;
                // This whole block runs again on every reported load error, so each error restarts
                // the fallback view's player.
                videoView.getPlayer().start();
                binding.videoView.getVideoInfo().s = true;

                binding.videoView.getVideoInfo().i = false;

                // Only two overrides act: a(GiraffePlayer, int) hides the progress bar and
                // f(GiraffePlayer) shows it; the others are empty.
                binding.videoView.playerListener = new PlayerListener() {
                    @Override
                    public void a(int what, int extra) {

                    }

                    @Override
                    public boolean a(GiraffePlayer player, int what, int extra) {
                        return false;
                    }

                    @Override
                    public void a(GiraffePlayer player, String text) {

                    }

                    @Override
                    public void a(GiraffePlayer player, IjkTimedText text) {

                    }

                    @Override
                    public boolean b(GiraffePlayer player, int what, int extra) {
                        return false;
                    }

                    @Override
                    public void c(int width, int height) {

                    }

                    @Override
                    public void a(GiraffePlayer player) {

                    }

                    @Override
                    public void a(GiraffePlayer player, int progress) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void b(GiraffePlayer player, int progress) {

                    }

                    @Override
                    public void b(int width, int height) {

                    }

                    @Override
                    public void b(GiraffePlayer player) {

                    }

                    @Override
                    public void c(GiraffePlayer player) {

                    }

                    @Override
                    public void d(GiraffePlayer player) {

                    }

                    @Override
                    public void e(GiraffePlayer player) {

                    }

                    @Override
                    public void f(GiraffePlayer player) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void g(GiraffePlayer player) {

                    }
                };
            }

            @Override
            public void b(int windowIndex, MediaPeriodId mediaPeriodId) {

            }

            @Override
            public void c(int windowIndex, MediaPeriodId mediaPeriodId) {

            }

            @Override
            public void f(int windowIndex, MediaPeriodId mediaPeriodId) {

            }

            @Override
            public void g(int windowIndex, MediaPeriodId mediaPeriodId) {

            }

            @Override
            public void d(int windowIndex, MediaPeriodId mediaPeriodId) {

            }

            @Override
            public void e(int windowIndex, MediaPeriodId mediaPeriodId) {

            }
        });

        // Preparing with resetPosition true and then seeking places playback at the saved window
        // and position.
        player.prepare(mediaSource, true);
        player.seekTo(currentWindow, playbackPosition);

        // The second prepare passes resetPosition false, so the position set by the seek above is
        // kept.
        player.prepare(mediaSource, false);
        player.addListener(new Player.EventListener() {
            @Override
            public void a() {

            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {

            }

            @Override
            public void b() {

            }


            public void onPlayerStateChanged(final int playbackState) {
                // State 3 hides the progress bar and state 2 shows it; any other state leaves its
                // visibility unchanged, and each return has the effect of a break.
                switch (playbackState) {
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
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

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
            // The position, window and play flag are copied while the player still exists, because
            // the reference is cleared at the end of this block.
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            // Release the player and everything it holds
            AudioFocusManager audioFocus = player.audioFocusManager;
            // Audio focus is abandoned only when audio attributes were set, because focus is only
            // requested in that case.
            if (audioFocus.audioAttributes != null) {
                audioFocus.abandonAudioFocus(true);
            }
            ExoPlayerImpl playerImpl = player.player;
            Log.i("ExoPlayerImpl",
                    "Release " + Integer.toHexString(System.identityHashCode(playerImpl)) + " [ExoPlayerLib/2.9.6] [" + Util.DEVICE_DEBUG_INFO
                    + "] [" + ExoPlayerLibraryInfo.registeredModules() + "]");
            playerImpl.mediaSource = null;
            // After the internal player is released, pending messages on its event handler are
            // dropped so none are delivered to this destroyed activity.
            playerImpl.internalPlayer.release();
            playerImpl.eventHandler.removeCallbacksAndMessages(null);
            // Surface callbacks are removed before the surface is released, so no callback can
            // touch a released surface.
            player.removeSurfaceCallbacks();
            if (player.surface != null) {
                // Released only when the player owns it, but the reference is dropped either way.
                if (player.ownsSurface) {
                    player.surface.release();
                }
                player.surface = null;
            }
            if (player.mediaSource != null) {
                // The analytics collector is detached from both the media source and the bandwidth
                // meter, so neither keeps a reference to the released player.
                player.mediaSource.removeEventListener(player.analyticsCollector);
                player.mediaSource = null;
            }
            player.bandwidthMeter.removeEventListener(player.analyticsCollector);
            player.currentCues = Collections.emptyList();
            // Clearing the reference makes the null checks in onPause and onResume skip any later
            // lifecycle call.
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Pausing through play-when-ready keeps the prepared source and buffer, so resuming
            // does not reload the stream.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // Play-when-ready is set to true without consulting the playWhenReady field, so
            // playback always resumes when the screen returns.
            player.setPlayWhenReady(true);
        }
    }
}
