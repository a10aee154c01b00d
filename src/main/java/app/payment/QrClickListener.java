/*
 * Handles taps on the QR code screen, with the action number chosen at construction. Action 0 goes
 * back, 1 saves the QR image, 2 opens the customer contact screen, and any other value plays a
 * guide video. Saving first checks the media or storage permissions that the running Android
 * version requires. It calls saveQrToGallery only when they are granted. Otherwise it requests
 * them with request code 1 and saves nothing on that tap.
 */
package app.payment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.CustomerContactActivity;
import com.lanmezo.rideshow.ActivityUI.QRCodeRiffleActivity;

import app.data.AppConstants;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class QrClickListener implements View.OnClickListener {
    public final int action;
    public final QRCodeRiffleActivity activity;

    public QrClickListener(QRCodeRiffleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            case 1:
                // From API 33 onward, image access needs READ_MEDIA_IMAGES. Older versions need
                // both external storage read and write, and if either one is missing the
                // permissions are requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this.activity.getActivity(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        AppCompatActivity host = this.activity.getActivity();
                        String[] permissions;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissions = this.activity.mediaPermissions;
                        } else {
                            permissions = this.activity.storagePermissions;
                        }
                        Intrinsics.checkNotNull(permissions);
                        ActivityCompat.requestPermissions(host, permissions, 1);
                    } else {
                        this.activity.saveQrToGallery();
                    }
                } else if (ContextCompat.checkSelfPermission(this.activity.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.activity.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    AppCompatActivity host = this.activity.getActivity();
                    String[] permissions;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = this.activity.mediaPermissions;
                    } else {
                        permissions = this.activity.storagePermissions;
                    }
                    Intrinsics.checkNotNull(permissions);
                    ActivityCompat.requestPermissions(host, permissions, 1);
                } else {
                    this.activity.saveQrToGallery();
                }
                break;
            case 2:
                // Starts the contact screen without finishing this one, so pressing back returns
                // to the QR screen.
                this.activity.startActivity(new Intent(this.activity.getActivity(), CustomerContactActivity.class));
                break;

            default:
                // Tries the YouTube app first through its vnd.youtube scheme. If no app handles
                // that scheme, startActivity throws ActivityNotFoundException, and the same video
                // ID is opened on the YouTube website instead.
                String youtubeID = AppConstants.guideVideoId;
                this.activity.getClass();
                Intrinsics.checkNotNullParameter(youtubeID, "youtubeID");
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeID));
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + youtubeID));
                try {
                    this.activity.startActivity(appIntent);
                    return;
                } catch
                (ActivityNotFoundException unused) {
                    this.activity.startActivity(webIntent);
                    break;
                }
        }
    }
}
