package app.splash

import P3.i_2
import P3.j_2
import P3.n_2
import P3.q_2
import X4.l_2
import android.app.Dialog
import android.provider.Settings
import android.util.Log
import app.action.ContactAction
import app.data.AppConstants
import app.data.AppUtils
import app.data.OnlineAdPrefs
import app.network.NetworkHelper
import app.startup.StartupHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.lanmezo.rideshow.SplashActivity
import e.g_2
import y4.f

class SplashStartupCheck(private val activity: SplashActivity) {

    /**
     * Startup gate, checked in order: connectivity, then VPN, then developer options. Each
     * blocking case shows a non-cancelable dialog and stops; only the final branch continues
     * startup.
     */
    suspend fun check() {
        val internetFlag: Int = AppUtils.cipherHelper.isInternetAvailable(activity.currentActivity())

        Log.e("Data", internetFlag.toString())
        // 0 means no connection and 100 means a network without internet access; any other value
        // is treated as online.
        when (internetFlag) {
            0 -> {
                val builder = g_2(activity.currentActivity())
                builder.a.f = "Please turn on internet connection or check"
                builder.a.k = false
                builder.a("OK", DialogClickListener2(activity, 1))
                builder.b()
            }
            100 -> {
                val builder = g_2(activity.currentActivity())
                builder.a.f = "Your device is connected to a network, but internet access is unavailable"
                builder.a.k = false
                builder.a("OK", DialogClickListener2(activity, 0))
                builder.b()
            }
            else -> {
                // The VPN dialog has no button and cannot be cancelled, so startup halts here
                // while a VPN is active.
                if (NetworkHelper.isVpnActive()) {
                    val builder = g_2(activity.currentActivity())
                    builder.a.f = "Please turn off vpn"
                    builder.a.k = false
                    builder.b()
                } else {
                    AppConstants.appName
                    // The setting defaults to 0 when absent, so a missing value counts as
                    // developer mode off.
                    val developerMode = Settings.Secure.getInt(
                        activity.currentActivity().contentResolver,
                        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
                    ) != 0
                    if (developerMode) {
                        val alertDialogBuilder = g_2(activity.currentActivity())
                        alertDialogBuilder.a.f = "Please Turn Off Developer Option"
                        alertDialogBuilder.a.k = false
                        alertDialogBuilder.a("Turn Off", DialogClickListener2(activity, 2))
                        val dialog: Dialog = alertDialogBuilder.create()
                        dialog.show()
                    } else {
                        val startupHelper = StartupHelper(activity.currentActivity())
                        startupHelper.start(ContactAction(startupHelper, 5, activity))
                        activity.initPrefs()
                        // The topic subscription runs only until the "firebaseTopic" flag is set,
                        // and the listener handles the result.
                        if (!OnlineAdPrefs.prefs!!.getBoolean("firebaseTopic", false)) {
                            val messaging = synchronized(FirebaseMessaging::class.java) {
                                FirebaseMessaging.getInstance(f.c())
                            }
                            // Topic subscription chained on the messaging topics task
                            val topicsTask = messaging.h
                            val subscribeTask = q_2()
                            topicsTask.b.h(n_2(j_2.a, l_2(), subscribeTask))
                            topicsTask.q()
                            subscribeTask.b(StartupTaskListener(activity, 1))
                        }
                        activity.initPrefs()
                        val token: String? = OnlineAdPrefs.prefs!!.getString("firebaseToken", "Get Token")
                        // The log shows the token only when it is the "Get Token" placeholder; a
                        // real token is logged as "stored".
                        Log.e("tokenSave", if (token!! == "Get Token") token else "stored")
                        // "Get Token" is the default when no token is stored, so a fresh install
                        // fetches one asynchronously and startup continues from the listener
                        // instead of here.
                        if (token == "Get Token") {
                            val messaging = FirebaseMessaging.c()
                            val tokenSource = i_2()
                            messaging.f_2.execute(F.n_2(messaging, 13, tokenSource))
                            tokenSource.a.b(StartupTaskListener(activity, 2))
                        } else {
                            AppConstants.tokenKey = token
                            activity.continueStartup()
                        }
                    }
                }
            }
        }
    }
}
