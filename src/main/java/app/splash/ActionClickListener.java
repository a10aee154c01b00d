package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.BasicActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.SettingRiffleActivity;
import com.lanmezo.rideshow.SplashActivity;

import app.data.AppUtils;
import kotlin.jvm.internal.Ref;

/**
 * Buttons of dialogs, by mode (first, second, third argument):
 * 0 (PopupDialog, SplashConfigTask, SplashActivity): "retry" of the start API error dialog.
 * 1 (notification type, BasicActivity, url): action button of an in-app push message; opens its
 *   url, if any.
 * 2 (MainRiffleActivity, action, link) and 4 (SettingRiffleActivity, action, link): button of a
 *   promotion dialog; actions "1", "2" and "3" ("Download App") open the link, any other ("OK")
 *   only closes it.
 * 3 (activity, email field, MainRiffleActivity): close button of the user details dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public ActionClickListener(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The mode decides what first, second and third hold; a mismatched argument fails its cast
        // here.
        switch (mode) {
            case 0:
                ((Dialog) first).dismiss();
                // A fresh task is needed for each retry, since an AsyncTask can be executed only
                // once.
                new SplashConfigTask((SplashActivity) third).execute();
                return;
            case 1: {
                BasicActivity activity = (BasicActivity) second;
                activity.getAlertDialog().dismiss();
                open(activity, text(third));
                return;
            }
            case 2: {
                MainRiffleActivity activity = (MainRiffleActivity) first;
                activity.getNotificationAlert().dismiss();
                // A null action reads as "", which opens nothing and only closes the dialog.
                if (isDownload(text(second))) {
                    open(activity, text(third));
                }
                return;
            }
            case 3: {
                // The keyboard is hidden before the dialog closes, so it does not stay up after
                // the email field is gone.
                AppUtils.hideKeyboard((Activity) first);
                ((MainRiffleActivity) third).getUserAlert().dismiss();
                return;
            }
            default: {
                // Mode 4 and any unlisted mode land here.
                SettingRiffleActivity activity = (SettingRiffleActivity) first;
                activity.notiDialog.dismiss();
                if (isDownload(text(second))) {
                    open(activity, text(third));
                }
            }
        }
    }

    private static boolean isDownload(String action) {
        return action.equals("1") || action.equals("2") || action.equals("3");
    }

    private static String text(Object holder) {
        // Kotlin Ref.ObjectRef values are read at click time, so a value set after the listener
        // was built is used.
        Object value = holder instanceof Ref.ObjectRef ? ((Ref.ObjectRef<?>) holder).element : holder;
        // Null becomes "", which open() skips and isDownload rejects.
        return value == null ? "" : value.toString();
    }

    private static void open(Activity activity, String url) {
        // The dialog has already been dismissed, so an empty url just closes it.
        if (url.isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.e("ActionClick", String.valueOf(e));
        }
    }
}
