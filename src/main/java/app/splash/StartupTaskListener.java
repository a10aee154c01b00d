/*
 * Handles completion of the splash screen's startup tasks, with mode picking the branch. Mode 0
 * follows the remote config fetch: on success it saves the config, then reads the saved JSON back
 * from OnlineAdPrefs into static AppConstants fields. It then routes onward or, if that read
 * failed, shows a blocking retry dialog. Mode 1 records a successful topic subscription in
 * preferences. Any other mode stores the messaging token, or an error text, in
 * AppConstants.fcmToken and then calls fetchRemoteConfig whether or not a token was obtained.
 */
package app.splash;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.dialog.PopupDialog;

import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanmezo.rideshow.R;
import com.lanmezo.rideshow.SplashActivity;

import org.json.JSONObject;

// mode 0: remote config fetched, 1: topic subscription, otherwise: messaging token fetched
public final class StartupTaskListener implements OnCompleteListener {
    /**
     * Fixed at construction. Modes 0 and 1 have their own branches, and every other value takes
     * the token branch.
     */
    public final int mode;
    public final SplashActivity activity;

    public StartupTaskListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        SplashActivity splashActivity = this.activity;
        switch (mode) {
            case 0:
                // Throws if task is null, before isSuccessful is read.
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed fetch only skips saving. The steps below still read whatever config was
                // saved earlier, so a copy from a previous run can still let startup continue.
                if (task.isSuccessful()) {
                    try {
                        String currentPass = AppConstants.encyPass;
                        FirebaseRemoteConfig firebaseRemoteConfig = splashActivity.remoteConfig;
                        if (firebaseRemoteConfig == null) {
                            // The UninitializedPropertyAccessException thrown here is a
                            // RuntimeException, so the catch below only prints it and the
                            // saved-config read still runs.
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                            throw null;
                        }
                        AppUtils.saveConfig(firebaseRemoteConfig, splashActivity.getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String currentPass2 = AppConstants.encyPass;
                new OnlineAdPrefs(splashActivity.getActivity());
                // prefs is a static field read right after constructing OnlineAdPrefs;
                // checkNotNull throws if it is still null.
                SharedPreferences sharedPreferences = OnlineAdPrefs.prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                // A missing key yields an empty string, which JSONObject cannot parse. So on a
                // first run with nothing saved, parsing lands in the catch, loaded becomes false,
                // and the error dialog is shown.
                String savedConfig = sharedPreferences.getString("firebaseRes", "");
                // true only when the saved config was read completely
                boolean loaded = true;
                if (savedConfig != null) {
                    try {
                        // Each getString or getBoolean throws on a missing key, and getBoolean
                        // also throws on a value it cannot read as a boolean. The first failure
                        // skips every later lookup, leaving earlier AppConstants fields already
                        // overwritten and later ones unchanged.
                        JSONObject json = new JSONObject(savedConfig);
                        String zipUrl = json.getString("zip_url");
                        Intrinsics.checkNotNullParameter(zipUrl, "<set-?>");
                        AppConstants.zipUrl = zipUrl;
                        String xipp = json.getString("xipp");
                        Intrinsics.checkNotNullParameter(xipp, "<set-?>");
                        AppConstants.xipp = xipp;
                        // The value is not kept, but the key must still be present and boolean or
                        // the whole load fails.
                        json.getBoolean("isreffer");
                        String encyPass = json.getString("EncyPass");
                        Intrinsics.checkNotNullParameter(encyPass, "<set-?>");
                        AppConstants.encyPass = encyPass;
                        String mainUrl = json.getString("MainUrl");
                        Intrinsics.checkNotNullParameter(mainUrl, "<set-?>");
                        AppConstants.mainUrl = mainUrl;
                        String paymentDone = json.getString("PaymentDone");
                        Intrinsics.checkNotNullParameter(paymentDone, "<set-?>");
                        AppConstants.paymentDoneUrl = paymentDone;
                        String createOrderId = json.getString("CreateOrderId");
                        Intrinsics.checkNotNullParameter(createOrderId, "<set-?>");
                        AppConstants.createOrderUrl = createOrderId;
                        String updateProfile = json.getString("UpdateProfile");
                        Intrinsics.checkNotNullParameter(updateProfile, "<set-?>");
                        AppConstants.updateProfileUrl = updateProfile;
                        String currentPlan = json.getString("CurrentPlan");
                        Intrinsics.checkNotNullParameter(currentPlan, "<set-?>");
                        AppConstants.planStatusUrl = currentPlan;
                        String key1 = json.getString("Key1");
                        Intrinsics.checkNotNullParameter(key1, "<set-?>");
                        AppConstants.key1 = key1;
                        String key2 = json.getString("Key2");
                        Intrinsics.checkNotNullParameter(key2, "<set-?>");
                        AppConstants.key2 = key2;
                        String methodK = json.getString("MethodK");
                        Intrinsics.checkNotNullParameter(methodK, "<set-?>");
                        AppConstants.methodK = methodK;
                        String typeD = json.getString("TypeD");
                        Intrinsics.checkNotNullParameter(typeD, "<set-?>");
                        AppConstants.typeD = typeD;
                        String support = json.getString("Support");
                        Intrinsics.checkNotNullParameter(support, "<set-?>");
                        AppConstants.supportUrl = support;
                        String review = json.getString("Review");
                        Intrinsics.checkNotNullParameter(review, "<set-?>");
                        AppConstants.reviewUrl = review;
                        String helpUrl = json.getString("bloc");
                        Intrinsics.checkNotNullParameter(helpUrl, "<set-?>");
                        AppConstants.helpUrl = helpUrl;
                        // blockNew is not stored, yet a missing blockNew key still fails the load.
                        Intrinsics.checkNotNullParameter(json.getString("blockNew"), "<set-?>");
                        String selectedPlanId = json.getString("api1");
                        Intrinsics.checkNotNullParameter(selectedPlanId, "<set-?>");
                        AppConstants.selectedPlanId = selectedPlanId;
                        String selectedPlanName = json.getString("api2");
                        Intrinsics.checkNotNullParameter(selectedPlanName, "<set-?>");
                        AppConstants.selectedPlanName = selectedPlanName;
                        AppConstants.showContact = json.getBoolean("ContactShow");
                        AppConstants.locCheck = json.getBoolean("LocCheck");
                        String email = json.getString("Email");
                        Intrinsics.checkNotNullParameter(email, "<set-?>");
                        AppConstants.email = email;
                        String apiCall = json.getString("apicall");
                        Intrinsics.checkNotNullParameter(apiCall, "<set-?>");
                        // Key and field differ here: the apicall value lands in graceDays, which
                        // drives the routing below.
                        AppConstants.graceDays = apiCall;
                        String chatRequest = json.getString("chatrequest");
                        Intrinsics.checkNotNullParameter(chatRequest, "<set-?>");
                        AppConstants.chatRequestUrl = chatRequest;
                        String upi = json.getString("upi");
                        Intrinsics.checkNotNullParameter(upi, "<set-?>");
                        AppConstants.upi = upi;
                        AppConstants.checkIpValid = json.getBoolean("checkIpVaild");
                        // Read last among the booleans, this is the flag the routing checks first.
                        AppConstants.isCheckIpUrl = json.getBoolean("ischeckipurl");
                        String getIp = json.getString("getip");
                        Intrinsics.checkNotNullParameter(getIp, "<set-?>");
                        AppConstants.getIp = getIp;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Fields assigned before the failure keep their new values; only the
                        // routing switches to the error dialog.
                        loaded = false;
                    }
                } else {
                    // A null stored string counts as a failed load.
                    loaded = false;
                }
                Log.e("getDataAfter", String.valueOf(loaded));
                // Routing order matters: isCheckIpUrl wins over apiCall, and callFirstApi runs
                // only when apiCall is exactly "1".
                if (loaded) {
                    if (AppConstants.isCheckIpUrl) {
                        // With IP checking on, BackgroundTask in mode 1 takes the next step, and
                        // neither callFirstApi nor routeToFirstApi is called here.
                        new BackgroundTask(splashActivity, 1).execute(new String[0]);
                    } else if (Intrinsics.areEqual(AppConstants.graceDays, "1")) {
                        splashActivity.callFirstApi();
                    } else {
                        splashActivity.routeToFirstApi();
                    }
                } else {
                    PopupDialog popupDialog = new PopupDialog(splashActivity.getActivity());
                    View dialogView = LayoutInflater.from(splashActivity.getActivity()).inflate(R.layout.dialogbox, null);
                    popupDialog.setContentView(dialogView);
                    // With back press and outside taps both disabled, the user must pick a button.
                    // Retry uses listener mode 0, which calls fetchRemoteConfig again and so
                    // re-enters this branch's caller path. Cancel uses mode 1, which finishes the
                    // activity.
                    popupDialog.setCancelable(false);
                    popupDialog.setCanceledOnTouchOutside(false);
                    ((TextView) dialogView.findViewById(R.id.subline)).setText("Something went wrong. please try again after some time!");
                    dialogView.findViewById(R.id.btndone).setOnClickListener(new DialogClickListener(popupDialog, splashActivity, 0));
                    dialogView.findViewById(R.id.btncancel).setOnClickListener(new DialogClickListener(popupDialog, splashActivity, 1));
                    popupDialog.show();
                }
                return;
            case 1:
                // A failed subscription writes nothing, so firebaseTopic keeps its earlier value.
                if (task.isSuccessful()) {
                    // initPrefs runs before the static editor is read; checkNotNull throws if the
                    // editor is still null afterwards.
                    splashActivity.initPrefs();
                    SharedPreferences.Editor editor = OnlineAdPrefs.prefsEditor;
                    Intrinsics.checkNotNull(editor);
                    // apply queues the write without waiting for disk, so the flag is in memory at
                    // once.
                    editor.putBoolean("firebaseTopic", true).apply();
                    Log.e("DoneSUb", "Subscribed");
                }
                return;
            default:
                // On failure fcmToken gets the text "Error " plus the exception's toString, or
                // "Error null" if no exception is attached. The field is therefore non-empty even
                // without a real token.
                if (!task.isSuccessful()) {
                    String currentPass3 = AppConstants.encyPass;
                    StringBuilder builder = new StringBuilder();
                    builder.append("Error ");
                    builder.append(task.getException());
                    String message = builder.toString();
                    Intrinsics.checkNotNullParameter(message, "<set-?>");
                    AppConstants.fcmToken = message;
                } else {
                    splashActivity.initPrefs();
                    // The result is cast to String, and a null result fails the check on the next
                    // line before anything is written.
                    String token = (String) task.getResult();
                    Intrinsics.checkNotNullExpressionValue(token, "getResult(...)");
                    SharedPreferences.Editor editor = OnlineAdPrefs.prefsEditor;
                    Intrinsics.checkNotNull(editor);
                    // The persisted token and AppConstants.fcmToken both come from the same task
                    // result.
                    editor.putString("firebaseToken", token).apply();
                    String currentPass4 = AppConstants.encyPass;
                    String result = (String) task.getResult();
                    Intrinsics.checkNotNullParameter(result, "<set-?>");
                    AppConstants.fcmToken = result;
                }
                // Logged in both branches, so the error text appears here when the token fetch
                // failed.
                Log.e("Token", AppConstants.fcmToken);
                // Runs whatever the token outcome, so startup always moves on to fetching remote
                // config.
                splashActivity.fetchRemoteConfig();
                return;
        }
    }
}
