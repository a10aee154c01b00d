package com.lanmezo.rideshow;

import app.support.CancelDispatcher;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.splash.BackgroundTask;
import app.splash.DialogClickListener;
import app.splash.GeoResponseHandler;
import app.splash.SplashConfigTask;
import app.splash.SplashStartupCheck;
import app.splash.StartupTaskListener;

import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.loopj.android.http.AsyncHttpClient;
import com.lanmezo.rideshow.ActivityUI.BasicActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;

import app.dialog.PopupDialog;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.registry.ComponentDispatcher;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SplashActivity extends BasicActivity {

    public boolean isInitialized;
    public TextView statusText;
    public Activity activity;
    public OnlineAdPrefs onlineAdPrefs;
    public int notificationType;
    public static final int DEFAULT_TYPE = 0;
    public int latestZipVersion;
    public boolean isMandatory;
    public int maxRetries;
    public String allowedCountries = "";
    public boolean paymentHold;
    public String publicIp = "";
    public String cityName = "";
    public String countryCode = "";
    public String countryIso = "";
    public int appStopState;
    public String ipAddress = "";
    public boolean firstApiOk;
    public boolean secondApiOk;
    public int lastStep;
    public FirebaseRemoteConfig remoteConfig;
    public final ActivityResultLauncher<String> permissionLauncher;
    public static int state, permissionState;
    public String referrerUrls = "";
    public boolean checkCondition;
    public int apiVersionCode;

    public SplashActivity() {
        System.loadLibrary("native-lib");
        ComponentDispatcher callback = new ComponentDispatcher(14);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(2131558434);
            activity = this;
            statusText = (TextView) findViewById(2131362508);
            onlineAdPrefs = new OnlineAdPrefs(getActivity());
            notificationType = getIntent().getIntExtra("nType", 0);
            int sdkInt = Build.VERSION.SDK_INT;
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            if (sdkInt >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 1);
            AppConstants.versionName = String.valueOf(packageInfo.versionName);
            new SplashStartupCheck(this).start();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig f2 = FirebaseRemoteConfig.getInstance();
        remoteConfig = f2;

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(10800L);
        f2.setConfigSettingsAsync(settingsBuilder.build());

        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
            throw null;
        }

        StartupTaskListener sol = new StartupTaskListener(this, 0);
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, sol);
    }

    public final Activity getActivity() {
        Activity wis = this.activity;
        if (wis == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return wis;
    }

    public final Activity currentActivity() {
        return getActivity();
    }

    public final Activity getActivityContext() {
        return getActivity();
    }

    public final OnlineAdPrefs initPrefs() {
        return getDataStore();
    }

    public final OnlineAdPrefs getDataStore() {
        OnlineAdPrefs mmObject = this.onlineAdPrefs;
        if (mmObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("berryDataStore");
            throw null;
        }
        return mmObject;
    }

    public final void launchHome() {
        boolean fileExists = AppUtils.hasLocalFile(getActivity(), "home.json");

        if (!fileExists) {
            PopupDialog popupDialog = new PopupDialog(getActivity());
            LayoutInflater from = LayoutInflater.from(getActivity());
            View rootView = from.inflate(R.layout.dlg_home_error, null);

            popupDialog.setContentView(rootView);
            popupDialog.setCanceledOnTouchOutside(true);
            View retry = (View) rootView.findViewById(R.id.btn_retry);
            retry.setOnClickListener(new DialogClickListener(popupDialog, this, 2));

            View close = rootView.findViewById(R.id.btn_close);
            close.setOnClickListener(new DialogClickListener(popupDialog, this, 3));

            popupDialog.show();
        } else {
            startActivity(
                    new Intent(getActivity(), MainRiffleActivity.class)
                            .putExtra("paymentHold", paymentHold)
                            .putExtra("nType", notificationType)
            );
            finish();
        }
    }

    public final void callFirstApi() {
        try {
            String appName = AppConstants.appName;
            String planId = AppConstants.selectedPlanId;
            String grace = AppConstants.graceDays;
            Log.e("Api Call First", String.valueOf(planId + " " + grace));

            AsyncHttpClient client1 = new AsyncHttpClient();
            client1.addHeader("User-Agent", "PostmanRuntime/7.43.0");

            client1.get(AppConstants.selectedPlanId + ipAddress + "/json/", new GeoResponseHandler(this, 0));
            return;
        } catch (Exception e1) {
            firstApiOk = false;
            routeToSecondApi();
        }
    }

    public final void callSecondApi() {
        try {
            String appName = AppConstants.appName;
            String planName = AppConstants.selectedPlanName;
            String ipApi = "/";
            String secondIp = ipAddress;
            String ipPath = ipApi + secondIp;
            String grace = AppConstants.graceDays;
            Log.e("Api Call Sec", String.valueOf(planName + ipPath + " " + grace));

            AsyncHttpClient client2 = new AsyncHttpClient();
            client2.get(AppConstants.selectedPlanName + "/" + ipAddress, new GeoResponseHandler(this, 1));
        } catch (Exception e2) {
            secondApiOk = false;
            proceedAfterApi();
        }
    }

    public final void routeToFirstApi() {
        String grace = AppConstants.graceDays;
        if (Intrinsics.areEqual(grace, (Object) "2")) {
            callFirstApi();
        } else {
            secondApiOk = false;
            proceedAfterApi();
        }
    }

    public final void routeToSecondApi() {
        String grace = AppConstants.graceDays;
        boolean s = Intrinsics.areEqual(grace, (Object) "1");
        if (s) {
            callSecondApi();
        } else {
            firstApiOk = false;
            proceedAfterApi();
        }
    }

    public final void showUpdate() {
        PopupDialog popupDialog = new PopupDialog(getActivity());
        LayoutInflater from = LayoutInflater.from(getActivity());
        View rootView = from.inflate(R.layout.dialog_update, null);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflate(...)");

        popupDialog.setContentView(rootView);

        boolean notTrue = !isMandatory;
        popupDialog.setCancelable(notTrue);
        boolean flag = !isMandatory;
        popupDialog.setCanceledOnTouchOutside(flag);

        boolean bool1 = isMandatory;
        if (bool1) {
            View cancelButton = rootView.findViewById(R.id.txtCancel);
            cancelButton.setVisibility(8);
        }
        View playStore = rootView.findViewById(R.id.txtPlayStore);
        playStore.setOnClickListener(new DialogClickListener(popupDialog, this, 4));

        View cancel = rootView.findViewById(R.id.txtCancel);
        cancel.setOnClickListener(new DialogClickListener(popupDialog, this, 5));

        DialogInterface.OnCancelListener onCancelListener = new CancelDispatcher(2, this);
        popupDialog.setOnCancelListener(onCancelListener);

        popupDialog.show();
    }

    public final native String dataNamess();

    public final void checkRestriction(boolean z) {
        int i1 = 0;

        if (z) {
            launchHome();
            return;
        }

        int i = appStopState;

        if (i != 0) {
            AppUtils.preferWeb = false;
            openMain();
            return;
        }

        // a matching entry or any failure while checking leads to the main screen
        boolean openMainInstead = false;
        List allowedList01 = CollectionsKt.emptyList();
        try {
            String k = "";
            List a1 = CollectionsKt.listOf(k);

            int cntryLen = allowedCountries.length();
            List listCn0 = null;
            if (cntryLen > 0) {
                String allowedStr0 = allowedCountries;
                Locale locale = Locale.ROOT;
                String allowedStripped0 = allowedStr0.toLowerCase(locale);

                Intrinsics.checkNotNullExpressionValue(allowedStripped0, "toLowerCase(...)");

                String[] checks0 = new String[]{","};
                List stripped0 = StringsKt.split(allowedStripped0, checks0, false, 0);

                var isEmptyStr = stripped0.isEmpty();
                if (!isEmptyStr) {
                    ListIterator listIt0 = stripped0.listIterator(stripped0.size());
                    while (listIt0.hasPrevious()) {
                        int x00 = listIt0.previous().toString().length();
                        if (x00 != 0) {
                            int rem00 = listIt0.nextIndex() + 1;
                            listCn0 = CollectionsKt.take((Iterable) stripped0, rem00);
                            break;
                        }
                    }
                }

                if (listCn0 == null) {
                    listCn0 = allowedList01;
                }

                var toArr0 = ((Collection) listCn0).toArray(new String[0]);
                a1 = CollectionsKt.listOf(toArr0);
            } else if (AppConstants.helpUrl.length() > 0) {
                String hUrl0 = AppConstants.helpUrl.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(hUrl0, "toLowerCase(...)");

                String[] checks = new String[]{","};
                List listHU0 = StringsKt.split(hUrl0, checks, false, 0);

                List output = CollectionsKt.emptyList();
                var isEmpty0 = listHU0.isEmpty();
                if (!isEmpty0) {
                    ListIterator<?> listIterator0 = listHU0.listIterator(listHU0.size());
                    while (listIterator0.hasPrevious()) {
                        String lastLHU = listIterator0.previous().toString();
                        int lhuLen = lastLHU.length();
                        if (lhuLen != 0) {
                            int listIdx = listIterator0.nextIndex();
                            output = CollectionsKt.take((Iterable) listHU0, listIdx + 1);
                            break;
                        }
                    }
                }

                var arrStr0 = ((Collection) output).toArray(new String[0]);
                a1 = CollectionsKt.listOf(arrStr0);
            }

            listCn0 = (List) a1;
            int cListLen = listCn0.size();
            while (i1 < cListLen) {
                if (StringsKt.contains(cityName, (CharSequence) listCn0.get(i1), false)
                        || StringsKt.contains(AppConstants.appVersion, (CharSequence) listCn0.get(i1), false)
                        || StringsKt.contains(AppConstants.buildNumber, (CharSequence) listCn0.get(i1), false)
                        || StringsKt.contains(AppConstants.deviceId, (CharSequence) listCn0.get(i1), false)
                        || Intrinsics.areEqual(countryCode, listCn0.get(i1))
                        || Intrinsics.areEqual(countryIso, listCn0.get(i1))) {
                    Log.e("Found", String.valueOf(true));
                    openMainInstead = true;
                    break;
                }

                i1++;
            }
        } catch (Exception retryErr) {
            openMainInstead = true;
        }

        if (openMainInstead) {
            openMain();
        } else {
            launchHome();
        }
    }

    public final void openMain() {
        Intent actBdg = new Intent(getActivity(), MainRiffleActivity.class)
                .putExtra("paymentHold", paymentHold)
                .putExtra("nType", notificationType);
        startActivity(actBdg);
        finish();
    }

    public final void openNextScreen() {
        String cntryBase0 = "";
        List listCn0 = CollectionsKt.listOf(cntryBase0);

        getDataStore();
        SharedPreferences sharedPref = OnlineAdPrefs.prefs;

        Intrinsics.checkNotNull(sharedPref);
        String countryString0 = sharedPref.getString("allow_restrict", "");
        Intrinsics.checkNotNull(countryString0);

        Log.e("CountryString", countryString0);

        int cntryLen = countryString0.length();
        List listCntry2 = null;
        if (cntryLen > 0) {
            String COStr0 = countryString0.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(COStr0, "toLowerCase(...)");

            String[] cLfinal0 = new String[]{","};
            List listCOSplit0 = StringsKt.split(COStr0, cLfinal0, false, 0);

            listCntry2 = CollectionsKt.emptyList();
            var isEmptyStr = listCOSplit0.isEmpty();
            if (!isEmptyStr) {
                ListIterator listIt0 = listCOSplit0.listIterator(listCOSplit0.size());
                while (listIt0.hasPrevious()) {
                    int x00 = listIt0.previous().toString().length();
                    if (x00 != 0) {
                        int rem00 = listIt0.nextIndex() + 1;
                        listCntry2 = CollectionsKt.take((Iterable) listCOSplit0, rem00);
                        break;
                    }
                }
            }

            Object[] arr00 = ((Collection) listCntry2).toArray(new String[0]);
            listCntry2 = CollectionsKt.listOf(arr00);
            listCn0 = listCntry2;
        }

        boolean emptyList1 = ((Collection) listCn0).isEmpty();

        if (!emptyList1) {
            int sz = listCn0.size();
            int csLoop = 0;
            while (csLoop < sz) {
                boolean contains0 = Intrinsics.areEqual(countryCode, listCn0.get(csLoop));
                if (contains0) {
                    Log.e("CountryFound", "true " + ((String) listCn0.get(csLoop)));

                    boolean firstLaunch0 = AppConstants.isFirstLaunch;
                    if (firstLaunch0) {
                        try {
                            List listCntry3;
                            List listC2 = CollectionsKt.listOf(cntryBase0);

                            int cntLen = allowedCountries.length();

                            if (cntLen > 0) {
                                String nsStr0 = allowedCountries;
                                Locale locale0 = Locale.ROOT;
                                String lowerA0 = nsStr0.toLowerCase(locale0);

                                Intrinsics.checkNotNullExpressionValue(lowerA0, "toLowerCase(...)");
                                String[] cLfinal0 = new String[]{","};
                                List listC4 = StringsKt.split(lowerA0, cLfinal0, false, 0);

                                listCntry3 = CollectionsKt.emptyList();
                                // keep everything up to the last non-empty entry
                                var isEmpty01 = listC4.isEmpty();
                                if (!isEmpty01) {
                                    ListIterator<?> listIt2 = listC4.listIterator(listC4.size());
                                    while (listIt2.hasPrevious()) {
                                        String sQ0 = listIt2.previous().toString();
                                        int sqLen = sQ0.length();
                                        if (sqLen != 0) {
                                            int idx = listIt2.nextIndex();
                                            listCntry3 = CollectionsKt.take((Iterable) listC4, idx + 1);
                                            break;
                                        }
                                    }
                                }

                                Object[] arrS1 = ((Collection) listCntry3).toArray(new String[0]);
                                listC2 = CollectionsKt.listOf(arrS1);
                            } else if (AppConstants.helpUrl.length() > 0) {
                                String a1h = AppConstants.helpUrl;
                                Locale locale0 = Locale.ROOT;
                                String lowerA = a1h.toLowerCase(locale0);
                                Intrinsics.checkNotNullExpressionValue(lowerA, "toLowerCase(...)");
                                String[] cLfinal0 = new String[]{","};
                                List listC4 = StringsKt.split(lowerA, cLfinal0, false, 0);

                                listCntry3 = CollectionsKt.emptyList();
                                // keep everything up to the last non-empty entry
                                var nIsEmpty00 = listC4.isEmpty();
                                if (!nIsEmpty00) {
                                    ListIterator<?> bItr = listC4.listIterator(listC4.size());
                                    while (bItr.hasPrevious()) {
                                        String pStr0 = bItr.previous().toString();
                                        int pLen = pStr0.length();
                                        if (pLen != 0) {
                                            int nxIdx0 = bItr.nextIndex();
                                            listCntry3 = CollectionsKt.take((Iterable) listC4, nxIdx0 + 1);
                                            break;
                                        }
                                    }
                                }

                                Object[] arrS1 = ((Collection) listCntry3).toArray(new String[0]);
                                listC2 = CollectionsKt.listOf(arrS1);
                            }

                            int cSize = listC2.size();
                            int callLoop = 0;
                            while (callLoop < cSize) {
                                if (StringsKt.contains(cityName, (CharSequence) listC2.get(callLoop), false)
                                        || StringsKt.contains(AppConstants.appVersion, (CharSequence) listC2.get(callLoop), false)
                                        || StringsKt.contains(AppConstants.buildNumber, (CharSequence) listC2.get(callLoop), false)
                                        || StringsKt.contains(AppConstants.deviceId, (CharSequence) listC2.get(callLoop), false)
                                        || Intrinsics.areEqual(countryCode, listC2.get(callLoop))
                                        || Intrinsics.areEqual(countryIso, listC2.get(callLoop))) {
                                    AppUtils.adsCounter = 2;
                                    AppUtils.preferWeb = false;
                                    break;
                                }

                                callLoop++;
                            }
                        } catch (Exception ee1) {
                            // ignore
                        }
                    }

                    boolean prefW0 = AppUtils.preferWeb;
                    if (prefW0) {
                        getDataStore();
                        SharedPreferences sPref0 = OnlineAdPrefs.prefs;

                        Intrinsics.checkNotNull(sPref0);
                        int zipV0 = sPref0.getInt("zipVersion", 0);
                        if (zipV0 < latestZipVersion) {
                            Log.e("DownloadZip", "yes");
                            new BackgroundTask(this, 0).execute();
                            return;
                        } else {
                            checkProStatus();
                        }
                        return;
                    } else {
                        checkProStatus();
                        return;
                    }
                }

                csLoop++;
            }
        }

        // No allowed country matched, or the list was only separators.
        AppUtils.preferWeb = false;
        openMain();
    }

    public final void checkProStatus() {
        new OnlineAdPrefs(this);
        String validity1 = OnlineAdPrefs.getValidity();
        Intrinsics.checkNotNull(validity1);

        if (!Intrinsics.areEqual(validity1, "freepack") && !validity1.equals("")) {
            SimpleDateFormat sdf0 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa");
            Date parsed0 = null;
            try {
                parsed0 = sdf0.parse(validity1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date now0 = new Date();
            if (parsed0 != null && now0.after(parsed0)) {
                // expired
                OnlineAdPrefs.saveVipStatus("", false);
            }
        }

        Log.e("isPro", String.valueOf(AppUtils.preferWeb));
        Log.e("is_app_stop", String.valueOf(appStopState));

        int stp = appStopState;
        switch (stp) {
            case 1:
                checkRestriction(OnlineAdPrefs.isVip());
                return;
            case 2:
                checkRestriction(false);
                return;
            default:
                boolean prefW1 = AppUtils.preferWeb;
                checkRestriction(prefW1);
                return;
        }
    }

    public final void proceedAfterApi() {
        boolean fallback = firstApiOk || secondApiOk || AppConstants.isSplashDone;

        if (!fallback) {
            getDataStore();
            checkRestriction(OnlineAdPrefs.isVip());
        } else {
            new SplashConfigTask(this).execute();
        }
    }

    // lets onCreate pass on checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
