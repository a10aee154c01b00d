// Stand-in for apkfuck.alertdialog.IOSdialog (not served). The app calls only
// IOSdialog.showDialog(activity), from the home screen's onResume. What that library's dialog said is
// not known (its package name suggests a notice added by an APK repackager, not app logic), so the
// stand-in shows nothing.
package apkfuck.alertdialog;

import android.app.Activity;

public final class IOSdialog {
    private IOSdialog() {
    }

    public static void showDialog(Activity activity) {
    }
}
