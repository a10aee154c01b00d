/*
 * Runs every time a screen resumes: it registers the screen with the push service, drops a stored
 * paid plan whose end time has passed, and runs a plan sync once after a trial. It also shows
 * popups driven by push messages. onResume reads the expiry string that
 * BuyDownloadUPIActivity.showSuccessDialog writes, in the same "dd-MMM-yyyy hh:mm:ss aa" pattern,
 * and "freepack" means the plan has no end. Subclasses share currentActivity and alertDialog, and
 * showNotificationDialog replaces any popup that is still open.
 */
package com.lanmezo.rideshow.ActivityUI

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.lanmezo.rideshow.ExtraClass.MessagingService
import app.data.AppConstants
import app.data.OnlineAdPrefs
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlin.jvm.internal.Ref
import payment.PaymentCallback
import app.payment.PlanSyncTask
import app.splash.ActionClickListener
import app.support.ClickDispatcher
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

open class BasicActivity : AppCompatActivity() {
    /**
     * Set to this instance in both onCreate and onResume; showNotificationDialog builds its dialog
     * on it.
     */
    lateinit var currentActivity: AppCompatActivity
    /**
     * Holds the latest notification popup so the next call can dismiss it. It stays unset until
     * the first popup is built, so it is checked with isInitialized before use.
     */
    lateinit var alertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("Register", "Call")

        currentActivity = this

    }


    override fun onResume() {
        super.onResume()

        currentActivity = this

        MessagingService()
        // Registers this screen as the push service's target, wrapped as PaymentCallback kind 0. A
        // screen that resumes later overwrites it, and onDestroy relies on that.
        MessagingService.currentActivity = PaymentCallback(0, this@BasicActivity)
        OnlineAdPrefs(this@BasicActivity)
        // OnlineAdPrefs is constructed just before its static accessors are read. "freepack"
        // (written for plan type 2) or an empty value means there is no end time to check.
        val PlanExpiry = OnlineAdPrefs.getValidity()!!

        if (PlanExpiry.equals("freepack") or PlanExpiry.equals("")) {

        } else {
            // Must match the pattern showSuccessDialog formats with. An expiry that fails to parse
            // is only logged, so the plan stays active.
            val outputFormat: DateFormat =
                SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa");

            try {
                val ApiDate = outputFormat.parse(PlanExpiry);

                val dateNow = Date()

                // Plan has expired: clear the stored plan status
                if (dateNow.after(ApiDate)) {
                    // Example: a stored expiry one minute in the past makes dateNow.after true, so
                    // the VIP status and the UPI flag (set to "1" after a purchase) are reset.
                    OnlineAdPrefs.saveVipStatus("", false)
                    OnlineAdPrefs.setUpiPayment("0")
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        if (AppConstants.isTrialActive) {
            // The flag is cleared before the check, so the sync runs at most once each time the
            // flag is raised, even if this screen resumes again.
            AppConstants.isTrialActive = false;
            OnlineAdPrefs(this@BasicActivity);
            if (!OnlineAdPrefs.isVip()) {
                Log.e("planIsNotActive", "true check plan");
                // Runs only when no VIP status is stored, and passes an empty argument list.
                PlanSyncTask(this@BasicActivity).execute(*arrayOf<String>());
            }
        }

    }

    override fun onDestroy() {
        // The push service's hold on this screen ends with it, unless a newer screen took it.
        if (MessagingService.currentActivity?.activity === this) {
            MessagingService.currentActivity = null
        }
        super.onDestroy()
    }

    @SuppressLint("LongLogTag")
    fun showNotificationDialog(message: RemoteMessage) {

        try {
            // alertDialog is lateinit, so reading it before the first popup would throw.
            // Dismissing the old popup keeps only one on screen.
            if (this::alertDialog.isInitialized) {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {


            val builder = AlertDialog.Builder(currentActivity)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(2131558612, null)
            val title = view.findViewById<TextView>(2131362536)
            val body = view.findViewById<TextView>(2131362505)
            val action_btn = view.findViewById<LinearLayout>(2131361915)
            val action_img = view.findViewById<ImageView>(2131362188)
            val action_close = view.findViewById<ImageView>(2131362178)
            val action_txt = view.findViewById<TextView>(2131362502)
            val action_lottie = view.findViewById<LottieAnimationView>(2131362191)
            // Title, body, button name and image URL are required. If a key is missing, !! throws,
            // the outer catch swallows it, and no popup appears.
            title.text = message.data.getOrDefault("noti_title", null)!!
            body.text = message.data.getOrDefault("noti_body", null)!!
            val action_text = message.data.getOrDefault("noti_button_name", null)
            // These mutable holders go to ActionClickListener, which reads the URL and type when
            // the button is clicked.
            val mainURL = Ref.ObjectRef<String?>()
            mainURL.element =
                message.data.getOrDefault("noti_url", null)
            val type = Ref.ObjectRef<String?>()
            type.element =
                message.data.getOrDefault("notification_type", null)
            // An empty button name leaves the layout's own button text in place.
            if (action_text!!.isNotEmpty()) {
                action_txt.text = action_text
            }
            val url: String =
                message.data.getOrDefault("noti_images", null)!!
            val options = DrawableTransitionOptions.withCrossFade()
            Glide.with(action_img).load(url)
                .placeholder(2131231003).transition(options).into(action_img)
            // Type "1" shows the Lottie animation instead of the image. Any other type, or none,
            // shows the image loaded above.
            if (type.element.equals("1", false)) {
                action_lottie.visibility = View.VISIBLE
                action_img.visibility = View.GONE
            } else {
                action_lottie.visibility = View.GONE
                action_img.visibility = View.VISIBLE
            }
            // Back and outside touches are turned off below, so these two buttons are what the
            // user can act on.
            action_btn.setOnClickListener(
                ActionClickListener(type, this, mainURL, 1)
            )

            action_close.setOnClickListener(
                ClickDispatcher(
                    2, this
                )
            )


            builder.setView(view)
            alertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false);
            // A transparent window background leaves only the inflated layout visible.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
