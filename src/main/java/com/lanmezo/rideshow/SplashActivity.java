/*
 * Runs the app's launch screen: it requests notification permission where needed, records the
 * version name, and hands control to SplashStartupCheck. The later steps form a chain.
 * routeToFirstApi or routeToSecondApi may make a geo lookup over HTTP, and proceedAfterApi then
 * picks either SplashConfigTask or checkRestriction. openNextScreen matches countryCode against
 * the stored "allow_restrict" list, and may start a zip download or go on to checkProStatus.
 * checkProStatus clears an expired VIP state and calls checkRestriction, which ends in launchHome
 * or openMain. The steps share public fields such as countryCode, cityName, allowedCountries and
 * appStopState, plus static AppUtils and AppConstants values. onCreate must run first, because
 * getActivity and getDataStore throw until it has set their fields.
 */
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
import android.content.pm.PackageManager;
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
    /**
     * Taken from the "nType" intent extra (0 when absent) and passed on unchanged as "nType" to
     * MainRiffleActivity by both launchHome and openMain.
     */
    public int notificationType;
    public static final int DEFAULT_TYPE = 0;
    /**
     * openNextScreen compares this with the "zipVersion" stored in preferences (default 0). A
     * stored value below this one starts BackgroundTask instead of checkProStatus.
     */
    public int latestZipVersion;
    /**
     * When true, showUpdate makes its dialog non-cancelable, blocks dismissal by outside touch and
     * hides the cancel button.
     */
    public boolean isMandatory;
    public int maxRetries;
    /**
     * A comma-separated list that checkRestriction and openNextScreen lowercase and split. When it
     * is empty, AppConstants.helpUrl is parsed the same way instead.
     */
    public String allowedCountries = "";
    public boolean paymentHold;
    public String publicIp = "";
    public String cityName = "";
    public String countryCode = "";
    public String countryIso = "";
    /**
     * Steers routing. checkRestriction sends any non-zero value straight to openMain unless
     * skipCheck is true, and checkProStatus gives the values 1 and 2 their own branches.
     */
    public int appStopState;
    public String ipAddress = "";
    /**
     * proceedAfterApi reads this flag and secondApiOk. Either one being true, or
     * AppConstants.isSplashDone, sends the flow to SplashConfigTask. Failure paths in this class
     * set them to false.
     */
    public boolean firstApiOk;
    public boolean secondApiOk;
    public int lastStep;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * AndroidX requires registerForActivityResult to be called before the activity reaches
     * STARTED, so the launcher is created in the constructor and launched later from onCreate.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    public static int state, permissionState;
    public String referrerUrls = "";
    public boolean checkCondition;
    public int apiVersionCode;

    public SplashActivity() {
        // Loads the library that backs the native method dataNamess. A native method can only be
        // resolved after its library is loaded, so this happens before onCreate.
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
            // getActivity() only works because the activity field was assigned on the line above.
            // Moving this earlier would throw the uninitialized-property exception.
            onlineAdPrefs = new OnlineAdPrefs(getActivity());
            notificationType = getIntent().getIntExtra("nType", 0);
            int sdkInt = Build.VERSION.SDK_INT;
            // permitAll lifts StrictMode's thread checks, so disk or network access on the main
            // thread is not flagged for this thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            // Asks only on API 33 (TIRAMISU) and above, where POST_NOTIFICATIONS is a runtime
            // permission. It is skipped when the permission is already granted or when the system
            // says a rationale should be shown first.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            // String.valueOf turns a null versionName into the text "null" rather than storing
            // null.
            AppConstants.versionName = String.valueOf(packageInfo.versionName);
            // Startup goes on in SplashStartupCheck, which receives this activity.
            new SplashStartupCheck(this).start();
        } catch (Throwable thrown) {
            // Any throwable, including PackageManager.NameNotFoundException from getPackageInfo,
            // goes out unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * With a minimum fetch interval of 10800 seconds (3 hours), fetchAndActivate serves cached
     * values while the last fetch is younger than that. Because the completion listener is
     * registered with this activity, the Tasks API removes it when the activity stops.
     */
    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        remoteConfig = config;

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(10800L);
        config.setConfigSettingsAsync(settingsBuilder.build());

        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
            throw null;
        }

        StartupTaskListener completeListener = new StartupTaskListener(this, 0);
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, completeListener);
    }

    /**
     * Returns the activity stored by onCreate. If called before then, it throws Kotlin's
     * uninitialized-property exception naming "activity". currentActivity and getActivityContext
     * simply delegate here.
     */
    public final Activity getActivity() {
        Activity current = this.activity;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return current;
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

    /**
     * Throws the uninitialized-property exception naming "berryDataStore" until onCreate has
     * created the prefs object. initPrefs delegates here, and openNextScreen and proceedAfterApi
     * call it only for this check before reading OnlineAdPrefs statics.
     */
    public final OnlineAdPrefs getDataStore() {
        OnlineAdPrefs prefs = this.onlineAdPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("berryDataStore");
            throw null;
        }
        return prefs;
    }

    /**
     * Goes on to MainRiffleActivity only when AppUtils.hasLocalFile finds "home.json". Otherwise
     * it shows an error dialog, dismissable by outside touch, whose retry and close buttons share
     * DialogClickListener with different mode arguments.
     */
    public final void launchHome() {
        boolean fileExists = AppUtils.hasLocalFile(getActivity(), "home.json");

        if (!fileExists) {
            PopupDialog popupDialog = new PopupDialog(getActivity());
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View rootView = inflater.inflate(R.layout.dlg_home_error, null);

            popupDialog.setContentView(rootView);
            popupDialog.setCanceledOnTouchOutside(true);
            View retry = (View) rootView.findViewById(R.id.btn_retry);
            retry.setOnClickListener(new DialogClickListener(popupDialog, this, 2));

            View close = rootView.findViewById(R.id.btn_close);
            close.setOnClickListener(new DialogClickListener(popupDialog, this, 3));

            popupDialog.show();
        } else {
            // Uses the same extras as openMain. finish() removes the splash screen from the back
            // stack, so Back does not return to it.
            startActivity(
                    new Intent(getActivity(), MainRiffleActivity.class)
                            .putExtra("paymentHold", paymentHold)
                            .putExtra("nType", notificationType)
            );
            finish();
        }
    }

    /**
     * client.get is asynchronous: it returns at once, and GeoResponseHandler(this, 0) receives the
     * reply later. Only exceptions thrown while building or sending the request reach the catch.
     * That path marks the first API failed and falls through to routeToSecondApi.
     */
    public final void callFirstApi() {
        try {
            String appName = AppConstants.appName;
            String planId = AppConstants.selectedPlanId;
            String grace = AppConstants.graceDays;
            Log.e("Api Call First", String.valueOf(planId + " " + grace));

            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("User-Agent", "PostmanRuntime/7.43.0");

            client.get(AppConstants.selectedPlanId + ipAddress + "/json/", new GeoResponseHandler(this, 0));
            return;
        } catch (Exception e) {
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

            AsyncHttpClient client = new AsyncHttpClient();
            client.get(AppConstants.selectedPlanName + "/" + ipAddress, new GeoResponseHandler(this, 1));
        } catch (Exception e) {
            secondApiOk = false;
            proceedAfterApi();
        }
    }

    public final void routeToFirstApi() {
        String grace = AppConstants.graceDays;
        // Only the exact text "2" starts the first lookup; areEqual is null-safe, so a null
        // graceDays takes the else branch. In that case no network call is made.
        if (Intrinsics.areEqual(grace, (Object) "2")) {
            callFirstApi();
        } else {
            secondApiOk = false;
            proceedAfterApi();
        }
    }

    public final void routeToSecondApi() {
        String grace = AppConstants.graceDays;
        // Only the exact text "1" starts the second lookup. Any other value, null included, skips
        // it and goes to proceedAfterApi with firstApiOk false.
        boolean isSecond = Intrinsics.areEqual(grace, (Object) "1");
        if (isSecond) {
            callSecondApi();
        } else {
            firstApiOk = false;
            proceedAfterApi();
        }
    }

    public final void showUpdate() {
        PopupDialog popupDialog = new PopupDialog(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View rootView = inflater.inflate(R.layout.dialog_update, null);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflate(...)");

        popupDialog.setContentView(rootView);

        // Cancelability follows isMandatory. A mandatory update can be neither dismissed with Back
        // nor by touching outside, and its cancel button is hidden below.
        boolean cancelable = !isMandatory;
        popupDialog.setCancelable(cancelable);
        boolean cancelOnTouch = !isMandatory;
        popupDialog.setCanceledOnTouchOutside(cancelOnTouch);

        boolean mandatory = isMandatory;
        if (mandatory) {
            View cancelButton = rootView.findViewById(R.id.txtCancel);
            cancelButton.setVisibility(View.GONE);
        }
        View playStore = rootView.findViewById(R.id.txtPlayStore);
        playStore.setOnClickListener(new DialogClickListener(popupDialog, this, 4));

        View cancel = rootView.findViewById(R.id.txtCancel);
        cancel.setOnClickListener(new DialogClickListener(popupDialog, this, 5));

        // Runs when the dialog is cancelled by Back or an outside touch, which can only happen
        // when isMandatory is false.
        DialogInterface.OnCancelListener onCancelListener = new CancelDispatcher(2, this);
        popupDialog.setOnCancelListener(onCancelListener);

        popupDialog.show();
    }

    /**
     * Implemented in the native-lib library loaded by the constructor. Calling it before that load
     * would fail with UnsatisfiedLinkError.
     */
    public final native String dataNamess();

    /**
     * Chooses between launchHome and openMain in order of precedence. skipCheck true always goes
     * to launchHome. A non-zero appStopState goes to openMain after clearing AppUtils.preferWeb.
     * In all other cases the allowedCountries list (or helpUrl when that is empty) is compared
     * with this device's details, and the first match leads to openMain.
     */
    public final void checkRestriction(boolean skipCheck) {
        int index = 0;

        if (skipCheck) {
            launchHome();
            return;
        }

        int stopState = appStopState;

        if (stopState != 0) {
            AppUtils.preferWeb = false;
            openMain();
            return;
        }

        // a matching entry or any failure while checking leads to the main screen
        boolean openMainInstead = false;
        List noEntries = CollectionsKt.emptyList();
        try {
            String empty = "";
            // This is the default when both allowedCountries and helpUrl are empty. An empty entry
            // is contained in every string, so the first contains test below matches and the
            // result is openMain.
            List entries = CollectionsKt.listOf(empty);

            int allowedLength = allowedCountries.length();
            List entryList = null;
            if (allowedLength > 0) {
                String allowed = allowedCountries;
                Locale locale = Locale.ROOT;
                String allowedLower = allowed.toLowerCase(locale);

                Intrinsics.checkNotNullExpressionValue(allowedLower, "toLowerCase(...)");

                String[] separators = new String[]{","};
                // Splits on every comma and keeps empty pieces, so "in,us,," becomes
                // ["in","us","",""].
                List parts = StringsKt.split(allowedLower, separators, false, 0);

                var noParts = parts.isEmpty();
                if (!noParts) {
                    ListIterator partIterator = parts.listIterator(parts.size());
                    while (partIterator.hasPrevious()) {
                        int partLength = partIterator.previous().toString().length();
                        if (partLength != 0) {
                            // After previous() returns the element at index i, nextIndex() equals
                            // i, so i + 1 elements are kept. For ["in","us","",""], the scan stops
                            // at "us" (i = 1), and take(2) gives ["in","us"], dropping only
                            // trailing empty pieces.
                            int keepCount = partIterator.nextIndex() + 1;
                            entryList = CollectionsKt.take((Iterable) parts, keepCount);
                            break;
                        }
                    }
                }

                // If every piece is empty, as with ",,", nothing is kept and the list stays empty.
                // The loop below then never runs and the result is launchHome.
                if (entryList == null) {
                    entryList = noEntries;
                }

                var allowedArray = ((Collection) entryList).toArray(new String[0]);
                entries = CollectionsKt.listOf(allowedArray);
            } else if (AppConstants.helpUrl.length() > 0) {
                String helpLower = AppConstants.helpUrl.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(helpLower, "toLowerCase(...)");

                String[] separators = new String[]{","};
                List helpParts = StringsKt.split(helpLower, separators, false, 0);

                List keptHelpParts = CollectionsKt.emptyList();
                var noHelpParts = helpParts.isEmpty();
                if (!noHelpParts) {
                    ListIterator<?> helpIterator = helpParts.listIterator(helpParts.size());
                    while (helpIterator.hasPrevious()) {
                        String lastPart = helpIterator.previous().toString();
                        int lastLength = lastPart.length();
                        if (lastLength != 0) {
                            int lastIndex = helpIterator.nextIndex();
                            keptHelpParts = CollectionsKt.take((Iterable) helpParts, lastIndex + 1);
                            break;
                        }
                    }
                }

                var helpArray = ((Collection) keptHelpParts).toArray(new String[0]);
                entries = CollectionsKt.listOf(helpArray);
            }

            entryList = (List) entries;
            int entryCount = entryList.size();
            while (index < entryCount) {
                // Entries are lowercased, ignoreCase is false, and the fields are not lowercased,
                // so a field must hold lowercase text to match. cityName, appVersion, buildNumber
                // and deviceId match when they contain the entry; countryCode and countryIso must
                // equal it exactly.
                if (StringsKt.contains(cityName, (CharSequence) entryList.get(index), false)
                        || StringsKt.contains(AppConstants.appVersion, (CharSequence) entryList.get(index), false)
                        || StringsKt.contains(AppConstants.buildNumber, (CharSequence) entryList.get(index), false)
                        || StringsKt.contains(AppConstants.deviceId, (CharSequence) entryList.get(index), false)
                        || Intrinsics.areEqual(countryCode, entryList.get(index))
                        || Intrinsics.areEqual(countryIso, entryList.get(index))) {
                    Log.e("Found", String.valueOf(true));
                    openMainInstead = true;
                    break;
                }

                index++;
            }
        } catch (Exception e) {
            openMainInstead = true;
        }

        if (openMainInstead) {
            openMain();
        } else {
            launchHome();
        }
    }

    /**
     * Starts MainRiffleActivity with the paymentHold and nType extras and finishes the splash,
     * without the home.json check that launchHome makes.
     */
    public final void openMain() {
        Intent intent = new Intent(getActivity(), MainRiffleActivity.class)
                .putExtra("paymentHold", paymentHold)
                .putExtra("nType", notificationType);
        startActivity(intent);
        finish();
    }

    /**
     * Reads the "allow_restrict" list from preferences and looks for an exact match with
     * countryCode. On a match it may clear preferWeb on first launch, then either downloads a
     * newer zip or goes on to checkProStatus. With no match it goes to openMain.
     */
    public final void openNextScreen() {
        String empty = "";
        List restrictList = CollectionsKt.listOf(empty);

        getDataStore();
        // OnlineAdPrefs.prefs is a static field, and checkNotNull throws if it has not been set.
        SharedPreferences sharedPref = OnlineAdPrefs.prefs;

        Intrinsics.checkNotNull(sharedPref);
        // A missing key yields "", which leaves restrictList as [""]. That list then matches only
        // while countryCode still holds its initial empty value.
        String restrictString = sharedPref.getString("allow_restrict", "");
        Intrinsics.checkNotNull(restrictString);

        Log.e("CountryString", restrictString);

        int restrictLength = restrictString.length();
        List keptParts = null;
        if (restrictLength > 0) {
            String restrictLower = restrictString.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(restrictLower, "toLowerCase(...)");

            String[] separators = new String[]{","};
            List parts = StringsKt.split(restrictLower, separators, false, 0);

            keptParts = CollectionsKt.emptyList();
            var noParts = parts.isEmpty();
            if (!noParts) {
                ListIterator partIterator = parts.listIterator(parts.size());
                while (partIterator.hasPrevious()) {
                    int partLength = partIterator.previous().toString().length();
                    if (partLength != 0) {
                        int keepCount = partIterator.nextIndex() + 1;
                        keptParts = CollectionsKt.take((Iterable) parts, keepCount);
                        break;
                    }
                }
            }

            Object[] restrictArray = ((Collection) keptParts).toArray(new String[0]);
            keptParts = CollectionsKt.listOf(restrictArray);
            restrictList = keptParts;
        }

        boolean noRestrictions = ((Collection) restrictList).isEmpty();

        if (!noRestrictions) {
            int restrictCount = restrictList.size();
            int restrictIndex = 0;
            while (restrictIndex < restrictCount) {
                // Only countryCode is compared here, by exact equality against the lowercased
                // entries, with no substring test.
                boolean matches = Intrinsics.areEqual(countryCode, restrictList.get(restrictIndex));
                if (matches) {
                    Log.e("CountryFound", "true " + ((String) restrictList.get(restrictIndex)));

                    boolean firstLaunch = AppConstants.isFirstLaunch;
                    // On first launch the allowedCountries or helpUrl list is checked again
                    // against the device details. Any match sets adsCounter to 2 and clears
                    // preferWeb, so the branch below skips the download. With both lists empty the
                    // entries are [""], which always matches.
                    if (firstLaunch) {
                        try {
                            List keptEntries;
                            List entries = CollectionsKt.listOf(empty);

                            int allowedLength = allowedCountries.length();

                            if (allowedLength > 0) {
                                String allowed = allowedCountries;
                                Locale locale = Locale.ROOT;
                                String allowedLower = allowed.toLowerCase(locale);

                                Intrinsics.checkNotNullExpressionValue(allowedLower, "toLowerCase(...)");
                                String[] separators = new String[]{","};
                                List entryParts = StringsKt.split(allowedLower, separators, false, 0);

                                keptEntries = CollectionsKt.emptyList();
                                // keep everything up to the last non-empty entry
                                var noEntryParts = entryParts.isEmpty();
                                if (!noEntryParts) {
                                    ListIterator<?> entryIterator = entryParts.listIterator(entryParts.size());
                                    while (entryIterator.hasPrevious()) {
                                        String lastPart = entryIterator.previous().toString();
                                        int lastLength = lastPart.length();
                                        if (lastLength != 0) {
                                            int idx = entryIterator.nextIndex();
                                            keptEntries = CollectionsKt.take((Iterable) entryParts, idx + 1);
                                            break;
                                        }
                                    }
                                }

                                Object[] entryArray = ((Collection) keptEntries).toArray(new String[0]);
                                entries = CollectionsKt.listOf(entryArray);
                            } else if (AppConstants.helpUrl.length() > 0) {
                                String helpUrl = AppConstants.helpUrl;
                                Locale locale = Locale.ROOT;
                                String helpLower = helpUrl.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(helpLower, "toLowerCase(...)");
                                String[] separators = new String[]{","};
                                List entryParts = StringsKt.split(helpLower, separators, false, 0);

                                keptEntries = CollectionsKt.emptyList();
                                // keep everything up to the last non-empty entry
                                var noEntryParts = entryParts.isEmpty();
                                if (!noEntryParts) {
                                    ListIterator<?> entryIterator = entryParts.listIterator(entryParts.size());
                                    while (entryIterator.hasPrevious()) {
                                        String lastPart = entryIterator.previous().toString();
                                        int lastLength = lastPart.length();
                                        if (lastLength != 0) {
                                            int idx = entryIterator.nextIndex();
                                            keptEntries = CollectionsKt.take((Iterable) entryParts, idx + 1);
                                            break;
                                        }
                                    }
                                }

                                Object[] entryArray = ((Collection) keptEntries).toArray(new String[0]);
                                entries = CollectionsKt.listOf(entryArray);
                            }

                            int entryCount = entries.size();
                            int entryIndex = 0;
                            while (entryIndex < entryCount) {
                                if (StringsKt.contains(cityName, (CharSequence) entries.get(entryIndex), false)
                                        || StringsKt.contains(AppConstants.appVersion, (CharSequence) entries.get(entryIndex), false)
                                        || StringsKt.contains(AppConstants.buildNumber, (CharSequence) entries.get(entryIndex), false)
                                        || StringsKt.contains(AppConstants.deviceId, (CharSequence) entries.get(entryIndex), false)
                                        || Intrinsics.areEqual(countryCode, entries.get(entryIndex))
                                        || Intrinsics.areEqual(countryIso, entries.get(entryIndex))) {
                                    AppUtils.adsCounter = 2;
                                    AppUtils.preferWeb = false;
                                    break;
                                }

                                entryIndex++;
                            }
                        } catch (Exception ignored) {
                            // ignore
                        }
                    }

                    boolean preferWeb = AppUtils.preferWeb;
                    if (preferWeb) {
                        getDataStore();
                        SharedPreferences prefs = OnlineAdPrefs.prefs;

                        Intrinsics.checkNotNull(prefs);
                        // The stored zipVersion defaults to 0. With latestZipVersion 3, a stored 2
                        // starts BackgroundTask and returns without calling checkProStatus here,
                        // while a stored 3 goes straight to checkProStatus.
                        int zipVersion = prefs.getInt("zipVersion", 0);
                        if (zipVersion < latestZipVersion) {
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

                restrictIndex++;
            }
        }

        // No allowed country matched, or the list was only separators.
        AppUtils.preferWeb = false;
        openMain();
    }

    public final void checkProStatus() {
        // The new instance is not kept; the calls below go through static members of
        // OnlineAdPrefs.
        new OnlineAdPrefs(this);
        String validity1 = OnlineAdPrefs.getValidity();
        Intrinsics.checkNotNull(validity1);

        // "freepack" and an empty validity skip the expiry check, so the VIP status stays as it
        // is.
        if (!Intrinsics.areEqual(validity1, "freepack") && !validity1.equals("")) {
            // This SimpleDateFormat uses the default locale, so the month names and AM/PM markers
            // in the stored text must match it. A failed parse only prints the stack trace and
            // leaves parsed0 null.
            SimpleDateFormat sdf0 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa");
            Date parsed0 = null;
            try {
                parsed0 = sdf0.parse(validity1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date now0 = new Date();
            // Clears the status only when the current time is strictly after the parsed expiry. A
            // value that cannot be parsed never clears it.
            if (parsed0 != null && now0.after(parsed0)) {
                // expired
                OnlineAdPrefs.saveVipStatus("", false);
            }
        }

        Log.e("isPro", String.valueOf(AppUtils.preferWeb));
        Log.e("is_app_stop", String.valueOf(appStopState));

        int stp = appStopState;
        // Case 1 passes isVip(): VIP goes to launchHome, anything else goes to openMain, since
        // appStopState is non-zero. Case 2 always reaches openMain the same way. With 0, preferWeb
        // true goes to launchHome and false runs the list check; any other non-zero value behaves
        // like case 1 but uses preferWeb instead of isVip().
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
        // If neither lookup succeeded and isSplashDone is false, routing happens at once from the
        // VIP status. Otherwise SplashConfigTask runs.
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
        // T is inferred as RuntimeException at the call site, and the erased cast never fails, so
        // the original throwable is thrown as it is. The return type lets callers write "throw
        // rethrow(...)", so the compiler sees that the branch ends; the method never returns
        // normally.
        throw (T) thrown;
    }
}
