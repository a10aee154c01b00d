/*
 * Robolectric tests check that each list screen shows its items and that typing in its search box
 * narrows the adapter, with the error view shown only when nothing matches. Movies, web series and
 * category screens read encrypted files written in setUp and fill their adapters in the
 * background, so tests wait for the adapter. The new-release, view-all, search and genre screens
 * read static lists in AppConstants, which each test clears and fills before building the screen.
 * Other checks cover search opened from home, a genre click passing its name and file, and a
 * category row being bound twice.
 */
package com.lanmezo.rideshow.ActivityUI;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanmezo.rideshow.Model.AllVideoModel;
import com.lanmezo.rideshow.Model.CategoryModel;
import com.lanmezo.rideshow.Model.EpisodeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.CategoryItemHolder;
import adapter.ContentAdapter;
import app.data.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Each list screen shows the catalogue's items, and its search box narrows them (no match: the error text). */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Application context from HomeTestData.setUp, used for intents and file writes.
     */
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        ctx = HomeTestData.setUp();
        // Three movies, two web series and one category file; the counts and search results below
        // depend on these names.
        HomeTestData.write(ctx, "movie.json", HomeTestData.list("Alpha", "Beta", "Gamma"));
        HomeTestData.write(ctx, "webseries.json", HomeTestData.list("Web One", "Web Two"));
        HomeTestData.write(ctx, "cat_action.json", HomeTestData.list("Action A", "Action B"));
    }

    /**
     * Checks the count right after setting the text, so filtering must happen synchronously on
     * each change. A count of 0 expects the error view visible, any other count expects it gone.
     * Example: among Alpha, Beta and Gamma, gam matches only Gamma, so shown is 1 and the error
     * view is gone.
     */
    private static void search(EditText box, TextView error, ContentAdapter adapter, String text, int shown) {
        box.setText(text);
        assertEquals(shown, adapter.getItemCount());
        assertEquals(shown == 0 ? View.VISIBLE : View.GONE, error.getVisibility());
    }

    @Test
    public void moviesAndWebSeriesLoadTheirFilesAndFilter() throws Exception {
        MoviesRiffleActivity movies = Robolectric.buildActivity(MoviesRiffleActivity.class).setup().get();
        HomeTestData.waitFor(() -> movies.adapter != null);
        assertEquals(3, movies.adapter.getItemCount());
        // A lower-case query matches a capitalised name, so the filter ignores case; clearing the
        // box below brings back all 3.
        search(movies.searchEdit, movies.errorView, movies.adapter, "gam", 1);
        search(movies.searchEdit, movies.errorView, movies.adapter, "zzz", 0);
        search(movies.searchEdit, movies.errorView, movies.adapter, "", 3);

        WebSeriesRiffleActivity web = Robolectric.buildActivity(WebSeriesRiffleActivity.class).setup().get();
        HomeTestData.waitFor(() -> web.adapter != null);
        assertEquals(2, web.adapter.getItemCount());
        search(web.searchEdit, web.errorView, web.adapter, "two", 1);
    }

    @Test
    public void categoryScreenReadsTheFileNamedInItsExtras() throws Exception {
        // The screen takes its title and its catalogue file from these two extras.
        Intent intent = new Intent(ctx, GenreVideoRiffleActivity.class).putExtra("title", "Action").putExtra("filename", "cat_action.json");
        GenreVideoRiffleActivity genre = Robolectric.buildActivity(GenreVideoRiffleActivity.class, intent).setup().get();
        HomeTestData.waitFor(() -> genre.adapter != null);
        assertEquals("Action", genre.titleView.getText().toString());
        assertEquals(2, genre.adapter.getItemCount());
        // b matches Action B only.
        search(genre.searchEdit, genre.errorView, genre.adapter, "b", 1);
    }

    @Test
    public void sharedListsShowInTheirScreens() {
        Gson gson = new Gson();
        // Cleared first so only the items added here are counted.
        AppConstants.couponList.clear();
        AppConstants.couponList.add(gson.fromJson(HomeTestData.video("New One"), EpisodeModel.class));
        AppConstants.couponList.add(gson.fromJson(HomeTestData.video("New Two"), EpisodeModel.class));
        AllNewReleaseActivity releases = Robolectric.buildActivity(AllNewReleaseActivity.class).setup().get();
        assertEquals(2, releases.adapter.getItemCount());
        search(releases.searchInput, releases.errorView, releases.adapter, "one", 1);

        AppConstants.allVideos.clear();
        AppConstants.allVideos.add(gson.fromJson(HomeTestData.video("Row A"), AllVideoModel.class));
        ViewAllActivity all = Robolectric.buildActivity(ViewAllActivity.class, new Intent(ctx, ViewAllActivity.class).putExtra("title", "Row")).setup().get();
        assertEquals("Row", all.titleView.getText().toString());
        assertEquals(1, all.adapter.getItemCount());
        // x matches nothing in Row A, so the count is 0 and the error view is visible.
        search(all.searchEdit, all.errorView, all.adapter, "x", 0);

        AppConstants.searchList.clear();
        AppConstants.searchList.add(gson.fromJson(HomeTestData.video("Findme"), AllVideoModel.class));
        AppConstants.searchList.add(gson.fromJson(HomeTestData.video("Other"), AllVideoModel.class));
        SearchRiffleActivity find = Robolectric.buildActivity(SearchRiffleActivity.class).setup().get();
        assertEquals(2, find.adapter.getItemCount());
        search(find.searchEdit, find.errorView, find.adapter, "find", 1);
    }

    @Test
    public void homeSearchOpensSearchWhichLoadsTheMoviesAndFilters() throws Exception {
        MainRiffleActivity home = Robolectric.buildActivity(MainRiffleActivity.class).setup().get();
        home.findViewById(com.lanmezo.rideshow.R.id.btnSearch).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchRiffleActivity.class.getName(), open.getComponent().getClassName());

        // With the static list empty, the search screen is expected to load the three movies from
        // movie.json in the background, hence the wait.
        AppConstants.searchList.clear();
        SearchRiffleActivity find = Robolectric.buildActivity(SearchRiffleActivity.class, open).setup().get();
        HomeTestData.waitFor(() -> find.adapter != null);
        assertEquals(3, find.adapter.getItemCount());
        search(find.searchEdit, find.errorView, find.adapter, "beta", 1);
        search(find.searchEdit, find.errorView, find.adapter, "zzz", 0);
        assertEquals("No data found", find.errorView.getText().toString());
    }

    @Test
    public void genresListCategoriesAndOneOpensItsVideos() {
        AppConstants.pendingPurchases.clear();
        // The genres screen reads its categories from this static list.
        AppConstants.pendingPurchases.add(new Gson().fromJson("{\"name\":\"Action\",\"image\":\"\",\"file_name\":\"cat_action.json\"}", CategoryModel.class));
        AppConstants.pendingPurchases.add(new Gson().fromJson("{\"name\":\"Drama\",\"image\":\"\",\"file_name\":\"cat_drama.json\"}", CategoryModel.class));
        GenreRiffleActivity genres = Robolectric.buildActivity(GenreRiffleActivity.class).setup().get();
        assertEquals(2, genres.adapter.getItemCount());

        RecyclerView list = genres.videoList;
        // Fixed measure and layout so the view holder at position 1 exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is Drama, so its name and file must arrive as the extras.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(genres).getNextStartedActivity();
        assertEquals(GenreVideoRiffleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Drama", next.getStringExtra("title"));
        assertEquals("cat_drama.json", next.getStringExtra("filename"));

        search(genres.searchInput, genres.errorView, genres.adapter, "dra", 1);
    }

    @Test
    public void aCategoryRowReboundFromANameToAnImageShowsTheImage() {
        AppConstants.pendingPurchases.clear();
        AppConstants.pendingPurchases.add(new Gson().fromJson("{\"name\":\"Action\",\"image\":\"\"}", CategoryModel.class));
        AppConstants.pendingPurchases.add(new Gson().fromJson("{\"name\":\"Drama\",\"image\":\"img/drama.png\"}", CategoryModel.class));
        GenreRiffleActivity genres = Robolectric.buildActivity(GenreRiffleActivity.class).setup().get();
        // One holder is bound twice to check rebinding: position 0 has an empty image, so its
        // label shows; position 1 has an image path, so binding must show the thumbnail and hide
        // the label left visible by the first bind.
        CategoryItemHolder row = (CategoryItemHolder) genres.adapter.createViewHolder(genres.videoList, genres.adapter.getItemViewType(0));
        genres.adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.label.getVisibility());
        genres.adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.thumbnail.getVisibility());
        assertEquals(View.GONE, row.label.getVisibility());
    }
}
