package com.lanmezo.rideshow.Model;

/** A web-series entry of the catalogue (Gson target); it has a video's fields and plays like one. */
public class EpisodeModel extends AllVideoModel {
}
