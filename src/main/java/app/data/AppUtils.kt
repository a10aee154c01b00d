package app.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import app.ads.AdsNetworkHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import java.io.File
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Shared state and helpers. The content files (unzipped from AppConstants.zipUrl into the app's
 * files folder) and the "data" strings of the bundled assets are Base64 of AES/ECB/PKCS5 with the
 * remote config's EncyPass as the key.
 */
object AppUtils {

    /** The progress / wait dialog opened by AdsNetworkHelper and closed by whoever finishes. */
    @JvmField
    var dialog: AlertDialog? = null

    /** The connectivity check behind SplashStartupCheck's gate. */
    @JvmField
    val networkHelper = AdsNetworkHelper()

    /** The step waiting for the interstitial slot (AdsNetworkHelper.showInterstitialAd). */
    @JvmField
    var interstitialCallback: CompletionCallback? = null

    /** Interstitial calls counted so far. */
    @JvmField
    var interstitialCount = 0

    /** Server "ads_counter": every how many calls an interstitial would show. */
    @JvmField
    var adsCounter = 0

    /** Server "is_ads". */
    @JvmField
    var adsEnabled = false

    /** true: content from the downloaded zip files; false: the bundled local_*.json assets. */
    @JvmField
    var preferWeb = true

    @JvmStatic
    fun capitalize(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        // Only the first character is upper-cased and the rest kept, e.g. "abc dEF" becomes "Abc
        // dEF".
        return text.substring(0, 1).uppercase() + text.substring(1)
    }

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token, so nothing is hidden.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** VIP button: opens the plan screen, the web checkout when the server's PaymentType is 1. */
    @JvmStatic
    fun performAction(activity: Activity) {
        OnlineAdPrefs(activity)
        // Any value but 1, including the unset 0, opens the UPI screen.
        val screen = if (OnlineAdPrefs.getPaymentType() == 1) "BuyDownloadWbActivity" else "BuyDownloadUPIActivity"
        activity.startActivity(Intent().setClassName(activity, "com.lanmezo.rideshow.ActivityUI.$screen"))
    }

    @JvmStatic
    fun localFile(activity: Context, name: String): File = File(activity.filesDir, name)

    @JvmStatic
    fun hasLocalFile(activity: Context, name: String): Boolean = localFile(activity, name).exists()

    @JvmStatic
    fun readLocalDecrypted(activity: Context, name: String): String {
        val file = localFile(activity, name)
        // A missing file gives "", the same as a failed decrypt.
        if (!file.exists()) return ""
        return decrypt(file.readText())
    }

    @JvmStatic
    fun readAsset(activity: Context, name: String): String = try {
        activity.assets.open(name).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        Log.e("AppUtils", "asset $name: $e")
        ""
    }

    /** Returns "" when the text cannot be decrypted, which the JSON readers reject. */
    @JvmStatic
    fun decrypt(text: String): String = try {
        // copyOf(16) cuts a longer pass or pads a shorter one with zero bytes, so the key is
        // always AES-128; a 20-byte pass keeps its first 16 bytes.
        val key = AppConstants.encyPass.toByteArray(Charsets.UTF_8).copyOf(16)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        // trim drops surrounding whitespace and line ends of the file text before Base64 decoding.
        String(cipher.doFinal(Base64.decode(text.trim(), Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        Log.e("AppUtils", "decrypt: $e")
        ""
    }

    /** Keeps the fetched remote config as one JSON object in pref "firebaseRes". */
    @JvmStatic
    fun saveConfig(remoteConfig: FirebaseRemoteConfig, activity: Context) {
        val json = JSONObject()
        for (key in remoteConfig.all.keys) {
            // Every value is stored in its string form, whatever type it was fetched as.
            json.put(key, remoteConfig.getString(key))
        }
        OnlineAdPrefs(activity)
        // Opening the prefs on the line before is what makes prefsEditor non-null here.
        OnlineAdPrefs.prefsEditor!!.putString("firebaseRes", json.toString()).apply()
    }
}
