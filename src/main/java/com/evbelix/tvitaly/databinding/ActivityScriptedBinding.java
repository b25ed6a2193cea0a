package com.evbelix.tvitaly.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_scripted: a field for each view used, named by its id. */
public class ActivityScriptedBinding extends ViewDataBinding {
    public ProgressBar progressBar;
    public TextView loadingText;
}
