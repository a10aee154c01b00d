/*
 * Shows the saved plans for purchase and follows a payment through the activity lifecycle.
 * onCreate loads plans from the "myPlan" JSON in OnlineAdPrefs and wires the list, buttons and
 * terms checkbox to listener classes that call back into this activity by index. It then
 * preselects either the plan passed in the intent or the third saved plan. A payment_status query
 * parameter on a VIEW intent, or the shared AppConstants.isPaymentPending flag, makes the next
 * onResume run PlanCheckTask, while a VIP user is sent straight to MainRiffleActivity. The timer
 * starts when the activity pauses with the screen on, and stops on a plain resume or on destroy.
 */
package com.lanmezo.rideshow.ActivityUI

import app.ads.AdsNetworkHelper
import app.data.AppConstants
import app.data.AppUtils
import app.data.OnlineAdPrefs
import app.payment.ActivityClickListener
import app.payment.AdapterPlanClickListener
import app.payment.ChecklistClickListener
import app.payment.FlagCountDownTimer
import app.payment.PlanCheckTask
import app.payment.PlanCheckedListener
import adapter.PlanListAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.lanmezo.rideshow.Model.BuyPlanModel
import com.lanmezo.rideshow.R

import org.json.JSONArray

@Suppress("DEPRECATION")
class BuyDownloadWbActivity : AppCompatActivity() {
    /**
     * Runs each time an instance is constructed, so native-lib is loaded before onCreate; loading
     * it again in the same process has no further effect.
     */
    init {
        System.loadLibrary("native-lib")
    }

    lateinit var adapterCinemaMyPlan: PlanListAdapter
    lateinit var rvPlan: RecyclerView
    lateinit var btnBuyPlan: AppCompatButton
    lateinit var cvTerms: CheckBox
    lateinit var timerTask: FlagCountDownTimer
    lateinit var fbChat: FloatingActionButton
    lateinit var alertDialogCancel: AlertDialog
    lateinit var alertDialogTerms: AlertDialog
    lateinit var sharedPrefs: OnlineAdPrefs
    lateinit var activity: Activity
    /**
     * The plan a purchase will use; only the two preselection branches in onCreate set it, so
     * reading it before either has run throws.
     */
    lateinit var subscribePlan: BuyPlanModel
    @JvmField
    var planId: Int = 0
    val planList: ArrayList<BuyPlanModel> = ArrayList<BuyPlanModel>()
    /**
     * Index into planList to mark as selected; the intent's "position" extra overrides it, falling
     * back to 2, the same index used when no plan is passed.
     */
    @JvmField
    var selectedPosition: Int = 2
    /**
     * Set in onCreate when a VIEW launch carries a payment status; onResume reads it and clears
     * it.
     */
    var paymentStatusReceived = false
    @JvmField
    var pendingCount: Int = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_download_wb)
        activity = this
        AppConstants.isPremiumChecked = false

        val back = findViewById<ImageView>(R.id.back)
        // ActivityClickListener dispatches by index: 0 here, 2 for my plans, 3 for buy, 4 for the
        // terms text, 5 for chat and 1 for the terms dialog's close view.
        back.setOnClickListener(ActivityClickListener(this, DEFAULT_INDEX))
        val ivMyPlans = findViewById<ImageView>(R.id.ivMyPlans)
        ivMyPlans.setOnClickListener(ActivityClickListener(this, 2))

        rvPlan = findViewById<RecyclerView>(R.id.rvPlan)
        btnBuyPlan = findViewById<AppCompatButton>(R.id.btnBuyPlan)
        cvTerms = findViewById<CheckBox>(R.id.cvTerms)
        fbChat = findViewById<FloatingActionButton>(R.id.fbChat)


        rvPlan.layoutManager = GridLayoutManager(activity, 1)

        sharedPrefs = OnlineAdPrefs(activity)

        // The caller's plan, if any; a missing extra or one of another type gives null and leads
        // to the default selection below.
        val selectPlan = intent.getSerializableExtra("data")
        val plan = selectPlan as? BuyPlanModel
        selectedPosition = intent.getIntExtra("position", 2)

        // With no saved plans, the empty default string makes JSONArray throw, the catch logs it
        // and planList stays empty; items parsed before a later failure stay in the list.
        val myPlanJson = OnlineAdPrefs.prefs!!.getString("myPlan", "")
        try {
            val planArray = JSONArray(myPlanJson)
            for (i in 0..<planArray.length()) {
                val jsonItem = planArray.getJSONObject(i)
                val myPlan: BuyPlanModel = Gson().fromJson<BuyPlanModel>(jsonItem.toString(), BuyPlanModel::class.java)
                planList.add(myPlan)
            }
        } catch (e: Exception) {
            Log.e("ErrorOnFireBase", e.message!!)
        }

        // The adapter and these listeners are attached only when a network is available; offline
        // the list stays empty and the buy button, terms text and checkbox get no listeners here.
        if (AdsNetworkHelper.checkNetworkState(activity)) {
            // Needs no passed plan and at least three saved plans; then index 2 is marked, e.g.
            // with five saved plans the third is selected, the buy button enabled and the list
            // scrolled to it.
            if (plan == null && planList.size > 2) {
                planList[2].setSelect(true)
                subscribePlan = planList[2]
                // the selected plan must carry a time and a type
                subscribePlan.getPlanTime()!!
                subscribePlan.type!!
                planId = subscribePlan.id!!
                btnBuyPlan.alpha = 1f
                btnBuyPlan.isClickable = true
                btnBuyPlan.isEnabled = true
                rvPlan.scrollToPosition(2)
            }

            adapterCinemaMyPlan = PlanListAdapter(this, planList)
            rvPlan.adapter = adapterCinemaMyPlan
            val clickListener = AdapterPlanClickListener(1, this)
            adapterCinemaMyPlan.planClickListener = clickListener

            btnBuyPlan.setOnClickListener(ActivityClickListener(this, 3))

            val tvTerms = findViewById<View>(R.id.tvTerms)
            tvTerms.setOnClickListener(ActivityClickListener(this, 4))

            val listener = PlanCheckedListener(plan, this, 1)
            cvTerms.setOnCheckedChangeListener(listener)
        }

        // Any exception while reading the link, such as a VIEW intent with no data or no
        // payment_status parameter, also sets the flag, so onResume runs a plan check; a present
        // but empty payment_status leaves it false.
        try {
            val intent = getIntent()
            val action = intent.getAction()
            if (Intent.ACTION_VIEW == action) {
                val data = intent.getData()
                val paymentStatus = data!!.getQueryParameter("payment_status")
                if (paymentStatus!!.length > 0) {
                    paymentStatusReceived = true
                }
                Log.e("myappstatus", paymentStatus + paymentStatus)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            paymentStatusReceived = true
        }


        // Created whether or not a network is available, because onPause, onResume and onDestroy
        // all use it.
        timerTask = FlagCountDownTimer(10000, 1000)
        // A passed plan takes priority over the default: its position in planList is marked, the
        // passed object itself becomes subscribePlan, the terms box is ticked and the buy button
        // is clicked in code, which runs listener index 3 when online.
        if (plan != null) {
            planList[selectedPosition].setSelect(true)
            subscribePlan = plan
            // the selected plan must carry a time and a type
            subscribePlan.getPlanTime()!!
            subscribePlan.getType()!!
            planId = subscribePlan.getId()!!
            btnBuyPlan.alpha = 1f
            btnBuyPlan.isClickable = true
            btnBuyPlan.isEnabled = true
            cvTerms.isChecked = true
            btnBuyPlan.performClick()
            rvPlan.scrollToPosition(selectedPosition)
        }
        fbChat.setOnClickListener(ActivityClickListener(this, 5))

        // The chat button shows only when both flags are true.
        if (AppConstants.isChatSupport && AppUtils.preferWeb) {
            fbChat.setVisibility(View.VISIBLE)
        } else {
            fbChat.setVisibility(View.GONE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("Timer", "close")
        timerTask.cancel()
    }

    override fun onPause() {
        // The timer starts only if the pause happens while the screen is interactive, not when the
        // pause comes from the screen turning off.
        val powerManager = applicationContext.getSystemService(POWER_SERVICE) as PowerManager
        val isScreenOn: Boolean = powerManager.isInteractive()
        Log.e("onPauseScreen", "" + isScreenOn)
        if (isScreenOn) {
            Log.e("onPause", "Yes")
            timerTask.start()
        }
        super.onPause()
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        // A VIP user leaves this screen: MainRiffleActivity replaces the whole task and this
        // activity finishes.
        if (OnlineAdPrefs.isVip()) {
            startActivity(
                Intent(activity, MainRiffleActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            finish()
        } else {
            // Both flags are cleared before PlanCheckTask starts, so a later resume repeats the
            // check only if one is set again; with neither set, the pause timer is stopped.
            if (AppConstants.isPaymentPending || paymentStatusReceived) {
                AppConstants.isPaymentPending = false
                paymentStatusReceived = false
                val task = PlanCheckTask(this)
                task.execute()
            } else {
                timerTask.cancel()
            }
            Log.e("OnResume", "Yes" + AppConstants.isPaymentPending)
        }
        super.onResume()

    }

    /**
     * Shows the terms dialog, first dismissing any terms dialog already showing; isPendingPayment
     * is handed on to the subscribe button's listener.
     */
    @SuppressLint("InflateParams")
    fun showTermsDialog(activity: Activity?, isPendingPayment: Boolean) {
        try {
            // The isInitialized check keeps the first call from reading the unset lateinit.
            if (::alertDialogTerms.isInitialized && alertDialogTerms.isShowing) {
                alertDialogTerms.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val alert = AlertDialog.Builder(activity!!)

        val inflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_terms, null)

        val tvTerms = dialogLayout.findViewById<TextView>(R.id.tvTerms)
        // The configured refund text replaces the layout's own text only when non-empty.
        if (AppConstants.refundPolicyText.length > 0) {
            tvTerms.text = AppConstants.refundPolicyText
        }

        val btnSubscribe = dialogLayout.findViewById<View>(R.id.btnSubscribe)
        btnSubscribe.setOnClickListener(ChecklistClickListener(this, isPendingPayment, 1))

        val close = dialogLayout.findViewById<View>(R.id.close)
        close.setOnClickListener(ActivityClickListener(this, 1))

        alert.setView(dialogLayout)
        alertDialogTerms = alert.create()
        alertDialogTerms.setCanceledOnTouchOutside(true)
        alertDialogTerms.setCancelable(true)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialogTerms.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogTerms.show()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
