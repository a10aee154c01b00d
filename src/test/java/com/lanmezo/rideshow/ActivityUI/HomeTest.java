/*
 * Robolectric tests check the home screen built from encrypted catalogue files written by
 * HomeTestData: a home.json list of rows, each with a slug, a file name and a title, plus a
 * categories file. setUp writes the default catalogue and sets the agreement flag and the static
 * settings the screen reads, and a test may overwrite files before building MainRiffleActivity.
 * Loading runs in the background, so tests wait until the category list has an adapter and treat
 * that as the end of loading. Checks cover list counts, which of the content and error views is
 * visible, and the activities that clicks start.
 */
package com.lanmezo.rideshow.ActivityUI;

import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AppConstants;
import app.data.OnlineAdPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen builds its rows from home.json and the files it names in the downloaded data. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Application context returned by HomeTestData.setUp, used to write files and read shared
     * preferences.
     */
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        ctx = HomeTestData.setUp();
        // Marks the terms as accepted so the screen loads at once; the start-message test sets it
        // false to get the terms dialog.
        ctx.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).edit().putBoolean("show", true).commit();
        AppConstants.isFreeData = true;
        AppConstants.popupDisplay = 2;
        // Slider and free_data rows feed their own views, and the hindi row carries the title that
        // the row-click check expects.
        HomeTestData.write(ctx, "home.json", "[{\"slug\":\"slider\",\"file_name\":\"slider.json\",\"name\":\"\"},"
                + "{\"slug\":\"free_data\",\"file_name\":\"free.json\",\"name\":\"Free\"},"
                + "{\"slug\":\"hindi\",\"file_name\":\"hindi.json\",\"name\":\"Hindi Movies\"}]");
        HomeTestData.write(ctx, "slider.json", HomeTestData.list("Banner A", "Banner B"));
        HomeTestData.write(ctx, "free.json", HomeTestData.list("Free A", "Free B"));
        HomeTestData.write(ctx, "hindi.json", HomeTestData.list("Hindi A", "Hindi B"));
        HomeTestData.write(ctx, "categories.json", "[{\"name\":\"Action\",\"image\":\"\",\"file_name\":\"cat_action.json\"},"
                + "{\"name\":\"Drama\",\"image\":\"\",\"file_name\":\"cat_drama.json\"}]");
    }

    @Test
    public void homeShowsBannersTrialRowHomeRowsWebRowAndCategories() throws Exception {
        // the web-series row comes from the stored new-release list
        java.io.File tmp = new java.io.File(ctx.getFilesDir(), "nr.json");
        HomeTestData.write(ctx, "nr.json", HomeTestData.list("Web A", "Web B"));
        OnlineAdPrefs.prefsEditor.putString("new_release_string", new String(java.nio.file.Files.readAllBytes(tmp.toPath()))).commit();
        // Replaces the default home.json with one that also has a new row pointing at nr.json.
        HomeTestData.write(ctx, "home.json", "[{\"slug\":\"slider\",\"file_name\":\"slider.json\",\"name\":\"\"},"
                + "{\"slug\":\"free_data\",\"file_name\":\"free.json\",\"name\":\"Free\"},"
                + "{\"slug\":\"new\",\"file_name\":\"nr.json\",\"name\":\"New\"},"
                + "{\"slug\":\"hindi\",\"file_name\":\"hindi.json\",\"name\":\"Hindi Movies\"}]");

        MainRiffleActivity home = Robolectric.buildActivity(MainRiffleActivity.class).setup().get();
        HomeTestData.waitFor(() -> home.categoryRecycler.getAdapter() != null);
        // Two slider entries are expected to give four pages in the banner pager.
        assertEquals(4, home.bannerViewPager.getAdapter().getCount());
        // The free row shows one item although free.json holds two.
        assertEquals(1, home.freeMovieList.getAdapter().getItemCount());
        // This list holds whole home rows; only one is counted here, and the row clicked below is
        // titled Hindi Movies.
        assertEquals(1, home.newReleaseList.getAdapter().getItemCount());
        assertEquals(2, home.webList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.webLayout.getVisibility());
        assertEquals(2, home.categoryRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.scrollView.getVisibility());
        assertEquals(View.GONE, home.errorLayout.getVisibility());

        // Besides starting the new-release screen, this click must fill couponList with the two
        // web items.
        home.seeNewLayout.performClick();
        assertEquals(AllNewReleaseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AppConstants.couponList.size());

        // a home row's title opens the whole row
        androidx.recyclerview.widget.RecyclerView rows = home.newReleaseList;
        // Measured and laid out at a fixed size so view holders exist; without layout
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lanmezo.rideshow.R.id.background).performClick();
        android.content.Intent all = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("Hindi Movies", all.getStringExtra("title"));
        // The click must first put the row's two items in allVideos for the view-all screen.
        assertEquals(2, AppConstants.allVideos.size());
    }

    @Test
    public void freeRowNeedsTheServerFlagAndNoBannersShowTheErrorView() throws Exception {
        // With the flag off the free row is hidden although free.json still has items, and the
        // empty slider file must switch the screen to its error view.
        AppConstants.isFreeData = false;
        HomeTestData.write(ctx, "slider.json", "[]");
        MainRiffleActivity home = Robolectric.buildActivity(MainRiffleActivity.class).setup().get();
        HomeTestData.waitFor(() -> home.categoryRecycler.getAdapter() != null);
        assertEquals(View.GONE, home.freeMovieList.getVisibility());
        assertEquals(View.VISIBLE, home.errorLayout.getVisibility());
        assertEquals(View.GONE, home.scrollView.getVisibility());
    }

    @Test
    public void bottomButtonsOpenTheirScreens() {
        MainRiffleActivity home = Robolectric.buildActivity(MainRiffleActivity.class).setup().get();
        // ids and screens are paired by index, so each click must start the class at the same
        // position.
        int[] ids = {com.lanmezo.rideshow.R.id.btnChannel, com.lanmezo.rideshow.R.id.btnTutorial, com.lanmezo.rideshow.R.id.btnFeedback, com.lanmezo.rideshow.R.id.btnTelegram};
        Class<?>[] screens = {SettingRiffleActivity.class, MoviesRiffleActivity.class, WebSeriesRiffleActivity.class, GenreRiffleActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(home.vipImage.getVisibility() == View.VISIBLE);
    }
    @Test
    public void startMessagesShowAndTheFirstRunAsksForTheTermsBeforeLoading() throws Exception {
        AppConstants.holdMessage = "Your payment is on hold";
        AppConstants.appMessage = "Welcome";
        // Terms not yet accepted: the screen must show the terms dialog and hold back loading, so
        // the category adapter stays null until accept is clicked.
        ctx.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).edit().putBoolean("show", false).commit();
        // The paymentHold extra is what makes the hold text visible.
        android.content.Intent start = new android.content.Intent(ctx, MainRiffleActivity.class).putExtra("paymentHold", true);
        MainRiffleActivity home = Robolectric.buildActivity(MainRiffleActivity.class, start).setup().get();
        assertEquals(View.VISIBLE, home.paymentHoldText.getVisibility());
        assertEquals("Welcome", home.userEmailText.getText().toString());
        assertTrue(home.termAlert.isShowing());
        assertEquals(null, home.categoryRecycler.getAdapter());

        home.termAlert.findViewById(com.lanmezo.rideshow.R.id.accept).performClick();
        HomeTestData.waitFor(() -> home.categoryRecycler.getAdapter() != null);
        assertTrue(ctx.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).getBoolean("show", false));
        assertEquals(2, home.categoryRecycler.getAdapter().getItemCount());
        // Resets the static messages for later tests; this only runs if every assertion above
        // passes.
        AppConstants.holdMessage = "";
        AppConstants.appMessage = "";
    }
}
