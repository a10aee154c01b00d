/*
 * Decides at splash time whether startup may go on, checking in turn the network state, an active
 * VPN and the developer-options setting, and stopping at the first check that fails with a
 * non-cancelable dialog. Only when all checks pass does it start StartupHelper with a
 * ContactAction, subscribe to the messaging topic if needed, and get the messaging token. A stored
 * token leads straight to activity.fetchRemoteConfig(). Without one, the token request goes to
 * StartupTaskListener with code 2.
 */
package app.splash

import android.app.Dialog
import android.provider.Settings
import android.util.Log
import app.action.ContactAction
import com.google.android.gms.tasks.OnCompleteListener
import app.data.AppConstants
import app.data.AppUtils
import app.data.OnlineAdPrefs
import app.ads.AdsNetworkHelper as NetworkHelper
import app.startup.StartupHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.lanmezo.rideshow.SplashActivity
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the splash activity, whose currentActivity() supplies the context for every dialog, helper
 * and settings lookup.
 */
class SplashStartupCheck(private val activity: SplashActivity) {

    /**
     * Each call makes a new main-thread scope and returns its Job. The main dispatcher matters
     * because check() builds and shows dialogs.
     */
    fun start() = CoroutineScope(Dispatchers.Main).launch { check() }

    suspend fun check() {
        val internetFlag: Int = AppUtils.networkHelper.isInternetAvailable(activity.currentActivity())

        Log.e("Data", internetFlag.toString())
        // The cases follow the dialog texts: 0 gets the turn-on-internet prompt, 100 gets the
        // connected-but-no-access prompt, and any other value goes on to the VPN check.
        when (internetFlag) {
            0 -> {
                val builder = AlertDialog.Builder(activity.currentActivity())
                builder.setMessage("Please turn on internet connection or check")
                builder.setCancelable(false)
                // Each close listener gets its own code: 1 here, 0 for the 100 case and 2 for
                // developer mode.
                builder.setPositiveButton("OK", CloseAppClickListener(activity, 1))
                builder.show()
            }
            100 -> {
                val builder = AlertDialog.Builder(activity.currentActivity())
                builder.setMessage("Your device is connected to a network, but internet access is unavailable")
                builder.setCancelable(false)
                builder.setPositiveButton("OK", CloseAppClickListener(activity, 0))
                builder.show()
            }
            else -> {
                if (NetworkHelper.isVpnActive()) {
                    val builder = AlertDialog.Builder(activity.currentActivity())
                    builder.setMessage("Please turn off vpn")
                    builder.setCancelable(false)
                    // This dialog is non-cancelable and has no button, so startup goes no further
                    // on this branch.
                    builder.show()
                } else {
                    // A missing setting reads as 0, and any nonzero value counts as developer mode
                    // on.
                    val developerMode = Settings.Secure.getInt(
                        activity.currentActivity().contentResolver,
                        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
                    ) != 0
                    if (developerMode) {
                        val alertDialogBuilder = AlertDialog.Builder(activity.currentActivity())
                        alertDialogBuilder.setMessage("Please Turn Off Developer Option")
                        alertDialogBuilder.setCancelable(false)
                        alertDialogBuilder.setPositiveButton("Turn Off", CloseAppClickListener(activity, 2))
                        val dialog: Dialog = alertDialogBuilder.create()
                        dialog.show()
                    } else {
                        val startupHelper = StartupHelper(activity.currentActivity())
                        startupHelper.start(ContactAction(startupHelper, 5, activity))
                        // initPrefs() runs before the prefs!! reads below, since a null prefs
                        // would throw there.
                        activity.initPrefs()
                        // The stored firebaseTopic flag defaults to false, so a fresh install
                        // subscribes to TOPIC.
                        if (!OnlineAdPrefs.prefs!!.getBoolean("firebaseTopic", false)) {
                            FirebaseMessaging.getInstance().subscribeToTopic(TOPIC)
                                .addOnCompleteListener(StartupTaskListener(activity, 1) as OnCompleteListener<Void>)
                        }
                        activity.initPrefs()
                        // "Get Token" is a default marker that means no token has been saved yet.
                        val token: String? = OnlineAdPrefs.prefs!!.getString("firebaseToken", "Get Token")
                        // Logs the marker, or "stored" in place of the real token.
                        Log.e("tokenSave", if (token!! == "Get Token") token else "stored")
                        if (token == "Get Token") {
                            FirebaseMessaging.getInstance().token.addOnCompleteListener(StartupTaskListener(activity, 2) as OnCompleteListener<String>)
                        } else {
                            // A saved token is reused as is, and remote config is fetched at once
                            // without a new token request.
                            AppConstants.fcmToken = token
                            activity.fetchRemoteConfig()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** The topic every install subscribes to. */
        const val TOPIC = "all"
    }
}
