package com.evbelix.tvitaly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_info: a field for each view used, named by its id. */
public class ActivityInfoBinding extends ViewDataBinding {
    public TextView version;
    public View privacy;
}
