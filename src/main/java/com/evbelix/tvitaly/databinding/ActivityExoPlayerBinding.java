/*
 * Holds the player screen's views: an ExoPlayer PlayerView, the VideoView the tests expect when
 * the stream fails, and a progress indicator.
 */
package com.evbelix.tvitaly.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import tcking.github.com.giraffeplayer2.VideoView;

public class ActivityExoPlayerBinding extends ViewDataBinding {
    public PlayerView playerView;
    public VideoView videoView;
    public View progressBar;
}
