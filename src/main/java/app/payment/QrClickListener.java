package app.payment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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

/**
 * Click handler for the QR screen: 0 goes back, 1 saves the QR image, 2 opens customer contact,
 * and any other value opens a video.
 */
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
                int i2 = QRCodeRiffleActivity.NONE;
                this.activity.onBackPressed();
                break;
            case 1:
                int i3 = QRCodeRiffleActivity.NONE;
                // From API 33 only READ_MEDIA_IMAGES is checked; older versions need both storage
                // read and write before saving.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(this.activity.getActivity(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                        AppCompatActivity activity = this.activity.getActivity();
                        String[] strArr;
                        if (Build.VERSION.SDK_INT >= 33) {
                            strArr = this.activity.mediaPermissions;
                        } else {
                            strArr = this.activity.storagePermissions;
                        }
                        Intrinsics.checkNotNull(strArr);
                        // Request code 1 must match the one the activity handles in its permission
                        // result so the save can go ahead after permission is granted.
                        ActivityCompat.requestPermissions(activity, strArr, 1);
                    } else {
                        this.activity.saveQrToGallery();
                    }
                } else if (ContextCompat.checkSelfPermission(this.activity.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(this.activity.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    AppCompatActivity activity2 = this.activity.getActivity();
                    String[] strArr2;
                    if (Build.VERSION.SDK_INT >= 33) {
                        strArr2 = this.activity.mediaPermissions;
                    } else {
                        strArr2 = this.activity.storagePermissions;
                    }
                    Intrinsics.checkNotNull(strArr2);
                    ActivityCompat.requestPermissions(activity2, strArr2, 1);
                } else {
                    this.activity.saveQrToGallery();
                }
                break;
            case 2:
                int i4 = QRCodeRiffleActivity.NONE;
                this.activity.startActivity(new Intent(this.activity.getActivity(), CustomerContactActivity.class));
                break;

            default:
                int i5 = QRCodeRiffleActivity.NONE;
                String youtubeID = AppConstants.guideVideoId;
                this.activity.getClass();
                Intrinsics.checkNotNullParameter(youtubeID, "youtubeID");
                // The video app scheme is tried first; when no app handles it, the browser URL is
                // used instead.
                Intent intent0 = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + youtubeID));
                Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=" + youtubeID));
                try {
                    this.activity.startActivity(intent0);
                    return;
                } catch
                (ActivityNotFoundException unused) {
                    // This fallback is not guarded and throws if nothing can open a web link.
                    this.activity.startActivity(intent1);
                    break;
                }
        }
    }
}
