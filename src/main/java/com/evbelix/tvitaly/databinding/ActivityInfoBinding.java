/*
 * Holds the info screen's version text and the privacy control that InfoActivity listens to.
 */
package com.evbelix.tvitaly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityInfoBinding extends ViewDataBinding {
    public TextView version;
    public View privacy;
}
