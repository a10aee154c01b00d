/*
 * Routes taps on the offer screen's buttons by kind, and any kind above 1 opens ReviewActivity.
 * The guide video opens in an app that handles the vnd.youtube scheme when there is one, and
 * otherwise on the YouTube watch page.
 */
package payment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.OfferActivity;
import com.lanmezo.rideshow.ActivityUI.ReviewActivity;

import app.data.AppConstants;

/**
 * The cashback offer screen's buttons: 0 back (honours HomeGo), 1 "Watch" opens the guide video
 * (AppConstants.guideVideoId, as on the QR screen), 2 opens the review form that claims the offer.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final OfferActivity activity;
    public final int kind;

    public OfferClickListener(OfferActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Goes through the activity's own back handling, so any override there applies.
                activity.onBackPressed();
                break;
            case 1: {
                String id = AppConstants.guideVideoId;
                try {
                    // When no app handles the vnd.youtube scheme, startActivity throws
                    // ActivityNotFoundException, and the catch below falls back to the web page.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id)));
                }
                break;
            }
            default:
                activity.startActivity(new Intent(activity, ReviewActivity.class));
                break;
        }
    }
}
