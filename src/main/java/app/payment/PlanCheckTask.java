/*
 * Runs a plan-status request off the main thread after the web checkout, then shows the outcome.
 * onPreExecute shows the wait dialog and builds the auth token. doInBackground posts the device
 * and plan form to planStatusUrl and hands the JSON reply to applyReply, which writes the VIP
 * flag, validity and plan names into OnlineAdPrefs on a paid reply. onPostExecute closes the wait
 * dialog and lets the stored VIP flag choose between the success dialog and the retry dialog.
 */
package app.payment;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;
import com.lanmezo.rideshow.R;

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
import app.dialog.PopupDialog;
import app.support.CancelDispatcher;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The check after the web checkout (BuyDownloadWbActivity.onResume): asks the server's current-plan
 * URL for this device's plan, the same request as PlanSyncTask. Only when the server reports it
 * paid (payment_status "1") is the plan stored and the payment-success dialog shown (as on the UPI
 * screen: its button goes home, its offer row opens the offer screen); otherwise the "payment not
 * completed" dialog (the screen's alertDialogCancel) offers a retry.
 */
public final class PlanCheckTask extends AsyncTask<Void, Void, String> {
    public final BuyDownloadWbActivity activity;
    /**
     * Built on the main thread in onPreExecute and read by the background request.
     */
    public String authToken = "";

    public PlanCheckTask(BuyDownloadWbActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        AdsNetworkHelper.showWaitDialog(activity.getActivity());
        // The token joins key1, key2, the current Unix time in whole seconds, methodK and typeD;
        // with keys "a", "b", "m" and "t" at 12345678 ms it is "ab12345mt".
        authToken = AppConstants.key1 + AppConstants.key2 + (System.currentTimeMillis() / 1000)
                + AppConstants.methodK + AppConstants.typeD;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // A null android_id is sent as an empty field.
            String deviceId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES).writeTimeout(1, TimeUnit.MINUTES).build();
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("package_name", activity.getPackageName())
                    .addFormDataPart("device_id", deviceId == null ? "" : deviceId)
                    .addFormDataPart("device_name", AppConstants.deviceName)
                    .addFormDataPart("version", AppConstants.versionName)
                    .addFormDataPart("fcm_token", AppConstants.fcmToken)
                    .addFormDataPart("city", AppConstants.buildNumber)
                    .addFormDataPart("state", AppConstants.appVersion)
                    .addFormDataPart("plan_id", String.valueOf(activity.planId))
                    .build();
            // Every failure on the way, whether from the network, a missing body or malformed
            // JSON, lands in the catch and yields "error" with nothing stored.
            Request request = new Request.Builder().url(AppConstants.planStatusUrl).method("POST", body)
                    .header("authToken", authToken).build();
            String reply = client.newCall(request).execute().body().string();
            return applyReply(new JSONObject(reply)) ? "paid" : "unpaid";
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    /**
     * The current-plan reply: {code:"1", data:{current_plan:{id, payment_status, expire_date
     * (UTC "yyyy-MM-dd HH:mm:ss", "" for the free pack), plans:{name, product_name}}}}. Stores the
     * plan and returns true only for a plan id with payment_status "1".
     */
    static boolean applyReply(JSONObject json) throws Exception {
        // Any code other than "1", or a reply without data, counts as unpaid and leaves the stored
        // state as it was.
        if (!"1".equals(json.optString("code")) || !json.has("data")) {
            return false;
        }
        JSONObject data = json.getJSONObject("data");
        JSONObject plan = data.optJSONObject("current_plan");
        if (plan == null || plan.optString("id").isEmpty() || !"1".equals(plan.optString("payment_status"))) {
            return false;
        }
        // optString returns "" for a missing expire_date, so a missing date also stores the free
        // pack.
        String expire = plan.optString("expire_date");
        if (expire.isEmpty()) {
            OnlineAdPrefs.saveVipStatus("freepack", true);
        } else {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A date that does not parse throws before saveVipStatus runs, so nothing is stored
            // and the task reports "error".
            Date date = utc.parse(expire);
            // The UTC time is rewritten in the device's time zone and locale as a 12-hour time
            // with an AM/PM marker, the format OnlineAdPrefs documents for validity.
            OnlineAdPrefs.saveVipStatus(new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault()).format(date), true);
        }
        JSONObject names = plan.optJSONObject("plans");
        // Plan names are optional: without a plans object, the VIP state is still saved and true
        // is returned.
        if (names != null) {
            OnlineAdPrefs.setPlanProductName(names.optString("product_name"));
            OnlineAdPrefs.setPlanName(names.optString("name"));
        }
        return true;
    }

    @Override
    protected void onPostExecute(String result) {
        Dialog wait = AppUtils.dialog;
        if (wait != null && wait.isShowing()) {
            wait.dismiss();
        }
        // A dialog shown on a finishing screen could fail to attach, so a closing screen gets
        // none.
        if (activity.isFinishing()) {
            return;
        }
        // The choice reads the stored VIP flag, which applyReply sets on a paid reply; a flag
        // saved earlier leads to the same success dialog.
        if (OnlineAdPrefs.isVip()) {
            showSuccessDialog(activity.getActivity());
            return;
        }
        showCancelDialog(activity.getActivity());
    }

    /** "Payment Successful" with the plan's name and price: home (DialogClickListener 0), offer (2); cancel goes home. */
    private void showSuccessDialog(Activity context) {
        PopupDialog dialog = new PopupDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_success, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ((TextView) view.findViewById(R.id.dilog_tv_plan_name)).setText(activity.getSubscribePlan().getName());
        ((TextView) view.findViewById(R.id.dilog_tv_plan_price)).setText("₹ " + activity.getSubscribePlan().getPrice());
        View offer = view.findViewById(R.id.dialog_linear_timer);
        // The offer row shows only in invoiceCloseMode, though its click handler is attached
        // either way.
        offer.setVisibility(AppConstants.invoiceCloseMode ? View.VISIBLE : View.GONE);
        offer.setOnClickListener(new DialogClickListener(dialog, activity, 2));
        view.findViewById(R.id.dilog_btn_buy).setOnClickListener(new DialogClickListener(dialog, activity, 0));
        // Cancelling, by back or by a touch outside, goes to CancelDispatcher mode 5.
        dialog.setOnCancelListener(new CancelDispatcher(5, activity));
        dialog.show();
    }

    /** "Payment not completed": retry (ActivityClickListener 6) or close (7); cancel closes it like close. */
    private void showCancelDialog(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_cancel, null);
        view.findViewById(R.id.btnRetryPayment).setOnClickListener(new ActivityClickListener(activity, 6));
        view.findViewById(R.id.btnCancelPayment).setOnClickListener(new ActivityClickListener(activity, 7));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        // The dialog is kept on the screen, so the screen holds a reference to the open retry
        // prompt.
        activity.alertDialogCancel = dialog;
        dialog.show();
    }
}
