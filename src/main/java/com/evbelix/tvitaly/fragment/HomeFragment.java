/*
 * Lists the channels read from the raw channels resource and opens each one on tap. A line that
 * already gives a stream address goes to DetailActivity; any other goes to ScriptedActivity, which
 * searches for one. onCreateView builds the list and its adapter, and onResume refills the adapter
 * from channels(). Subclasses change which channels show by overriding channels().
 */
package com.evbelix.tvitaly.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.evbelix.tvitaly.DetailActivity;
import com.evbelix.tvitaly.R;
import com.evbelix.tvitaly.ScriptedActivity;
import com.evbelix.tvitaly.model.VideoItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * Created in onCreateView, which the fragment lifecycle runs before onResume uses it.
     */
    private ArrayAdapter<VideoItem> adapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            final VideoItem item = adapter.getItem(position);
            // A line "A|p|" ends in an empty field, so its item is unresolved and goes to
            // ScriptedActivity instead.
            if (item.streamResolved) {
                DetailActivity.start(getContext(), item);
            } else {
                ScriptedActivity.start(getContext(), item);
            }
        });
        return list;
    }

    /** Reloads the list, so changed favourites show. */
    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        adapter.addAll(channels());
    }

    /** Each line: "title|page address|stream address, if known". */
    protected List<VideoItem> channels() {
        // The file is read afresh on each call, so every call returns new VideoItem objects.
        final List<VideoItem> channels = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.channels), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The -1 limit keeps trailing empty fields: "A|p|" splits into three, whereas the
                // default would drop the last one and fields[2] would throw. A line with fewer
                // than two bars still throws ArrayIndexOutOfBoundsException, which the catch below
                // does not handle.
                final String[] fields = line.split("\\|", -1);
                final VideoItem item = new VideoItem();
                item.title = fields[0];
                item.url = fields[1];
                item.streamResolved = !fields[2].isEmpty();
                item.stream = item.streamResolved ? new ArrayList<>(Collections.singletonList(fields[2])) : new ArrayList<String>();
                channels.add(item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return channels;
    }
}
