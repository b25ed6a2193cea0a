/*
 * Runs ExoPlayerActivity against a local HTTP server that answers every request with one chosen
 * status and records its Cookie header. With a 200 answer, the progress bar must hide, signed
 * CloudFront cookies must be sent, and the media source must be cleared on destroy. With a 404
 * answer, the screen must switch to the VideoView on the same address.
 */
package com.evbelix.tvitaly;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evbelix.tvitaly.model.VideoItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerActivityTest {

    private HttpServer server;
    /**
     * Volatile because the server thread writes it and the test thread reads it.
     */
    private volatile String cookies;

    @After
    public void stop() {
        server.stop(0);
    }

    private ActivityController<ExoPlayerActivity> play(int status) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the stream
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            cookies = exchange.getRequestHeaders().getFirst("Cookie");
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        VideoItem item = new VideoItem();
        item.stream = Collections.singletonList("http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8");
        return Robolectric.buildActivity(ExoPlayerActivity.class, new Intent().putExtra("data", item)).setup();
    }

    @Test
    public void playsWithTheCookiesAndReleasesOnDestroy() throws Exception {
        ActivityController<ExoPlayerActivity> controller = play(200);
        ExoPlayerActivity activity = controller.get();
        // Waits for the progress bar to go before checking the cookies, which the handler records
        // while serving the request.
        AppFlow.await(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        assertTrue(cookies, cookies.matches("CloudFront-Policy=.*; CloudFront-Signature=.*; CloudFront-Key-Pair-Id=.*"));
        // Kept before destroy so that the same player can be checked after release.
        SimpleExoPlayer player = activity.binding.playerView.player;
        controller.destroy();
        assertNull(player.mediaSource);
    }

    @Test
    public void fallsBackToTheVideoViewWhenTheStreamFails() throws Exception {
        ExoPlayerActivity activity = play(404).get();
        AppFlow.await(() -> activity.binding.videoView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.playerView.getVisibility());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals(Uri.parse(activity.videoData.stream.get(0)), activity.binding.videoView.getPlayer().playing);
        // State 1 is idle, so the failed player is not left buffering.
        assertEquals(1, activity.binding.playerView.player.playbackState);
    }
}
