/*
 * Builds the main screen: a view pager with a home tab and a favorites tab linked to a tab layout,
 * a banner in the ad container, and an interstitial ad that is requested at startup and kept in a
 * static field on AdsHelper. Before the layout is set, it runs the b_2 startup call with logging
 * enabled, and it initialises the ads SDK before any ad request. Two header icons open the info
 * screen or an external viewer for the page link held in string resources.
 */
package com.evbelix.tvitaly;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.a.a.b_2;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.evbelix.tvitaly.common.AdsHelper;
import com.evbelix.tvitaly.common.DialogHelper;
import com.evbelix.tvitaly.common.SectionsPagerAdapter;
import com.evbelix.tvitaly.databinding.ActivityMainBinding;
import com.evbelix.tvitaly.fragment.FavoriteFragment;
import com.evbelix.tvitaly.fragment.HomeFragment;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityMainBinding binding;
    private SectionsPagerAdapter pagerAdapter;
    private DialogHelper dialogHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Start analytics with logging enabled
        b_2.a_2 builder = new b_2.a_2();
        builder.logEnabled = true;
        if (b_2.d()) {
            b_2.a(b_2.a_2.a, builder.logEnabled, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.i, this, "YOUR_ANALYTICS_API_KEY");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The ads SDK is initialised before the banner and interstitial below make their requests.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(HomeFragment.newInstance(), getString(R.string.title_home));
        pagerAdapter.addFragment(FavoriteFragment.newInstance(), getString(R.string.title_favorite));
        binding.viewPager.setAdapter(pagerAdapter);
        // Pending binding updates are flushed before the tabs are linked, so the tab layout sees
        // the pager with its adapter already set.
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The container is emptied first, so it holds exactly one banner view.
        binding.adContainer.removeAllViews();
        binding.adContainer.addView(AdsHelper.createBanner(this));
        // The interstitial is held in a static field, so it is built on the application context.
        AdsHelper.interstitialAd = new InterstitialAd(getApplicationContext());
        // The ad unit id must be set before loadAd is called.
        AdsHelper.interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        AdsHelper.interstitialAd.loadAd(AdsHelper.createAdRequest());

        binding.ivInfo.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);


        dialogHelper = new DialogHelper();

        getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE).getBoolean("Dialog", true);
    }

    /**
     * Both icons share this one listener, and the view id selects the action; any other id does
     * nothing.
     */
    public void onClick(final View view) {
        switch ( view.getId()) {
            case R.id.ivInfo: {
                startActivity(new Intent(this, InfoActivity.class));
                break;
            }
            case R.id.ivFacebook: {
                try {
                    // ACTION_VIEW throws ActivityNotFoundException when no installed app can open
                    // the link; the catch logs the error, so the tap has no visible effect.
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.facebook_page))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
