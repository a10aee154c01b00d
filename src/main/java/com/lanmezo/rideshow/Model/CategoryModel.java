package com.lanmezo.rideshow.Model;

import java.io.Serializable;

/** A category (Gson target): its name, image and the downloaded file that lists its videos. */
public class CategoryModel implements Serializable {
    private String name;
    private String image;
    /**
     * Named after its JSON key, as Gson maps keys to field names.
     */
    private String file_name;

    public String getName() { return name; }
    public String getImage() { return image; }
    public String getFile_name() { return file_name; }
}
