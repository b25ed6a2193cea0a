/*
 * Shows one channel: its title, a play control that opens ExoPlayerActivity with the same item,
 * and a favorite checkbox. start hands the item over as the serializable extra "data", which
 * onCreate reads back. favorites reads the set of favorited page addresses from the private
 * "PRODUCT_APP" preferences, which FavoriteFragment also uses.
 */
package com.evbelix.tvitaly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evbelix.tvitaly.databinding.ActivityDetailBinding;
import com.evbelix.tvitaly.model.VideoItem;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DetailActivity extends AppCompatActivity {

    ActivityDetailBinding binding;
    VideoItem videoData;

    public static void start(final Context context, final VideoItem videoData) {
        final Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("data", videoData);
        context.startActivity(intent);
    }

    public static Set<String> favorites(final Context context) {
        // Returns a copy because the set instance that getStringSet returns must not be modified;
        // an absent key gives an empty set.
        return new HashSet<>(context.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE)
                .getStringSet("favorites", Collections.<String>emptySet()));
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        // This is null unless the activity was opened with the "data" extra, as start does.
        this.videoData = (VideoItem) getIntent().getSerializableExtra("data");
        this.binding.title.setText(videoData.title);
        this.binding.play.setOnClickListener(view -> ExoPlayerActivity.start(this, videoData));
        final Set<String> favorites = favorites(this);
        this.binding.favorite.setChecked(favorites.contains(videoData.url));
        // The listener changes the copy read in onCreate and writes the whole set back on every
        // toggle; apply saves it asynchronously.
        this.binding.favorite.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                favorites.add(videoData.url);
            } else {
                favorites.remove(videoData.url);
            }
            getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE).edit().putStringSet("favorites", favorites).apply();
        });
    }
}
