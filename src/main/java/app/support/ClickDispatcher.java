/*
 * Handles a view click according to an integer kind fixed at construction, casting the target to
 * the activity type that kind expects. Kind 2 dismisses the alert dialog of a BasicActivity and
 * leaves that activity open. Every other kind closes its screen through onBackPressed, so the
 * button behaves like the system Back key.
 */
package app.support;

import android.view.View;

import com.lanmezo.rideshow.ActivityUI.AllNewReleaseActivity;
import com.lanmezo.rideshow.ActivityUI.BasicActivity;
import com.lanmezo.rideshow.ActivityUI.ContactUs;
import com.lanmezo.rideshow.ActivityUI.GenreRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.GenreVideoRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.MoviesRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.MySubscriptions;
import com.lanmezo.rideshow.ActivityUI.PrivacyPolicyActivity;
import com.lanmezo.rideshow.ActivityUI.SearchRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.ViewAllActivity;
import com.lanmezo.rideshow.ActivityUI.WebSeriesRiffleActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Kinds 1 through 10 each map to one screen type; any other value, including 0, is treated as
     * the web-series screen by the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind expects; a mismatch only shows up as a
     * ClassCastException on the first click.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((AllNewReleaseActivity) target).onBackPressed();
                return;
            case 2:
                ((BasicActivity) target).getAlertDialog().dismiss();
                return;
            case 3:
                ((ContactUs) target).onBackPressed();
                return;
            case 4:
                ((GenreRiffleActivity) target).onBackPressed();
                return;
            case 5:
                ((GenreVideoRiffleActivity) target).onBackPressed();
                return;
            case 6:
                ((MoviesRiffleActivity) target).onBackPressed();
                return;
            case 7:
                ((MySubscriptions) target).onBackPressed();
                return;
            case 8:
                ((PrivacyPolicyActivity) target).onBackPressed();
                return;
            case 9:
                ((SearchRiffleActivity) target).onBackPressed();
                return;
            case 10:
                ((ViewAllActivity) target).onBackPressed();
                return;
            // Catches every unlisted kind, so a mistyped kind with a different target class fails
            // here rather than being ignored.
            default:
                ((WebSeriesRiffleActivity) target).onBackPressed();
                return;
        }
    }
}
