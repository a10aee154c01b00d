package app.payment;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Listener for media scan completion.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    // Nothing to do once the scan has finished
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
