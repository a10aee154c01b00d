package app.payment;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lanmezo.rideshow.ActivityUI.QRCodeRiffleActivity;

/**
 * Listener for media scan completion.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    // Nothing to do once the scan has finished
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int i = QRCodeRiffleActivity.NONE;
    }
}
