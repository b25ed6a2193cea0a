/*
 * A channel handed between screens as a Serializable extra; ArrayAdapter lists it by toString,
 * which gives the title.
 */
package com.evbelix.tvitaly.model;

import java.io.Serializable;
import java.util.List;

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
