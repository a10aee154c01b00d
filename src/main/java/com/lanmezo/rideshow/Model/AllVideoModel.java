package com.lanmezo.rideshow.Model;

import java.io.Serializable;

/** One playable video of the catalogue (Gson target): title, images, stream url and its request headers. */
public class AllVideoModel implements Serializable {
    /**
     * Gson matches JSON keys to these field names exactly, so renaming a field stops that key from
     * being read.
     */
    private String name;
    private String image;
    private String pot_image;
    private String url;
    // JSON array text of {"key","value"} request headers, handed to the player as its "data" extra
    private String data;

    public String getName() { return name; }
    public String getImage() { return image; }
    public String getPot_image() { return pot_image; }
    public String getUrl() { return url; }
    public String getData() { return data; }
}
