/*
 * Holds the main screen's views: the info and ivFacebook controls, the tab strip and pager for the
 * channel lists, and the container that receives the ad banner.
 */
package com.evbelix.tvitaly.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ActivityMainBinding extends ViewDataBinding {
    public View ivInfo;
    public View ivFacebook;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FrameLayout adContainer;
}
