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

/**
 * Click listener that maps kind to one action on target; target must match the type the kind
 * expects, or the cast throws.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                ((AllNewReleaseActivity) obj).onBackPressed();
                return;
            case 2:
                ((BasicActivity) obj).getAlertDialog().dismiss();
                return;
            case 3:
                ((ContactUs) obj).onBackPressed();
                return;
            case 4:
                ((GenreRiffleActivity) obj).onBackPressed();
                return;
            case 5:
                ((GenreVideoRiffleActivity) obj).onBackPressed();
                return;
            case 6:
                ((MoviesRiffleActivity) obj).onBackPressed();
                return;
            case 7:
                ((MySubscriptions) obj).onBackPressed();
                return;
            case 8:
                ((PrivacyPolicyActivity) obj).onBackPressed();
                return;
            case 9:
                ((SearchRiffleActivity) obj).onBackPressed();
                return;
            case 10:
                ((ViewAllActivity) obj).onBackPressed();
                return;
            // Any kind above 10 or below 0 falls here, so target must be a
            // WebSeriesRiffleActivity.
            default:
                ((WebSeriesRiffleActivity) obj).onBackPressed();
                return;
        }
    }
}
