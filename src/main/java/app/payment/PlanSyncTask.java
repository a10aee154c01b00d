/*
 * Runs one of two background jobs chosen by its constructor. In the sync job, onPreExecute shows a
 * wait dialog and builds the auth token, and doInBackground posts device details to the
 * plan-status URL. From the reply it stores the hold message, premium flag, VIP expiry and plan
 * names. onPostExecute then closes AppUtils.dialog and relaunches SplashActivity when
 * OnlineAdPrefs.isVip() is true. In the download job the URL is copied into a file, and the
 * DownloadCallback is told only on success; this path consults TaskGuard before working and hands
 * caught throwables to TaskGuard.report.
 */
package app.payment;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;

import com.lanmezo.rideshow.ActivityUI.BasicActivity;
import com.lanmezo.rideshow.SplashActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.ads.AdsNetworkHelper;
import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;
import androidx.appcompat.app.AppCompatActivity;
import download.DownloadCallback;
import guard.TaskGuard;
import kotlin.text.StringsKt;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 syncs the current plan with the server; mode 1 downloads a file to a destination.
 */
public final class PlanSyncTask extends AsyncTask {
    /**
     * Holds the destination File in mode 1, and in mode 0 an OnlineAdPrefs built from the host's
     * current activity.
     */
    public final Object target;
    public final Object host;
    /**
     * Holds the source URL in mode 1. In mode 0 it stays null until onPreExecute stores the auth
     * token, which AsyncTask does on the main thread before doInBackground, so the header value
     * exists when the request is built.
     */
    public String token;

    /**
     * Fixed by the constructor; the switches treat every non-zero value as the download.
     */
    public final int mode;

    public PlanSyncTask(String uriStr, File dest, DownloadCallback cb) {
        super();
        mode = 1;

        Intrinsics.checkNotNullParameter(uriStr, "uriStr");
        token = uriStr;

        this.target = dest;
        this.host = cb;
    }

    /**
     * Fails at construction with UninitializedPropertyAccessException if the host has no current
     * activity yet; the throw null after it is never reached.
     */
    public PlanSyncTask(BasicActivity host) {
        super();
        mode = 0;
        this.host = host;

        AppCompatActivity current = host.currentActivity;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activitys");
            throw null;
        }

        this.target = new OnlineAdPrefs(current);
    }


    /**
     * Returns true once the whole stream is copied and false if opening, reading or writing throws
     * an Exception. It returns null when TaskGuard has disabled this task or a Throwable escapes
     * the inner handling, such as a null args array.
     */
    public Boolean download(String... args) {
        if (TaskGuard.isDisabled(this)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(args, "args");
            // The URL comes from the constructor's uriStr; args is checked but never read. Both
            // streams are closed on success and when read or write throws.
            try (DataInputStream input = new DataInputStream(new URL(token).openStream());
                 DataOutputStream output = new DataOutputStream(new FileOutputStream((File) this.target))) {
                // The input is opened first, so if the URL cannot be opened the destination file
                // is never created or truncated; a failure mid-copy leaves the bytes written so
                // far in the file.
                byte[] buf = new byte[8192];
                int read;
                while ((read = input.read(buf)) != -1) {
                    output.write(buf, 0, read);
                }

                output.flush();
                return true;
            } catch (Exception ex) {
                return false;
            }
        } catch (Throwable t) {
            TaskGuard.report(this, t);
            return null;
        }
    }


    @Override
    public final Object doInBackground(Object[] os) {
        switch (mode) {
            case 0: {
                // The varargs array is not read in this mode (BasicActivity runs it with none).
                Object[] params = os;
                Intrinsics.checkNotNullParameter(params, "params");
                BasicActivity activity = (BasicActivity) host;
                // Any failure from here on, including a null ANDROID_ID rejected by checkNotNull
                // below, is caught and turned into "error".
                String deviceId = Settings.Secure.getString(activity.getContentResolver(), "android_id");

                try {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // One minute for each timeout.
                    TimeUnit unit = TimeUnit.MINUTES;
                    builder.connectTimeout(1, unit);
                    builder.readTimeout(1, unit);
                    builder.writeTimeout(1, unit);
                    OkHttpClient client = builder.build();
                    // Seven fields are added below.
                    MultipartBody.Builder formbody = new MultipartBody.Builder();

                    formbody.setType(MultipartBody.FORM);
                    formbody.addFormDataPart("package_name", activity.getPackageName());
                    Intrinsics.checkNotNull(deviceId);
                    formbody.addFormDataPart("device_id", deviceId);
                    formbody.addFormDataPart("device_name", AppConstants.deviceName);
                    formbody.addFormDataPart("version", AppConstants.versionName);
                    formbody.addFormDataPart("fcm_token", AppConstants.fcmToken);
                    formbody.addFormDataPart("city", AppConstants.buildNumber);
                    formbody.addFormDataPart("state", AppConstants.appVersion);
                    RequestBody body = formbody.build();

                    Request.Builder requestbuilder = new Request.Builder();
                    requestbuilder.url(AppConstants.planStatusUrl);
                    requestbuilder.method("POST", body);
                    requestbuilder.addHeader("content-type", "application/json");
                    requestbuilder.addHeader("authToken", token);
                    Request request = requestbuilder.build();

                    // execute() blocks this worker thread for up to the one-minute timeouts; a
                    // null body makes checkNotNull throw and the task returns "error".
                    ResponseBody response = client.newCall(request).execute().body();
                    Intrinsics.checkNotNull(response);
                    String rs = response.string();

                    JSONObject jsObj = new JSONObject(rs);

                    // Only a code of "1" (compared ignoring case) together with a data object
                    // counts as success; anything else stores nothing.
                    if (!jsObj.has("code") || !StringsKt.equals(jsObj.getString("code"), "1", true)
                            || !jsObj.has("data")) {
                        return "error";
                    }

                    // hold_message and is_premium are stored before current_plan is read, so they
                    // are kept even when a missing current_plan makes getJSONObject throw and the
                    // task returns "error".
                    JSONObject data = jsObj.getJSONObject("data");
                    if (data.has("hold_message")) {
                        String hold_message = data.getString("hold_message");
                        Intrinsics.checkNotNullParameter(hold_message, "<set-?>");
                        AppConstants.holdMessage = hold_message;
                    }

                    if (data.has("is_premium")) {
                        boolean isPremium = data.getBoolean("is_premium");
                        OnlineAdPrefs.setPremiumCategory(isPremium);
                    }

                    JSONObject currentPlan = data.getJSONObject("current_plan");
                    // VIP data is written only when the plan id is non-empty and payment_status is
                    // exactly "1"; a plan without an id stores nothing and still returns "".
                    if (currentPlan.has("id")) {
                        if (!StringsKt.equals(currentPlan.getString("id"), "", true)
                                && currentPlan.getString("payment_status").equals("1")) {
                            if (currentPlan.has("expire_date")) {
                                if (!StringsKt.equals(currentPlan.getString("expire_date"), "", true)) {
                                    // The server sends the expiry in UTC; convert it to the local time zone.
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    Date expireDate = format.parse(currentPlan.getString("expire_date"));
                                    format.setTimeZone(TimeZone.getDefault());
                                    Intrinsics.checkNotNull(expireDate);
                                    // localExpire uses the input pattern in the local zone and is
                                    // then reparsed and reformatted for display. For example, in a
                                    // UTC+05:30 zone, 18:30:00 UTC becomes midnight of the next
                                    // day and is saved with the time shown as 12:00:00 AM.
                                    String localExpire = format.format(expireDate);

                                    // A parse or format failure here is only printed, so no VIP
                                    // status is saved while the sync still returns "".
                                    try {
                                        Date currentDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(localExpire);
                                        OnlineAdPrefs.saveVipStatus(
                                                (new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault())).format(currentDate),
                                                true
                                        );
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // An empty expire_date is saved as the "freepack" marker, with
                                    // VIP still set to true.
                                    OnlineAdPrefs.saveVipStatus("freepack", true);
                                }
                            }

                            // Plan names are saved for every paid plan, even when expire_date is
                            // absent and no VIP status was written above.
                            JSONObject plans = currentPlan.getJSONObject("plans");
                            OnlineAdPrefs.setPlanProductName(plans.getString("product_name"));
                            OnlineAdPrefs.setPlanName(plans.getString("name"));
                        } else {
                            currentPlan.getString("payment_status").equals("2");
                        }
                    }
                    return "";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "error";
                }
            }
            default: {
                boolean disabled = TaskGuard.isDisabled(this);
                Boolean result = null;
                if (!disabled) {
                    try {
                        result = download((String[]) os);
                    } catch (Throwable t) {
                        TaskGuard.report(this, t);
                    }
                }
                return result;
            }
        }
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            case 0: {
                super.onPreExecute();
                AppCompatActivity current = ((BasicActivity) this.host).currentActivity;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activitys");
                    throw null;
                }

                AdsNetworkHelper.showWaitDialog(current);
                // The token joins AppConstants parts around the current time in whole seconds, so
                // it changes once per second; for example, 12345678 ms contributes "12345".
                String authToken = AppConstants.key1
                        + AppConstants.key2
                        + System.currentTimeMillis() / (long) 1000
                        + AppConstants.methodK
                        + AppConstants.typeD;
                Intrinsics.checkNotNullParameter(authToken, "<set-?>");
                this.token = authToken;
                return;
            }
            default: {
                super.onPreExecute();
                return;
            }
        }
    }


    @Override
    public final void onPostExecute(Object res) {
        switch (mode) {
            case 0:
                // The returned string is not inspected: the relaunch depends only on
                // OnlineAdPrefs.isVip(), not on whether this run returned "error".
                super.onPostExecute((String) res);

                try {
                    // AppUtils.dialog is closed only if it exists and is showing; a failure to
                    // dismiss is printed and does not block the VIP check.
                    Dialog dialog = AppUtils.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog = AppUtils.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (OnlineAdPrefs.isVip()) {
                    BasicActivity activity = (BasicActivity) this.host;
                    AppCompatActivity current = activity.currentActivity;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activitys");
                        throw null;
                    }

                    Intent intent = new Intent(current, SplashActivity.class);
                    // These values are Intent.FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_CLEAR_TASK
                    // and FLAG_ACTIVITY_NEW_TASK, the same combination the click listeners use to
                    // restart on a fresh task.
                    intent = intent.addFlags(67108864);
                    intent = intent.addFlags(32768);
                    intent = intent.addFlags(268435456);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
            default:
                if (TaskGuard.isDisabled(this)) {
                    return;
                }

                try {
                    // A null result from doInBackground fails this unboxing, and the outer catch
                    // reports it, so the callback runs only for true.
                    boolean succeeded = (Boolean) res;
                    if (!TaskGuard.isDisabled(this) && succeeded) {
                        try {
                            ((DownloadCallback) this.host).onDownloaded((File) this.target);
                        } catch (Throwable t) {
                            TaskGuard.report(this, t);
                        }
                    }
                } catch (Throwable t) {
                    TaskGuard.report(this, t);
                }
                return;
        }
    }

}
