/*
 * Holds the web screen's toolbar, progress view, WebView, and the error view that replaces the
 * WebView when loading fails.
 */
package com.evbelix.tvitaly.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class ActivityWebBinding extends ViewDataBinding {
    public Toolbar toolbar;
    public View progressBar;
    public WebView webView;
    public View errorView;
}
