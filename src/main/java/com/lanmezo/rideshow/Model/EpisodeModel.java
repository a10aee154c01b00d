package com.lanmezo.rideshow.Model;

import java.io.Serializable;

/** A web-series entry of the catalogue (Gson target); it plays like a video. */
public class EpisodeModel implements Serializable {
    private String name;
    private String image;
    private String pot_image;
    private String url;
    private String data;

    public String getName() { return name; }
    public String getImage() { return image; }
    public String getPot_image() { return pot_image; }
    public String getUrl() { return url; }
    public String getData() { return data; }
}
