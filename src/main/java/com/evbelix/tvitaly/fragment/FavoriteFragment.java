/*
 * Shows only favorited channels by filtering HomeFragment's list, so it reloads on each onResume
 * just as the home tab does.
 */
package com.evbelix.tvitaly.fragment;

import com.evbelix.tvitaly.DetailActivity;
import com.evbelix.tvitaly.model.VideoItem;

import java.util.List;
import java.util.Set;

public class FavoriteFragment extends HomeFragment {

    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    @Override
    protected List<VideoItem> channels() {
        final Set<String> favorites = DetailActivity.favorites(getContext());
        final List<VideoItem> channels = super.channels();
        // Keeps the items whose page address is in the saved set; with no favorites the list comes
        // out empty.
        channels.removeIf(item -> !favorites.contains(item.url));
        return channels;
    }
}
