// Stand-in for ExoPlayer 2.9.6's PlayerView (ui.PlayerView): a plain view that holds its player and
// error message provider and draws nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ag;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.m.f;

public class PlayerView extends FrameLayout {

    public ag player;
    public f<? super i_2> errorMessageProvider;

    public PlayerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(final ag player) {
        this.player = player;
    }

    public void setErrorMessageProvider(final f<? super i_2> errorMessageProvider) {
        this.errorMessageProvider = errorMessageProvider;
    }
}
