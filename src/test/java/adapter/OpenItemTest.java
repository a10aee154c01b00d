/*
 * Checks, under Robolectric, where a tap on a video card leads. setUp builds a movies screen
 * holding the videos Alpha and Beta through HomeTestAccess. bound forces a 1080 by 1920 layout so
 * that list rows exist, and next reads the intent the activity last started from its shadow.
 * Before each click the VIP status is written through OnlineAdPrefs, and for a user without VIP
 * the stored PaymentType picks which purchase screen opens. The last two tests check the free flag
 * of VideoListAdapter and the page mapping of BannerPagerAdapter.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanmezo.rideshow.ActivityUI.HomeTestAccess;
import com.lanmezo.rideshow.ActivityUI.MoviesRiffleActivity;
import com.lanmezo.rideshow.Model.AllVideoModel;
import com.lanmezo.rideshow.Model.MovieModel;
import com.lanmezo.rideshow.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.data.OnlineAdPrefs;
import app.payment.BannerPagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opening a video: the player for a VIP user, the plan screen otherwise; the trial row plays for all. */
@RunWith(RobolectricTestRunner.class)
public class OpenItemTest {
    /**
     * Built anew for each test. Position 1 of its videoList is Beta, which the first test relies
     * on when it expects Beta's title and URL.
     */
    private MoviesRiffleActivity screen;

    @Before
    public void setUp() throws Exception {
        screen = HomeTestAccess.moviesScreen("Alpha", "Beta");
    }

    /**
     * A RecyclerView only creates view holders during layout, so the exact measure and layout pass
     * is what lets findViewHolderForAdapterPosition return a holder. A position that is not laid
     * out gives null here, and reading itemView then throws a NullPointerException.
     */
    private static View bound(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the oldest started intent not yet read and removes it, so each call made right after
     * a click returns that click's intent; it returns null when nothing was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks the same bound card three times without rebinding. This shows that the click reads
     * the stored VIP status and payment type at tap time, not at bind time.
     */
    @Test
    public void videoPlaysForVipAndOpensThePlanScreenOtherwise() {
        View item = bound(screen.videoList, 1);
        // Without a plan the premium badge shows, and the default payment type leads to the UPI
        // purchase screen.
        OnlineAdPrefs.saveVipStatus("", false);
        assertEquals(View.VISIBLE, item.findViewById(R.id.premium_badge).getVisibility());
        item.findViewById(R.id.background).performClick();
        assertEquals("com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity", next(screen).getComponent().getClassName());

        // The value is written straight through the shared editor, and commit makes it readable
        // before the next click; type 1 switches the purchase screen to the Wb one.
        OnlineAdPrefs.prefsEditor.putInt("PaymentType", 1).commit();
        item.findViewById(R.id.background).performClick();
        assertEquals("com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity", next(screen).getComponent().getClassName());

        // With VIP on, the same tap opens the player. It carries the item's title, a URL ending in
        // /v/Beta.m3u8, and the data extra as an empty JSON array.
        OnlineAdPrefs.saveVipStatus("freepack", true);
        item.findViewById(R.id.background).performClick();
        Intent play = next(screen);
        assertEquals("com.fenrivik.MasterPlayerActivity", play.getComponent().getClassName());
        assertEquals("Beta", play.getStringExtra("video_title"));
        assertEquals("http://127.0.0.1/v/Beta.m3u8", play.getStringExtra("url"));
        assertEquals("[]", play.getStringExtra("data"));
    }

    /**
     * Puts one row, Trial Data, holding a single video through VideoListAdapter twice. With free
     * true the badge is gone and a user without VIP still gets the player; with free false the
     * badge shows and the tap opens the UPI purchase screen.
     */
    @Test
    public void trialRowPlaysWithoutAPlanButOtherRowsDoNot() {
        OnlineAdPrefs.saveVipStatus("", false);
        Gson gson = new Gson();
        ArrayList<AllVideoModel> videos = new ArrayList<>();
        videos.add(gson.fromJson("{\"name\":\"Trial\",\"url\":\"http://127.0.0.1/v/t.mp4\"}", AllVideoModel.class));
        MovieModel row = new MovieModel();
        row.setName("Trial Data");
        row.setMovie(videos);
        ArrayList<MovieModel> rows = new ArrayList<>();
        rows.add(row);
        // Each pass gets a fresh RecyclerView and adapter. Both passes share screen, so next takes
        // exactly the one intent that pass started.
        for (boolean free : new boolean[]{true, false}) {
            RecyclerView home = new RecyclerView(screen);
            home.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(screen));
            home.setAdapter(new VideoListAdapter(screen, rows, free));
            // Each row holds its own nested rvSection list, which needs its own layout pass before
            // its first card exists.
            RecyclerView cards = bound(home, 0).findViewById(R.id.rvSection);
            View card = bound(cards, 0);
            assertEquals(free ? View.GONE : View.VISIBLE, card.findViewById(R.id.premium_badge).getVisibility());
            card.performClick();
            assertEquals(free ? "com.fenrivik.MasterPlayerActivity" : "com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity",
                    next(screen).getComponent().getClassName());
        }
    }

    /**
     * With VIP on, two banner items give 4 pages. Page 0 shows the last item, B2, and page 3 shows
     * the first, B1, so a click on either opens that banner's own video.
     */
    @Test
    public void bannerPagesShowTheirItemAndOpenIt() {
        OnlineAdPrefs.saveVipStatus("freepack", true);
        ArrayList list = new ArrayList();
        list.add(new Gson().fromJson("{\"name\":\"B1\",\"pot_image\":\"http://127.0.0.1/b1.jpg\",\"url\":\"u1\"}", AllVideoModel.class));
        list.add(new Gson().fromJson("{\"name\":\"B2\",\"pot_image\":\"http://127.0.0.1/b2.jpg\",\"url\":\"u2\"}", AllVideoModel.class));
        // The activity and items fields are set directly after construction; the clicks start the
        // player from that activity, which is why next(screen) sees them.
        BannerPagerAdapter banners = new BannerPagerAdapter(2, list, true);
        banners.activity = screen;
        banners.items = list;
        assertEquals(4, banners.getCount());
        FrameLayout pager = new FrameLayout(screen);
        View last = (View) banners.instantiateItem(pager, 0);
        last.findViewById(R.id.cvItem).performClick();
        assertEquals("B2", next(screen).getStringExtra("video_title"));
        View first = (View) banners.instantiateItem(pager, 3);
        first.findViewById(R.id.cvItem).performClick();
        assertEquals("u1", next(screen).getStringExtra("url"));
    }
}
