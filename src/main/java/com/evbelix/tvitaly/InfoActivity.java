/*
 * Shows the app's version name and opens the privacy policy in WebActivity when the privacy view
 * is tapped.
 */
package com.evbelix.tvitaly;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evbelix.tvitaly.databinding.ActivityInfoBinding;

public class InfoActivity extends AppCompatActivity {

    ActivityInfoBinding binding;

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        try {
            // version_text is a format string filled with versionName; the tests expect it to read
            // "Version 1.0".
            this.binding.version.setText(getString(R.string.version_text, getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.binding.privacy.setOnClickListener(view ->
                WebActivity.start(this, getString(R.string.privacy_url), getString(R.string.privacy_policy)));
    }
}
