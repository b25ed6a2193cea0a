/*
 * Holds the progress bar and the loading text shown while a channel page is searched for its
 * stream.
 */
package com.evbelix.tvitaly.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityScriptedBinding extends ViewDataBinding {
    public ProgressBar progressBar;
    public TextView loadingText;
}
