/*
 * Runs one of two background requests for a screen: kind 0 creates a payment order for the chosen
 * plan, and kind 1 uploads the user's name, email and mobile number. onPreExecute shows a wait
 * dialog and builds a time-based token. doInBackground posts a multipart form with device and app
 * details, sending that token as a header. onPostExecute dismisses the shared dialog and acts on
 * the "done" or "error" result: for kind 0, success opens payment_url/order_id in a browser and
 * failure shows a try-again dialog; for kind 1, failure reopens the user info dialog. The fields
 * are shared between these phases and hold different values per kind.
 */
package app.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;
import com.lanmezo.rideshow.R;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.ads.AdsNetworkHelper;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;
import app.dialog.PopupDialog;
import app.dispatch.DispatchRunnable;
import kotlin.text.StringsKt;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * The raw AsyncTask type means doInBackground receives the execute array as Object[] and casts it
 * to String[], so callers must pass strings. As with any AsyncTask, each instance can be executed
 * once.
 */
public final class OrderTask extends AsyncTask {
    /**
     * 0 selects the order request for BuyDownloadWbActivity, and 1 selects the profile update for
     * MainRiffleActivity. Any value other than 0 takes the profile branches.
     */
    public final int kind;
    public final Activity activity;
    /**
     * For kind 0 this holds the request token set in onPreExecute; for kind 1 it holds the user's
     * name from the constructor.
     */
    public String authToken;
    /**
     * For kind 0 this holds the message shown in the try-again dialog; for kind 1 it holds the
     * request token set in onPreExecute.
     */
    public String errorMessage;
    /**
     * For kind 0 this holds order_id from the response; for kind 1 it holds the email.
     */
    public String orderId;
    /**
     * For kind 0 this holds payment_url from the response and stays empty until a success; for
     * kind 1 it holds the mobile number.
     */
    public String paymentUrl;

    public OrderTask(BuyDownloadWbActivity buyDownloadWbActivity) {
        this.kind = 0;
        this.activity = buyDownloadWbActivity;
        this.paymentUrl = "";
        this.orderId = "";
        this.errorMessage = "";
    }

    /**
     * Name and email are checked non-null here, but the mobile number is not. The three values are
     * parked in the field slots described above and read back in doInBackground.
     */
    public OrderTask(MainRiffleActivity mainRiffleActivity, String name, String mobileNo, String email) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "emails");
        this.activity = mainRiffleActivity;
        this.authToken = name;
        this.paymentUrl = mobileNo;
        this.orderId = email;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        switch (this.kind) {
            case 0: {
                // The first element is the rePay value. An empty array fails when it is read
                // inside the try, so it ends as the generic error.
                String[] params = (String[]) objArr;
                Intrinsics.checkNotNullParameter(params, "params");
                BuyDownloadWbActivity buyDownloadWbActivity = (BuyDownloadWbActivity) this.activity;
                // This is the device's ANDROID_ID. A null value is rejected by checkNotNull inside
                // the try and gives the generic error.
                String deviceId = Settings.Secure.getString(buyDownloadWbActivity.getContentResolver(), "android_id");
                String result = "error";
                try {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.MINUTES;
                    // One minute for each timeout.
                    clientBuilder.connectTimeout(1, unit);
                    clientBuilder.readTimeout(1, unit);
                    clientBuilder.writeTimeout(1, unit);
                    OkHttpClient httpClient = clientBuilder.build();
                    MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder();
                    formBodyBuilder.setType(MultipartBody.FORM);
                    String packageName = buyDownloadWbActivity.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    formBodyBuilder.addFormDataPart("package_name", packageName);
                    Intrinsics.checkNotNull(deviceId);
                    formBodyBuilder.addFormDataPart("device_id", deviceId);
                    formBodyBuilder.addFormDataPart("fcm_token", AppConstants.fcmToken);
                    formBodyBuilder.addFormDataPart("version", AppConstants.versionName);
                    formBodyBuilder.addFormDataPart("device_name", AppConstants.deviceName);
                    formBodyBuilder.addFormDataPart("rePay", params[0]);
                    formBodyBuilder.addFormDataPart("city", AppConstants.buildNumber);
                    formBodyBuilder.addFormDataPart("state", AppConstants.appVersion);
                    // planId must be set before execute, as the click listeners do.
                    formBodyBuilder.addFormDataPart("plan_id", String.valueOf(buyDownloadWbActivity.planId));
                    RequestBody requestBody = formBodyBuilder.build();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(AppConstants.createOrderUrl);
                    requestBuilder.method("POST", requestBody);
                    requestBuilder.header("content-type", "application/json");
                    // The token is set in onPreExecute, which AsyncTask runs first. A null here
                    // throws a runtime exception that the catch below turns into the generic
                    // error.
                    String token = this.authToken;
                    if (token == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authtoken");
                        throw null;
                    }
                    requestBuilder.header("authToken", token);
                    Request httpRequest = requestBuilder.build();
                    // The call blocks this background thread. A missing body, a network failure or
                    // a non-JSON body throws and falls to the catch.
                    ResponseBody response = httpClient.newCall(httpRequest).execute().body();
                    Intrinsics.checkNotNull(response);
                    String body = response.string();
                    JSONObject json = new JSONObject(body);
                    // Success needs a code equal to "1", compared ignoring case. A missing or
                    // different code stores the server message if there is one, or a generic
                    // message otherwise, and returns "error".
                    if (!json.has("code") || !StringsKt.equals(json.getString("code"), "1", true)) {
                        if (json.has("message")) {
                            this.errorMessage = json.getString("message");
                        } else {
                            this.errorMessage = "something went wrong, Please try again";
                        }
                        return result;
                    }
                    // Even with code 1, a response that has no data object fails the same way.
                    if (!json.has("data")) {
                        if (json.has("message")) {
                            this.errorMessage = json.getString("message");
                        } else {
                            this.errorMessage = "something went wrong, Please try again";
                        }
                        return result;
                    }
                    JSONObject dataObject = json.getJSONObject("data");
                    // A missing order_id or payment_url throws here and is reported as the generic
                    // error.
                    this.orderId = dataObject.getString("order_id");
                    this.paymentUrl = dataObject.getString("payment_url");
                    return "done";
                } catch (Exception e) {
                    e.printStackTrace();
                    // Every exception maps to one generic message and "error", which onPostExecute
                    // turns into the try-again dialog.
                    this.errorMessage = "something went wrong, Please try again";
                    return result;
                }
            }
            default: {
                String[] params = (String[]) objArr;
                String result = "error";
                // Kind 1 reads its inputs back from the reused fields: paymentUrl holds the mobile
                // number, orderId the email and authToken the name.
                String mobileNo = this.paymentUrl;
                String email = this.orderId;
                String name = this.authToken;
                Intrinsics.checkNotNullParameter(params, "params");
                MainRiffleActivity mainRiffleActivity = (MainRiffleActivity) this.activity;
                Activity baseActivity = mainRiffleActivity.getActivity();
                // An OnlineAdPrefs is built on the activity before saveUserDetails is called
                // below; the instance itself is not kept.
                new OnlineAdPrefs(baseActivity);
                String deviceId = Settings.Secure.getString(mainRiffleActivity.getContentResolver(), "android_id");
                // Unlike kind 0, this client keeps OkHttp's default timeouts.
                OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
                OkHttpClient httpClient = newBuilder.build();
                try {
                    MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder();
                    formBodyBuilder.setType(MultipartBody.FORM);
                    String packageName = mainRiffleActivity.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    formBodyBuilder.addFormDataPart("package_name", packageName);
                    formBodyBuilder.addFormDataPart("version", AppConstants.versionName);
                    Intrinsics.checkNotNull(deviceId);
                    formBodyBuilder.addFormDataPart("device_id", deviceId);
                    formBodyBuilder.addFormDataPart("name", name);
                    formBodyBuilder.addFormDataPart("email", email);
                    formBodyBuilder.addFormDataPart("city", AppConstants.buildNumber);
                    formBodyBuilder.addFormDataPart("state", AppConstants.appVersion);
                    formBodyBuilder.addFormDataPart("device_name", AppConstants.deviceName);
                    formBodyBuilder.addFormDataPart("fcm_token", AppConstants.fcmToken);
                    formBodyBuilder.addFormDataPart("mobile_no", mobileNo);
                    RequestBody requestBody = formBodyBuilder.build();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(AppConstants.updateProfileUrl);
                    requestBuilder.method("POST", requestBody);
                    requestBuilder.header("content-type", "application/json");
                    // For kind 1 the token set in onPreExecute is stored in errorMessage.
                    String token = this.errorMessage;
                    if (token == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authtoken");
                        throw null;
                    }
                    requestBuilder.header("authToken", token);
                    Request httpRequest = requestBuilder.build();
                    ResponseBody response = httpClient.newCall(httpRequest).execute().body();
                    Intrinsics.checkNotNull(response);
                    String body = response.string();
                    JSONObject json = new JSONObject(body);
                    // Here the code must match "1" exactly, case included. On success the name,
                    // email and mobile number are saved and "done" is returned.
                    if (json.has("code") && json.getString("code").equals("1")) {
                        OnlineAdPrefs.saveUserDetails(name, email, mobileNo);
                        return "done";
                    }
                    // On failure the server JSON is handed to the activity on the UI thread
                    // through DispatchRunnable with selector 11. The "error" result then also
                    // makes onPostExecute reopen the user info dialog.
                    mainRiffleActivity.runOnUiThread(new DispatchRunnable(mainRiffleActivity, 11, json));
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception sends a JSON object holding only a generic message down the
                    // same path.
                    mainRiffleActivity.runOnUiThread(new DispatchRunnable(mainRiffleActivity, 11, new JSONObject(java.util.Collections.singletonMap("message", "something went wrong, Please try again"))));
                    return result;
                }
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        String result = (String) obj;
        switch (this.kind) {
            case 0: {
                // The shared AppUtils dialog is dismissed first if it is showing. A failure there
                // is only logged and does not stop the result handling.
                super.onPostExecute(result);
                try {
                    Dialog dialog = AppUtils.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog baseDialog = AppUtils.dialog;
                        Intrinsics.checkNotNull(baseDialog);
                        baseDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BuyDownloadWbActivity buyDownloadWbActivity = (BuyDownloadWbActivity) this.activity;
                // Only "done" opens the payment page, and with an empty paymentUrl nothing further
                // happens.
                if (Intrinsics.areEqual(result, "done")) {
                    if (!Intrinsics.areEqual(this.paymentUrl, "")) {
                        // The page address is payment_url, a slash and order_id; for example, P
                        // and 42 give P/42.
                        String url = this.paymentUrl + "/" + this.orderId;
                        // When AppConstants.tab is "2", a plain VIEW intent is used; 268435456 is
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (Intrinsics.areEqual(AppConstants.tab, "2")) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            intent.addFlags(268435456);
                            try {
                                // Chrome is tried on a copy so the fallback below can use any browser
                                Intent chromeIntent = new Intent(intent);
                                chromeIntent.setPackage("com.android.chrome");
                                buyDownloadWbActivity.startActivity(chromeIntent);
                                return;
                            } catch (ActivityNotFoundException notFound) {
                                try {
                                    buyDownloadWbActivity.startActivity(intent);
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(buyDownloadWbActivity.getActivity(), "Please install google chrome browser", 0).show();
                                    return;
                                }
                            }
                        }
                        // Otherwise a Custom Tabs style intent is built by hand with a null
                        // session binder under the session extra, a toolbar colour and instant
                        // apps allowed. It is restricted to one browser package.
                        try {
                            Intent customTabIntent = new Intent("android.intent.action.VIEW");
                            Bundle bundle = new Bundle();
                            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                            customTabIntent.putExtras(bundle);
                            customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(buyDownloadWbActivity.getActivity(), R.color.blue_2e));
                            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            customTabIntent.setPackage("com.android.chrome");
                            Activity activity = buyDownloadWbActivity.getActivity();
                            customTabIntent.setData(Uri.parse(url));
                            ContextCompat.startActivity(activity, customTabIntent, null);
                            return;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            viewIntent.addFlags(268435456);
                            try {
                                buyDownloadWbActivity.startActivity(viewIntent);
                                return;
                            } catch (ActivityNotFoundException notFound) {
                                try {
                                    viewIntent.setPackage("com.amazon.cloud9");
                                    buyDownloadWbActivity.startActivity(viewIntent);
                                    return;
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    Toast.makeText(buyDownloadWbActivity.getActivity(), "Please install google chrome browser", 0).show();
                                    return;
                                }
                            }
                        }
                    }
                    return;
                }
                // On "error" the message from doInBackground is shown in a try-again dialog. Its
                // close icon uses GuideDialogClickListener kind 2, and Try Again uses
                // DialogClickListener kind 1, which repeats the purchase routing.
                String message = this.errorMessage;
                buyDownloadWbActivity.getClass();
                Intrinsics.checkNotNullParameter(message, "message");
                PopupDialog popupDialog = new PopupDialog(buyDownloadWbActivity.getActivity());
                View inflate = LayoutInflater.from(buyDownloadWbActivity.getActivity()).inflate(R.layout.try_again_dialog, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                popupDialog.setContentView(inflate);
                View imageView = (ImageView) inflate.findViewById(R.id.ivClose);
                TextView textView = (TextView) inflate.findViewById(R.id.txtMsg);
                TextView tryAgainView = (TextView) inflate.findViewById(R.id.tvTryAgain);
                textView.setText(message);
                tryAgainView.setText("Try Again");
                imageView.setOnClickListener(new GuideDialogClickListener(popupDialog, 2));
                inflate.findViewById(R.id.tvTryAgain).setOnClickListener(new DialogClickListener(buyDownloadWbActivity, popupDialog));
                popupDialog.show();
                return;
            }
            default: {
                super.onPostExecute(result);
                try {
                    Dialog dialog = AppUtils.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog baseDialog = AppUtils.dialog;
                        Intrinsics.checkNotNull(baseDialog);
                        baseDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The comparison is case-sensitive; only "error" reopens the user info dialog, and
                // "done" just leaves the wait dialog dismissed.
                if (StringsKt.equals(result, "error", false)) {
                    MainRiffleActivity mainRiffleActivity = (MainRiffleActivity) this.activity;
                    mainRiffleActivity.showUserInfoDialog(mainRiffleActivity.getActivity());
                }
                return;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (this.kind) {
            case 0: {
                super.onPreExecute();
                // This shows the wait dialog that onPostExecute later dismisses, then builds the
                // request token.
                AdsNetworkHelper.showWaitDialog(((BuyDownloadWbActivity) this.activity).getActivity());
                // The token joins key1, key2, the current Unix seconds, methodK and typeD. For
                // example, 12345678 ms puts 12345 in the middle, so the token changes every
                // second.
                String token = AppConstants.key1 + AppConstants.key2 + (System.currentTimeMillis() / 1000) + AppConstants.methodK + AppConstants.typeD;
                Intrinsics.checkNotNullParameter(token, "<set-?>");
                this.authToken = token;
                return;
            }
            default: {
                super.onPreExecute();
                AdsNetworkHelper.showWaitDialog(((MainRiffleActivity) this.activity).getActivity());
                String token = AppConstants.key1 + AppConstants.key2 + (System.currentTimeMillis() / 1000) + AppConstants.methodK + AppConstants.typeD;
                Intrinsics.checkNotNullParameter(token, "<set-?>");
                // Kind 1 keeps its token in errorMessage because authToken already holds the name.
                this.errorMessage = token;
                return;
            }
        }
    }
}
