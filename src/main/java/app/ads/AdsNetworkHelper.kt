/*
 * Gathers static Android helpers for progress dialogs, a pre-use environment check, a VPN probe, a
 * message popup and an interstitial-ad counter, plus one suspend method that checks for internet.
 * Both dialog helpers store their dialog in the shared AppUtils.dialog field, and
 * dismissProgressDialog closes whatever that field holds last. checkNetworkState runs its checks
 * in a fixed order and stops at the first one that fails, showing a non-cancelable alert and
 * returning false. showInterstitialAd counts calls in AppUtils.interstitialCount against
 * AppUtils.adsCounter and completes and clears the callback it stores in
 * AppUtils.interstitialCallback. isInternetAvailable asks ConnectivityManager first and only then
 * runs the InternetCheck request on the IO dispatcher.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.data.AppUtils
import app.data.CompletionCallback
import app.data.OnlineAdPrefs
import app.payment.GuideDialogClickListener
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import java.io.File
import java.io.IOException
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.Executors
import app.dialog.PopupDialog
import com.lanmezo.rideshow.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Static helpers live in the companion; only isInternetAvailable needs an instance, and it must be
 * called from a coroutine.
 */
class AdsNetworkHelper {
    companion object {
        var instance: AdsNetworkHelper? = null
        @JvmStatic
        fun dismissProgressDialog() {
            // Does nothing when no dialog is stored or it is already hidden; any exception from
            // dismiss is printed and not rethrown.
            try {
                if (AppUtils.dialog != null && AppUtils.dialog!!.isShowing) {
                    AppUtils.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showProgressDialog(activity: Activity?) {
            // activity must be non-null because the !! throws a NullPointerException first, so the
            // later safe call on activity never sees null.
            val builder = AlertDialogBuilder(activity!!)
            val inflater =
                activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout: View =
                inflater.inflate(R.layout.progress_layout, null)
            builder.setView(dialogLayout)

            // Create and show the dialog
            AppUtils.dialog = builder.create()
            // The new dialog replaces whatever AppUtils.dialog held without dismissing it, and it
            // ignores outside touches and back presses, so it stays up until AppUtils.dialog is
            // dismissed.
            AppUtils.dialog!!.setCanceledOnTouchOutside(false)
            AppUtils.dialog!!.setCancelable(false)
            val window = AppUtils.dialog!!.window
            // A transparent window background leaves only the inflated layout visible, not the
            // default dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            AppUtils.dialog!!.show()
        }

        @JvmStatic
        fun createAuthBundle(loggerId: String?): Bundle {
            // Only the timestamp and logger id get real values; the other keys are set to empty
            // strings so every key is present. A null loggerId is stored as null.
            val bundle = Bundle()
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", loggerId)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }


        @JvmStatic
        fun checkNetworkState(activity: Activity): Boolean {
            // The checks run in order: VPN, then an active network, then connection state,
            // developer options and automatic time. The result is true only when all pass or when
            // reading AUTO_TIME throws.
            if (isVpnActive()) {
                val alertDialog = AlertDialogBuilder(activity)
                alertDialog.setMessage("Please turn off vpn")
                alertDialog.setCancelable(false)
                alertDialog.show()
                return false
            } else {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null activeNetworkInfo means there is no default network; the OK handler is
                // empty, so the button only closes the alert.
                if (connectivityManager.activeNetworkInfo == null) {
                    val alertDialog = AlertDialogBuilder(activity)
                    alertDialog.setMessage("Please turn on internet connection")
                    alertDialog.setCancelable(false)
                    alertDialog.setPositiveButton("OK") { _, _ ->

                    }
                    alertDialog.show()
                    return false
                } else if (connectivityManager.activeNetworkInfo!!.isConnected) {
                    // Any nonzero DEVELOPMENT_SETTINGS_ENABLED value counts as enabled; the button
                    // finishes the activity and then opens the developer settings screen.
                    if (Settings.Secure.getInt(
                            activity.contentResolver,
                            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                            0
                        ) != 0
                    ) {
                        val builder = AlertDialogBuilder(activity)
                        builder.setMessage("Please Turn Off Developer Option")
                        builder.setCancelable(false)
                        builder.setPositiveButton(
                            "Turn Off"
                        ) { dialogInterface, i ->
                            activity.finish()
                            val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                            activity.startActivity(intent)
                        }
                        val alertDialog = builder.create()
                        alertDialog.show()
                        return false
                    }
                    try {
                        // Only the value 1 passes. A read that throws is also treated as a pass.
                        if (Settings.Global.getInt(
                                activity.contentResolver, Settings.Global.AUTO_TIME, 0
                            ) == 1
                        ) {
                            return true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return true
                    }
                    // Reached when AUTO_TIME is 0 or any value other than 1; this dialog's only
                    // button finishes the activity.
                    val builder = AlertDialogBuilder(activity)
                    builder.setTitle("Date Time Issue")
                    builder.setMessage(
                        """Please reset or automatically set date & time before using this app
Thank You.""")
                    builder.setPositiveButton(
                        "Exit App"
                    ) { dialogInterface: DialogInterface?, i: Int ->

                        activity.finish()

                    }
                    builder.setCancelable(false)
                    builder.show()
                    return false
                } else {
                    // A network exists but is not connected, so the user sees the same message as
                    // when there is no network at all.
                    val alertDialog = AlertDialogBuilder(activity)
                    alertDialog.setMessage("Please turn on internet connection")
                    alertDialog.setCancelable(false)
                    alertDialog.setPositiveButton("OK") { _, _ ->

                    }
                    alertDialog.show()
                    return false
                }
            }
        }

        @JvmStatic
        fun showWaitDialog(activity: Activity?) {
            // Works like showProgressDialog but inflates app_alert_dialog, and it also overwrites
            // AppUtils.dialog, so dismissProgressDialog closes this one too.
            val builder = AlertDialogBuilder(activity!!)
            val inflater =
                activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout: View = inflater.inflate(R.layout.app_alert_dialog, null)
            builder.setView(dialogLayout)

            // Create and show the dialog
            AppUtils.dialog = builder.create()
            AppUtils.dialog!!.setCanceledOnTouchOutside(false)
            AppUtils.dialog!!.setCancelable(false)
            val window = AppUtils.dialog!!.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            AppUtils.dialog!!.show()
        }

        @JvmStatic
        fun isVpnActive(): Boolean {
            try {
                // Returns true at the first interface whose carried name starts with tun, ppp or
                // pptp, except vowifi_tun0 in any letter case. For example, wlan0 up and then tun0
                // up returns true at tun0.
                val interfaces = Collections.list(
                    NetworkInterface.getNetworkInterfaces()
                )
                // Keeps the last name seen on an interface that was up
                var intfName = ""
                interfaces.forEach { intf ->
                    if (intf.isUp) {
                        intfName = intf.name
                    }
                    Log.d("DEBUG", "IFACE NAME: $intfName")
                    if (intfName.startsWith("tun") || intfName.startsWith("ppp") || intfName.startsWith("pptp")) {
                        if (!intfName.equals(
                                "vowifi_tun0", ignoreCase = true
                            )
                        ) {
                            return true
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
                return false
            }
            return false
        }

        @JvmStatic
        fun showMessageDialog(activity: Activity, msg: String?) {
            // The message goes into the title view, and btnCancel is relabelled OK. btnDownload
            // and the lookup below refer to the same btnCancel view.
            val dialog = PopupDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.update_popup, null)
            dialog.setContentView(view)
            val ivCancel = view.findViewById<ImageView>(R.id.popupBtnDialog)
            val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
            val btnDownload = view.findViewById<TextView>(R.id.btnCancel)
            txtTitle.text = msg
            btnDownload.text = "OK"
            // The close image gets GuideDialogClickListener code 5 and the OK button gets code 6.
            // Nothing else here dismisses the popup.
            ivCancel.setOnClickListener(GuideDialogClickListener(dialog, 5))
            view.findViewById<TextView>(R.id.btnCancel).setOnClickListener(
                GuideDialogClickListener(dialog, 6)
            )
            dialog.show()
        }

        /**
         * Every path below calls the stored callback at most once and then clears
         * AppUtils.interstitialCallback, so a later call never sees a stale callback.
         */
        @JvmStatic
        fun showInterstitialAd(activity: Activity?, callback: CompletionCallback) {
            // The callback is stored before any check, and each completion path reads it from this
            // shared field rather than from the parameter.
            AppUtils.interstitialCallback = callback
            // The constructed object is not kept; only the constructor call runs before isVip is
            // read.
            OnlineAdPrefs(activity)

            // VIP users skip the counter entirely, so interstitialCount is left unchanged for them.
            if (!OnlineAdPrefs.isVip()) {
                try {
                    // The counter is incremented before the comparison. With adsCounter 3, the
                    // first and second calls finish early, and the third falls through and resets
                    // the count to 0.
                    if (++AppUtils.interstitialCount < AppUtils.adsCounter) {
                        if (AppUtils.interstitialCallback != null) {
                            AppUtils.interstitialCallback!!.onComplete()
                            AppUtils.interstitialCallback = null
                        }
                        return
                    }
                    AppUtils.interstitialCount = 0
                    // Both branches complete the callback the same way. adsEnabled only adds the
                    // toast.
                    if (AppUtils.adsEnabled) {
                        Toast.makeText(activity, "Ads fail", Toast.LENGTH_SHORT).show()
                        if (AppUtils.interstitialCallback != null) {
                            AppUtils.interstitialCallback!!.onComplete()
                            AppUtils.interstitialCallback = null
                        }
                    } else {
                        if (AppUtils.interstitialCallback != null) {
                            AppUtils.interstitialCallback!!.onComplete()
                            AppUtils.interstitialCallback = null
                        }
                    }
                } catch (e: Exception) {
                    // An exception here is printed and not rethrown to the caller.
                    e.printStackTrace()
                }
            } else {
                // VIP users get their callback completed at once.
                if (AppUtils.interstitialCallback != null) {
                    AppUtils.interstitialCallback!!.onComplete()
                    AppUtils.interstitialCallback = null
                }
            }
        }
    }


    /**
     * Returns 0 when no network reports internet capability. Otherwise it returns 1 or 100
     * depending on the InternetCheck result, so callers compare against these three
     * values, not a Boolean.
     */
    suspend fun isInternetAvailable(context: Activity): Int {
        val result: Boolean

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Check network connectivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, a missing active network or missing capabilities returns 0
            // straight away, without any request.
            val network = connectivityManager.activeNetwork ?: return 0 // No internet
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return 0
            result = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            // Before API 23, the deprecated NetworkInfo connection flag stands in for the
            // capability check.
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            result = networkInfo != null && networkInfo.isConnected
        }

        if (!result) {
            return 0 // No internet detected
        }

        // The probe runs on Dispatchers.IO because it blocks on network I/O. For example, Wi-Fi
        // connected with a failed probe gives 100, and a successful probe gives 1.
        return if (withContext(Dispatchers.IO) { InternetCheck.isReachable() }) 1 else 100
    }

}

/**
 * The reachability probe behind isInternetAvailable: one HTTP request to the check address
 * (system property "internet.check.url"); any answer counts as internet.
 */
private object InternetCheck {
    /**
     * Only IOException is turned into false; any other exception from opening the connection
     * propagates to the caller.
     */
    fun isReachable(): Boolean = try {
        val url = System.getProperty("internet.check.url", "https://clients3.google.com/generate_204")
        val connection = URL(url).openConnection() as HttpURLConnection
        // Connect and read timeouts are 5000 ms each, so a silent server can hold the IO thread
        // for about ten seconds before false is returned.
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        // Reading responseCode sends the request. The value itself is ignored, so 204, 404 or 500
        // all count as reachable.
        connection.responseCode
        connection.disconnect()
        true
    } catch (e: IOException) {
        false
    }
}
