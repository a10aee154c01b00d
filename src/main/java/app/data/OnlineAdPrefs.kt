/*
 * Wraps one private SharedPreferences file in companion-object state. Constructing the class with
 * a non-null Context opens the file into prefs, and every static getter and setter then works on
 * that shared field. Callers therefore construct it before the first read or write; until then,
 * each accessor throws on the !! of a null prefs.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings file. Building one (with any Context) opens the file into the shared
 * [prefs] / [prefsEditor]; the static reads and writes below use those.
 */
class OnlineAdPrefs(context: Context?) {

    init {
        // A null Context leaves in place whatever file an earlier construction opened.
        if (context != null) {
            prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // This shared editor is exposed for callers, while the setters below each open a fresh
            // edit() of their own.
            prefsEditor = prefs!!.edit()
        }
    }

    companion object {
        private const val PREFS_NAME = "OnlineAdPrefs"

        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var prefsEditor: SharedPreferences.Editor? = null

        @JvmStatic
        fun getPreferences(): SharedPreferences = prefs!!

        /** VIP flag and its validity: "" none, "freepack" lifetime, or "dd-MMM-yyyy hh:mm:ss aa". */
        @JvmStatic
        fun saveVipStatus(validity: String, vip: Boolean) {
            // Both values go in one apply, so the validity string and the flag change together.
            prefs!!.edit().putString("validity", validity).putBoolean("isVip", vip).apply()
        }

        @JvmStatic
        fun isVip(): Boolean = prefs!!.getBoolean("isVip", false)

        @JvmStatic
        fun getValidity(): String? = prefs!!.getString("validity", "")

        @JvmStatic
        fun setUpiPayment(value: String) {
            prefs!!.edit().putString("isUpiPayment", value).apply()
        }

        @JvmStatic
        fun saveUserDetails(name: String?, email: String?, mobile: String?) {
            prefs!!.edit().putString("userName", name).putString("userEmail", email)
                .putString("userMobile", mobile).apply()
        }

        @JvmStatic
        var isPremiumCategory: Boolean
            get() = prefs!!.getBoolean("isPremiumCat", false)
            set(value) {
                prefs!!.edit().putBoolean("isPremiumCat", value).apply()
            }

        @JvmStatic
        var planName: String
            get() = prefs!!.getString("planName", "")!!
            set(value) {
                prefs!!.edit().putString("planName", value).apply()
            }

        @JvmStatic
        fun setPlanProductName(name: String?) {
            prefs!!.edit().putString("planProductName", name).apply()
        }

        @JvmStatic
        fun setZipVersion(version: Int) {
            prefs!!.edit().putInt("zipVersion", version).apply()
        }

        @JvmStatic
        fun getPaymentFailType(): Int = prefs!!.getInt("paymentFailType", 0)

        /**
         * Returns 0 when the server never set it, which sends AppUtils.performAction to the UPI
         * screen.
         */
        @JvmStatic
        fun getPaymentType(): Int = prefs!!.getInt("PaymentType", 0)

        @JvmStatic
        val upiFails: String?
            get() = prefs!!.getString("UPIFails", "")
    }
}
