package com.evbelix.tvitaly.model;

import java.io.Serializable;
import java.util.List;

/** A channel: its title, its page address and, once known, its stream addresses. */
public class VideoItem implements Serializable {
    public String title;
    public String url;
    public List<String> stream;
    public boolean streamResolved;

    @Override
    public String toString() {
        return title;
    }
}
