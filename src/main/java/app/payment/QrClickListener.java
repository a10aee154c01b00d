package app.payment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.CustomerContactActivity;
import com.lanmezo.rideshow.ActivityUI.QRCodeRiffleActivity;

import app.data.AppConstants;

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
                    if (D.h_2.b(this.activity.getActivity(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                        e.i_2 activity = this.activity.getActivity();
                        String[] strArr;
                        if (Build.VERSION.SDK_INT >= 33) {
                            strArr = this.activity.mediaPermissions;
                        } else {
                            strArr = this.activity.storagePermissions;
                        }
                        r6.g_2.c(strArr);
                        // Request code 1 must match the one the activity handles in its permission
                        // result so the save can go ahead after permission is granted.
                        C.f.e(activity, strArr, 1);
                    } else {
                        this.activity.saveQrToGallery();
                    }
                } else if (D.h_2.b(this.activity.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || D.h_2.b(this.activity.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    e.i_2 activity2 = this.activity.getActivity();
                    String[] strArr2;
                    if (Build.VERSION.SDK_INT >= 33) {
                        strArr2 = this.activity.mediaPermissions;
                    } else {
                        strArr2 = this.activity.storagePermissions;
                    }
                    r6.g_2.c(strArr2);
                    C.f.e(activity2, strArr2, 1);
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
                String youtubeID = AppConstants.clientKey;
                this.activity.getClass();
                r6.g_2.f(youtubeID, "youtubeID");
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
