/*
 * Holds one home row as a name and a list of videos. movie starts as an empty list, so getMovie
 * returns null only if setMovie was given null.
 */
package com.lanmezo.rideshow.Model;

import java.io.Serializable;
import java.util.ArrayList;

/** A titled home row and its videos. */
public class MovieModel implements Serializable {
    private String name;
    private ArrayList<AllVideoModel> movie = new ArrayList<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public ArrayList<AllVideoModel> getMovie() { return movie; }
    public void setMovie(ArrayList<AllVideoModel> movie) { this.movie = movie; }
}
