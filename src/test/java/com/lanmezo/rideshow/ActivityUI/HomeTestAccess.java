package com.lanmezo.rideshow.ActivityUI;

import org.robolectric.Robolectric;

/** Home-area test helper for tests in other packages: a movies screen over a small catalogue. */
public final class HomeTestAccess {
    /**
     * Writes movie.json with the given names and returns the movies screen once its background
     * load has set the adapter.
     */
    public static MoviesRiffleActivity moviesScreen(String... names) throws Exception {
        HomeTestData.write(HomeTestData.setUp(), "movie.json", HomeTestData.list(names));
        MoviesRiffleActivity movies = Robolectric.buildActivity(MoviesRiffleActivity.class).setup().get();
        HomeTestData.waitFor(() -> movies.adapter != null);
        return movies;
    }
}
