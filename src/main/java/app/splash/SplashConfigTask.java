/*
 * Runs the splash-screen startup check as an AsyncTask whose three steps depend on the framework's
 * call order. onPreExecute builds the device name and a time-stamped auth token on the UI thread.
 * doInBackground posts a multipart form describing the device and app to AppConstants.mainUrl and
 * saves a successful JSON reply in shared preferences. onPostExecute re-reads that saved reply to
 * fill static settings in AppConstants and AppUtils, preferences through OnlineAdPrefs, and fields
 * on the SplashActivity; because it reads the stored reply rather than the fresh one, a reply
 * saved on an earlier run can still give a successful start when the current request fails. The
 * status field carries the outcome between threads (1 success, 2 server rejection with a message,
 * 3 failure) and picks an update prompt, the next screen, a restriction check for VIP users, or a
 * blocking message dialog.
 */
package app.splash;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import app.dialog.PopupDialog;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;

import com.lanmezo.rideshow.SplashActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;

// Fetches the app configuration at splash, stores it and decides where to go next.
public final class SplashConfigTask extends AsyncTask {

    /**
     * Activity that supplies context, preferences and package data, and receives parsed values and
     * the navigation calls.
     */
    public final SplashActivity activity;
    /**
     * Set in onPreExecute and sent as the authToken header; doInBackground refuses to send a
     * request while it is null.
     */
    public String authToken;
    /**
     * Server-supplied text shown in the error dialog, but only when status is 2; it stays empty
     * unless the reply has a "message" key.
     */
    public String message;
    /**
     * Outcome code shared between doInBackground and onPostExecute: 1 success, 2 rejected with a
     * message, 3 failed.
     */
    public int status;

    /**
     * Starts at status 1 with an empty message, so a request that stores data without touching
     * status counts as a success.
     */
    public SplashConfigTask(SplashActivity activity) {
        this.activity = activity;
        this.status = 1;
        this.message = "";
    }

    /**
     * Runs off the UI thread; every result goes through the status and message fields and the
     * saved preference, and the returned "" is not used to pass data.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        SplashActivity splashActivity = this.activity;
        // Reads the ANDROID_ID secure setting, which is sent as the device_id form field.
        String deviceId = Settings.Secure.getString(splashActivity.getContentResolver(), "android_id");
        try {
            // Build HTTP client
            final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Connect, read and write timeouts are one minute each, so a stalled server holds the
            // splash for at least that long before the catch sets status 3.
            TimeUnit timeUnit = TimeUnit.MINUTES;
            clientBuilder.connectTimeout(1, timeUnit);
            clientBuilder.readTimeout(1, timeUnit);
            clientBuilder.writeTimeout(1, timeUnit);
            final OkHttpClient httpClient = clientBuilder.build();

            // Build POST body
            final MultipartBody.Builder formBody = new MultipartBody.Builder();
            formBody.setType(MultipartBody.FORM);
            String packageName = splashActivity.getPackageName();
            formBody.addFormDataPart("package_name", packageName);
            formBody.addFormDataPart("device_id", deviceId);
            formBody.addFormDataPart("fcm_token", AppConstants.fcmToken);
            formBody.addFormDataPart("version", AppConstants.versionName);
            formBody.addFormDataPart("city", AppConstants.lastSyncTime);
            formBody.addFormDataPart("city2", AppConstants.promoCode);
            formBody.addFormDataPart("state", AppConstants.appVersion);
            // initPrefs is called before each OnlineAdPrefs read or write throughout this class;
            // here it comes before reading isVerify, which defaults to false and is sent as the
            // text "false".
            splashActivity.initPrefs();
            formBody.addFormDataPart("is_fb_valid",
                    String.valueOf(OnlineAdPrefs.prefs.getBoolean("isVerify", false)));
            formBody.addFormDataPart("referrer_urls", splashActivity.referrerUrls);
            formBody.addFormDataPart("ip", AppConstants.lastSyncStatus);
            formBody.addFormDataPart("is_new", "1");
            formBody.addFormDataPart("device_name", AppConstants.deviceName);
            // The activity's checkCondition flag goes out as the text of its boolean value.
            formBody.addFormDataPart("is_check_condi", String.valueOf(splashActivity.checkCondition));
            final RequestBody requestBody = formBody.build();

            Log.e("Spl", AppConstants.mainUrl);

            // Build request
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(AppConstants.mainUrl);
            final Request request;
            requestBuilder.method("POST", requestBody);
            requestBuilder.header("content-type", "application/json");
            // The token comes from onPreExecute; if it is missing, the IllegalStateException below
            // lands in the outer catch and the run ends with status 3.
            if (this.authToken != null) {
                requestBuilder.header("authToken", this.authToken);
                request = requestBuilder.build();

                // Execute
                final ResponseBody response = httpClient.newCall(request).execute().body();
                final String responseBody = response.string();

                final JSONObject jsonObject = new JSONObject(responseBody);
                // getString converts a numeric code to text, so a code of 1 or "1" passes, and the
                // comparison ignores case.
                if (jsonObject.has("code") && StringsKt.equals(jsonObject.getString("code"), "1", true)) {
                    if (jsonObject.has("data")) {
                        // Save user info
                        splashActivity.initPrefs();
                        // The whole reply is stored, not just "data", because onPostExecute
                        // re-parses it and checks "code" again.
                        String infoString = jsonObject.toString();
                        SharedPreferences.Editor userInfoEditor = OnlineAdPrefs.prefsEditor;
                        userInfoEditor.putString("userInfoSave", infoString).apply();
                    } else {
                        if (jsonObject.has("message")) {
                            // Code 1 without "data" counts as a rejection; the message is optional
                            // and without it the dialog falls back to generic text.
                            this.message = jsonObject.getString("message");
                        }
                        this.status = 2;
                    }
                } else if (jsonObject.has("message")) {
                    this.message = jsonObject.getString("message");
                    this.status = 2;
                } else {
                    // A reply with neither a code of 1 nor a message is treated as a failure, not
                    // a rejection.
                    this.status = 3;
                }
            } else {
                throw new IllegalStateException("authtoken has not been initialized");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a non-JSON body, gives status 3 and leaves the previously
            // saved reply untouched for onPostExecute.
            this.status = 3;
        }
        return "";
    }

    @Override
    public final void onPostExecute(Object result) {
        // The result is always "" and is only passed on to the superclass.
        String resultText = (String) result;
        final SplashActivity splashActivity = this.activity;
        super.onPostExecute(resultText);
        try {
            splashActivity.initPrefs();
            // Reads the reply saved by doInBackground on this run or an earlier one; an empty
            // default makes the JSONObject constructor throw, which the catch below handles.
            String userInfoData = OnlineAdPrefs.prefs.getString("userInfoSave", "");
            final JSONObject responseJson = new JSONObject(userInfoData);
            // A rejection from the server (status 2) is not overridden by an older cached answer.
            if (this.status != 2 && responseJson.has("code") && StringsKt.equals(responseJson.getString("code"), "1", true)) {
                this.status = 1;
                // Keys read without a has() check are required (ads_counter, zip_version,
                // is_stop_app, is_restrict_string, city_mode, is_ads, upi, optional_upi,
                // subscription, version, current_plan, is_hard_update, app_version); a missing one
                // throws into the catch, and values assigned before it stay in place.
                final JSONObject dataJson = responseJson.getJSONObject("data");
                AppUtils.adsCounter = dataJson.getInt("ads_counter");
                String versionStr = dataJson.getString("zip_version");
                // zip_version arrives as text and must parse as an integer; "12" gives 12, while
                // "1.2" throws NumberFormatException into the catch.
                splashActivity.latestZipVersion = Integer.parseInt(versionStr);

                if (dataJson.has("invoice_mode")) {
                    splashActivity.initPrefs();
                    SharedPreferences.Editor invoiceModeEditor = OnlineAdPrefs.prefsEditor;
                    invoiceModeEditor.putBoolean("isInvoice", dataJson.getBoolean("invoice_mode")).apply();
                }
                if (dataJson.has("leave_message")) {
                    String leaveMsg = dataJson.getString("leave_message");
                    AppConstants.leaveMessage = leaveMsg;
                }
                if (dataJson.has("hold_message")) {
                    String holdMsg = dataJson.getString("hold_message");
                    AppConstants.holdMessage = holdMsg;
                }
                if (dataJson.has("appMessage")) {
                    String appMsg = dataJson.getString("appMessage");
                    AppConstants.appMessage = appMsg;
                }
                if (dataJson.has("tab")) {
                    String tabStr = dataJson.getString("tab");
                    AppConstants.tab = tabStr;
                }
                if (dataJson.has("is_free_data")) {
                    AppConstants.isFreeData = dataJson.getBoolean("is_free_data");
                }
                if (dataJson.has("is_popup_display")) {
                    AppConstants.popupDisplay = dataJson.getInt("is_popup_display");
                }
                if (dataJson.has("is_rewarded_ads")) {
                    AppConstants.rewardedAds = dataJson.getString("is_rewarded_ads");
                }
                if (dataJson.has("popup_action")) {
                    AppConstants.popupAction = dataJson.getString("popup_action");
                }
                if (dataJson.has("is_fb_valid")) {
                    splashActivity.initPrefs();
                    SharedPreferences.Editor verifyEditor = OnlineAdPrefs.prefsEditor;
                    verifyEditor.putBoolean("isVerify", dataJson.getBoolean("is_fb_valid")).apply();
                }
                dataJson.getBoolean("is_stop_app");
                // The restriction string is kept both on the activity and in preferences under
                // "restrictString".
                String restrictString = dataJson.getString("is_restrict_string");
                splashActivity.allowedCountries = restrictString;
                splashActivity.initPrefs();
                String allowedCountries = splashActivity.allowedCountries;
                SharedPreferences.Editor restrictEditor = OnlineAdPrefs.prefsEditor;
                restrictEditor.putString("restrictString", allowedCountries).apply();
                if (dataJson.has("allow_restrict")) {
                    splashActivity.initPrefs();
                    String allowStr = dataJson.getString("allow_restrict");
                    SharedPreferences.Editor allowRestrictEditor = OnlineAdPrefs.prefsEditor;
                    allowRestrictEditor.putString("allow_restrict", allowStr).apply();
                }
                if (dataJson.has("is_premium")) {
                    splashActivity.initPrefs();
                    OnlineAdPrefs.setPremiumCategory(dataJson.getBoolean("is_premium"));
                }
                if (dataJson.has("new_release_string")) {
                    splashActivity.initPrefs();
                    String newRelease = dataJson.getString("new_release_string");
                    SharedPreferences.Editor newReleaseEditor = OnlineAdPrefs.prefsEditor;
                    newReleaseEditor.putString("new_release_string", newRelease).apply();
                }
                if (dataJson.has("is_chat_support")) {
                    AppConstants.isChatSupport = dataJson.getBoolean("is_chat_support");
                }
                if (dataJson.has("is_invoice_all")) {
                    String invoiceAll = dataJson.getString("is_invoice_all");
                    AppConstants.invoiceAll = invoiceAll;
                }
                if (dataJson.has("review_mode")) {
                    AppConstants.reviewMode = dataJson.getBoolean("review_mode");
                }
                // city_mode is required and is stored in AppConstants.isFirstLaunch.
                AppConstants.isFirstLaunch = dataJson.getBoolean("city_mode");
                if (dataJson.has("is_invoice_close_mode")) {
                    AppConstants.invoiceCloseMode = dataJson.getBoolean("is_invoice_close_mode");
                }
                AppUtils.adsEnabled = dataJson.getBoolean("is_ads");
                splashActivity.initPrefs();
                String upiValue = dataJson.getString("upi");
                String failValue = dataJson.getString("optional_upi");
                AppConstants.selectedCoupon = upiValue;
                SharedPreferences.Editor upiEditor = OnlineAdPrefs.prefsEditor;
                // Both UPI values are written by one editor chain and committed in a single apply.
                upiEditor.putString("upi", upiValue).putString("UPIFails", failValue).apply();
                JSONArray subscriptionArray = dataJson.getJSONArray("subscription");
                splashActivity.initPrefs();
                String plansJson = subscriptionArray.toString();
                SharedPreferences.Editor planEditor = OnlineAdPrefs.prefsEditor;
                planEditor.putString("myPlan", plansJson).apply();
                // Only an exact value of 8 clears preferWeb; any other version leaves its existing
                // value unchanged.
                if (dataJson.getInt("version") == 8) {
                    AppUtils.preferWeb = false;
                }
                if (dataJson.has("is_app_stop")) {
                    splashActivity.appStopState = dataJson.getInt("is_app_stop");
                }
                if (dataJson.has("PaymentFailType")) {
                    splashActivity.initPrefs();
                    SharedPreferences.Editor paymentFailTypeEditor = OnlineAdPrefs.prefsEditor;
                    paymentFailTypeEditor.putInt("paymentFailType", dataJson.getInt("PaymentFailType")).apply();
                }
                // Read here, before the optional keys that follow, so a reply without current_plan
                // stops the parsing at this point.
                JSONObject currentPlan = dataJson.getJSONObject("current_plan");
                if (dataJson.has("twoday_upi")) {
                    splashActivity.initPrefs();
                    String twodayVal = dataJson.getString("twoday_upi");
                    SharedPreferences.Editor twoDayUpiEditor = OnlineAdPrefs.prefsEditor;
                    twoDayUpiEditor.putString("twoDayUpi", twodayVal).apply();
                }
                if (dataJson.has("userMobile")) {
                    String userMobVal = dataJson.getString("userMobile");
                    AppConstants.userName = userMobVal;
                }
                if (dataJson.has("PaymentType")) {
                    splashActivity.initPrefs();
                    SharedPreferences.Editor paymentTypeEditor = OnlineAdPrefs.prefsEditor;
                    paymentTypeEditor.putInt("PaymentType", dataJson.getInt("PaymentType")).apply();
                }
                if (dataJson.has("UserDetails")) {
                    splashActivity.initPrefs();
                    SharedPreferences.Editor userDetailEditor = OnlineAdPrefs.prefsEditor;
                    userDetailEditor.putBoolean("userDetail", dataJson.getBoolean("UserDetails")).apply();
                }
                if (dataJson.has("payment_fails_message")) {
                    String failMsgHindi = dataJson.getString("payment_fails_message");
                    AppConstants.paymentFailedMessageHindi = failMsgHindi;
                }
                if (dataJson.has("term_conditions")) {
                    String termsConditions = dataJson.getString("term_conditions");
                    AppConstants.refundPolicyText = termsConditions;
                }
                if (dataJson.has("payment_back_button_message")) {
                    dataJson.getString("payment_back_button_message");
                }
                if (dataJson.has("payment_wait_message")) {
                    dataJson.getString("payment_wait_message");
                }
                if (dataJson.has("qr_code_verify_message")) {
                    String qrVerifyMsg = dataJson.getString("qr_code_verify_message");
                    AppConstants.paymentSuccessNote = qrVerifyMsg;
                }
                if (dataJson.has("guide_videoId")) {
                    String guideVid = dataJson.getString("guide_videoId");
                    AppConstants.guideVideoId = guideVid;
                }
                // When "name" is present, "email" and "mobile_no" must also be present, or the
                // whole parse aborts.
                if (dataJson.has("name")) {
                    splashActivity.initPrefs();
                    // save user details
                    String saveName = dataJson.getString("name");
                    String saveEmail = dataJson.getString("email");
                    String saveToken = dataJson.getString("mobile_no");
                    OnlineAdPrefs.saveUserDetails(saveName, saveEmail, saveToken);
                }
                if (currentPlan.has("id")) {
                    String idVal = currentPlan.getString("id");
                    // An empty id string is treated like a missing plan for the paid branch.
                    boolean isEmpty = StringsKt.equals(idVal, "", true);
                    String payStatus = currentPlan.getString("payment_status");
                    // A plan counts as active only with a non-empty id and payment_status exactly
                    // "1"; status "2" with any id marks a held payment, and other values change
                    // nothing.
                    if (!isEmpty && payStatus.equals("1")) {
                        // Active paid plan
                        splashActivity.initPrefs();
                        OnlineAdPrefs.setUpiPayment("0");
                        splashActivity.paymentHold = false;
                        if (currentPlan.has("expire_date")) {
                            String expireDateStr = currentPlan.getString("expire_date");
                            if (!StringsKt.equals(expireDateStr, "", true)) {
                                // The expiry is parsed as UTC and then re-formatted in the
                                // device's zone with the same formatter; for example 18:30:00 UTC
                                // on a UTC+5:30 device becomes 00:00:00 the next day and is shown
                                // as 12:00:00 AM.
                                DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                // A malformed expiry fails here, outside the inner try, so it
                                // reaches the outer catch and ends with status 3.
                                Date utcDate = utcFormat.parse(currentPlan.getString("expire_date"));
                                TimeZone tz = TimeZone.getDefault();
                                utcFormat.setTimeZone(tz);
                                String localDateStr = utcFormat.format(utcDate);
                                // Only failures of the local re-parse and display formatting are
                                // caught here; they are logged and no VIP expiry is saved.
                                try {
                                    Date localDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                            .parse(localDateStr);
                                    String formatted = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault())
                                            .format(localDate);
                                    splashActivity.initPrefs();
                                    OnlineAdPrefs.saveVipStatus(formatted, true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // An empty expiry is recorded as the literal "freepack" with VIP
                                // set to true.
                                splashActivity.initPrefs();
                                OnlineAdPrefs.saveVipStatus("freepack", true);
                            }
                        }
                        // A paid plan must carry a "plans" object with product_name and name,
                        // otherwise the outer catch ends the run.
                        JSONObject planObj = currentPlan.getJSONObject("plans");
                        splashActivity.initPrefs();
                        OnlineAdPrefs.setPlanProductName(planObj.getString("product_name"));
                        splashActivity.initPrefs();
                        OnlineAdPrefs.setPlanName(planObj.getString("name"));
                    } else if (currentPlan.getString("payment_status").equals("2")) {
                        splashActivity.paymentHold = true;
                    }
                } else {
                    // No plan in "current_plan", check UPI payment
                    splashActivity.initPrefs();
                    // Without a plan id, VIP status is cleared unless isUpiPayment is "1"; a
                    // missing preference counts as "0".
                    String isUpi = OnlineAdPrefs.prefs.getString("isUpiPayment", "0");
                    Log.e("ispaymentUpi", isUpi);
                    if (!isUpi.equals("1")) {
                        splashActivity.initPrefs();
                        OnlineAdPrefs.saveVipStatus("", false);
                    }
                }
                // Both update keys are read last, so any earlier parse failure leaves
                // apiVersionCode at its previous value.
                splashActivity.isMandatory = dataJson.getBoolean("is_hard_update");
                splashActivity.apiVersionCode = dataJson.getInt("app_version");
            }
        } catch (Exception e) {
            // A cached answer missing a required key is a failed start, not a partial one.
            if (this.status == 1) {
                this.status = 3;
            }
        }

        // Dispatch final navigation/dialog
        if (this.status == 1) {
            // Only status 1 reaches this branch; status 2 or 3 goes to the VIP check or the dialog
            // below.
            try {
                PackageManager pm = splashActivity.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(splashActivity.getPackageName(), PackageManager.GET_ACTIVITIES);
                Log.e("appversion", String.valueOf(packageInfo.versionCode));
                Log.e("appversion_api", String.valueOf(splashActivity.apiVersionCode));
                // Only an installed versionCode below the server's app_version triggers the update
                // prompt; for example installed 12 against 14 prompts, while 14 against 14 opens
                // the next screen.
                if (packageInfo.versionCode < splashActivity.apiVersionCode) {
                    splashActivity.showUpdate();
                } else {
                    splashActivity.openNextScreen();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If the package lookup fails, startup still goes on to the next screen.
                splashActivity.openNextScreen();
            }
        } else {
            splashActivity.initPrefs();
            // A user who is already VIP skips the error dialog and continues through
            // checkRestriction(true), even after a rejection or failure.
            if (OnlineAdPrefs.isVip()) {
                splashActivity.checkRestriction(true);
            } else {
                // The dialog cannot be closed with back or an outside tap, so it stays up until
                // one of its listened views handles it.
                PopupDialog dialog = new PopupDialog(splashActivity.getActivityContext());
                View messageView = LayoutInflater.from(splashActivity.getActivityContext()).inflate(2131558607, null);
                dialog.setContentView(messageView);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                TextView messageTv = (TextView) messageView.findViewById(2131362516);
                // The server text is shown only for a rejection with a non-empty message; failures
                // and empty messages show the fixed fallback text.
                if (this.status == 2 && !this.message.equals("")) {
                    messageTv.setText(this.message);
                } else {
                    messageTv.setText("Something went wrong. please try again after some time!!");
                }
                // The first listener also receives this task along with the dialog and activity.
                messageView.findViewById(2131362537).setOnClickListener(
                        new ActionClickListener(dialog, this, splashActivity, 0));
                messageView.findViewById(2131362178).setOnClickListener(
                        new DialogClickListener(dialog, splashActivity, 6));
                dialog.show();
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground, so the device name and token are ready when the
     * request body and headers are built.
     */
    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        // Device name: the model alone when it already starts with the manufacturer
        String manufacturer = Build.MANUFACTURER;
        String productModel = Build.MODEL;
        Locale root = Locale.ROOT;
        // Lower-casing with Locale.ROOT makes the prefix test independent of the device language,
        // such as Turkish dotted and dotless i.
        String productLower = productModel.toLowerCase(root);
        String manufacturerLower = manufacturer.toLowerCase(root);
        String deviceName;
        boolean startsWithManuf = StringsKt.startsWith(productLower, manufacturerLower, false);
        // For manufacturer "Google" and model "Pixel 7" the model does not start with "google",
        // giving "Google Pixel 7"; for manufacturer "motorola" and model "motorola edge" only the
        // capitalized model is used.
        if (startsWithManuf) {
            deviceName = AppUtils.capitalize(productModel);
        } else {
            deviceName = AppUtils.capitalize(manufacturer) + " " + productModel;
        }
        AppConstants.deviceName = deviceName;

        // Build auth token
        String authBase = AppConstants.key1
                + AppConstants.key2
                + (System.currentTimeMillis() / 1000)
                + AppConstants.methodK
                + AppConstants.typeD;
        // The token joins the key parts around the current time in whole seconds; a clock of
        // 12,345,678 ms inserts 12345, so the token changes every second.
        this.authToken = authBase;
    }
}
