/*
 * Holds the detail screen's views: the title text, the play control and the favorite checkbox that
 * DetailActivity wires up.
 */
package com.evbelix.tvitaly.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityDetailBinding extends ViewDataBinding {
    public TextView title;
    public View play;
    public CheckBox favorite;
}
