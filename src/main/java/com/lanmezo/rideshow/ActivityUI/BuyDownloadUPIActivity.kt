/*
 * Shows the plans cached as JSON in preferences and lets the user pick one and accept the terms.
 * It then starts a UPI payment through EasyUpiPayment, or hands the plan to QRCodeRiffleActivity.
 * The current selection lives in fields (subscribePlan, planId, planType, planTime, position,
 * termsAccepted, upiPending) that the click listeners created here receive with this screen, so
 * subscribePlan must be set before startPayment runs. startPayment writes the payee into
 * AppConstants.upiId, startUpiPayment sends the request, and PaymentCallback kind 1 receives the
 * result. A recorded success stores the new expiry, the plan names and a JSON payment record,
 * which BasicActivity.onResume checks later.
 */
package com.lanmezo.rideshow.ActivityUI

import adapter.PlanListAdapter
import app.ads.AdsNetworkHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.lanmezo.rideshow.Model.BuyPlanModel
import com.lanmezo.rideshow.R
import app.data.AppConstants
import app.data.AppUtils
import app.data.OnlineAdPrefs
import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import app.dialog.PopupDialog
import app.payment.ActionClickListener
import kotlin.jvm.internal.Ref
import app.payment.AdapterPlanClickListener
import app.payment.BuyUpiClickListener
import app.payment.ChecklistClickListener
import app.payment.OfferDialogClickListener
import payment.PaymentCallback
import app.payment.PlanCheckedListener
import app.support.CancelDispatcher
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class BuyDownloadUPIActivity : BasicActivity() {
    init {
        // Runs for every instance. Loading a library that is already loaded in the process does
        // nothing.
        System.loadLibrary("native-lib")
    }

    lateinit var activity: Activity
    lateinit var adapterCinemaMyPlan: PlanListAdapter
    lateinit var rvPlan: RecyclerView
    lateinit var btnBuyPlan: AppCompatButton


    @JvmField
    var planId: Int = 0
    lateinit var sharedPrefs: OnlineAdPrefs
    @JvmField
    var planType = 0
    var transactionId: String = ""
    @JvmField
    var termsAccepted: Boolean = true
    @JvmField
    var upiPending: Boolean = false
    @JvmField
    var position: Int = 2

    lateinit var cvTerms: CheckBox
    lateinit var alertDialogmain: AlertDialog

    lateinit var fbChat: FloatingActionButton
    lateinit var alertTerms: AlertDialog


    val plans = ArrayList<BuyPlanModel>()
    /**
     * Plan length in days for planType 0 and in months otherwise, used by showSuccessDialog. It is
     * replaced whenever a plan is chosen.
     */
    @JvmField
    var planTime = 7;

    lateinit var subscribePlan: BuyPlanModel

@SuppressLint("MissingInflatedId", "LongLogTag")
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(
        2131558441
    )

    activity = this
    // Reset each time the screen opens, so a payment uses the regular "upi" payee until something
    // raises the flag again.
    AppConstants.isPremiumChecked = false

    val backBtn = findViewById<ImageView>(R.id.main_IV_back)
    backBtn.setOnClickListener(
        BuyUpiClickListener(
            this, 0
        )
    )

    val imgTel = findViewById<ImageView>(R.id.btn_social_tel)
    imgTel.setOnClickListener(
        BuyUpiClickListener(
            this, 3
        )
    )


    rvPlan = findViewById(R.id.rv_plan)
    btnBuyPlan = findViewById(R.id.buy_plan_btn)
    cvTerms = findViewById(R.id.checkBox_terms_conditions)

    rvPlan.layoutManager = GridLayoutManager(activity, 1)
    fbChat = findViewById(R.id.support_fb)


    sharedPrefs = OnlineAdPrefs(activity)


    val intent = intent

    val passedPlan = intent.getSerializableExtra("data") as? BuyPlanModel

    position = intent.getIntExtra("position", 2)


    // Each array element becomes a BuyPlanModel through Gson. A missing or malformed value throws,
    // and plans keeps whatever was parsed before the error.
    val myPlanJson = OnlineAdPrefs.prefs!!.getString("myPlan", "")

    try {
        val planArray = JSONArray(myPlanJson);

        val len =planArray.length()
        for(i in 0 until len){


            val json_objectDetail = planArray.getJSONObject(i)

            val model =  Gson().fromJson(json_objectDetail.toString(), BuyPlanModel::class.java)



            plans.add(model)



        }
    } catch (e: Exception) {
        Log.e("ErrorOnFireBase", e.message!!)
    }


    // Without a network, the adapter and the buy, privacy and terms listeners are never attached,
    // so the list stays empty and the buy button does nothing.
    if (AdsNetworkHelper.checkNetworkState(this.activity)) {

        // Preselect the third plan when no plan was passed in
        if(passedPlan == null && plans.size > 2) {
            plans!![2].select = true

            subscribePlan = plans!![2]
            planTime = subscribePlan.planTime!!
            planType = subscribePlan.type!!
            planId = subscribePlan.id!!

            btnBuyPlan.alpha = 1f
            btnBuyPlan.isClickable = true
            btnBuyPlan!!.isEnabled = true

            rvPlan.scrollToPosition(position)

        }

            adapterCinemaMyPlan = PlanListAdapter(this, plans)

        rvPlan.setAdapter(this.adapterCinemaMyPlan)
        this.adapterCinemaMyPlan.setOnItemClickListener(
            AdapterPlanClickListener(
                0, this
            )
        )


        btnBuyPlan.setOnClickListener(
            BuyUpiClickListener(
                this, 4
            )
        )
        val btnPrivacypolicy = findViewById<View>(R.id.privacy_policy_plan)
        btnPrivacypolicy.setOnClickListener(
            BuyUpiClickListener(
                this, 5
            )
        )
        // passedPlan is null when the screen was opened without a plan.
        cvTerms.setOnCheckedChangeListener(
            PlanCheckedListener(
                passedPlan, this, 0
            )
        )


    }



    // A plan passed in replaces any preselection, and the purchase starts at once: the terms box
    // is ticked first, then the buy button is clicked in code. plans[position] must exist. The
    // selected flag is set on that list entry, while subscribePlan is the passed object itself.
    if(passedPlan is BuyPlanModel) {
        plans!![position].select = true

        subscribePlan = passedPlan
        planTime = subscribePlan.planTime!!
        planType = subscribePlan.type!!
        planId = subscribePlan.id!!

        btnBuyPlan.alpha = 1f
        btnBuyPlan.isClickable = true
        btnBuyPlan!!.isEnabled = true
        cvTerms.isChecked = true
        // performClick reaches the buy listener only when the network branch above attached it.
        btnBuyPlan.performClick()

        rvPlan.scrollToPosition(position)

    }

    fbChat.setOnClickListener(
        BuyUpiClickListener(
            this, 6
        )
    )
    // The chat button shows only when both AppConstants.isChatSupport and AppUtils.preferWeb are
    // on.
    if (AppConstants.isChatSupport) {
        if (AppUtils.preferWeb) {
            fbChat.visibility = View.VISIBLE
        } else {
            fbChat.visibility = View.GONE
        }
    } else {
        fbChat.visibility = View.GONE
    }
}

    /**
     * Rebuilds the terms dialog on each call, after dismissing any copy still showing. flag is
     * handed to ChecklistClickListener on OK, and cancel goes to BuyUpiClickListener kind 7.
     * Unlike the notification popup, this dialog closes on back or on an outside touch.
     */
    fun showTermsDialog(activity: Activity, flag: Boolean) {
        try {
            if (this::alertTerms.isInitialized) {
                if (alertTerms.isShowing) {
                    alertTerms.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(2131558608, null)
        val tv_dialog_title = view.findViewById<TextView>(R.id.dilog_tv_title)

        // The policy text replaces the layout's title only when it is non-empty.
        if (AppConstants.refundPolicyText.isNotEmpty()) {
            tv_dialog_title.text = AppConstants.refundPolicyText
        }


        val btn_ok = view.findViewById<View>(R.id.dilog_btn_ok)
        btn_ok.setOnClickListener(
            ChecklistClickListener(
                this, flag, 0
            )
        )

        val dilog_btn_cancel = view.findViewById<View>(R.id.dilog_btn_cancel)
        dilog_btn_cancel.setOnClickListener(
            BuyUpiClickListener(
                this, 7
            )
        )


        builder.setView(view)
        alertTerms = builder.create()
        alertTerms.setCanceledOnTouchOutside(true)
        alertTerms.setCancelable(true)
        alertTerms.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertTerms.show()
    }



    /**
     * Writes the payee into AppConstants.upiId, then opens the QR screen when the stored fail type
     * is 4 and the UPI intent otherwise. Any exception inside the try is printed, and upiId keeps
     * its earlier value.
     */
    fun startPayment() {




        val shared = OnlineAdPrefs(this.activity)

        try {
            val price = subscribePlan.price!!


            // Example: a price of 49 with termsAccepted true reads "twoDayUpi". A price of 149, or
            // 49 after "Pay Another Way" cleared termsAccepted, goes to the branch below.
            if (price.toInt() < 100 && termsAccepted) {

                val savedUpiId = OnlineAdPrefs.prefs!!.getString("twoDayUpi", "")!!
                AppConstants.upiId = savedUpiId
            } else {
                var upiFail: String? = "";
                // Fall back to a fixed payee when no failover UPI id is stored
                if(OnlineAdPrefs.upiFails.equals("",true) ){

                    upiFail = "payee@upi.example"

                }else{
                    upiFail = OnlineAdPrefs.upiFails

                }


                // Trace: if isPremiumChecked is raised and upiPending is false, the failover payee
                // is used, upiPending becomes true and the flag is cleared. When the flag is
                // raised again, both are cleared here and the "upi" preference is used. So the
                // failover payee is taken on every other raise.
                if (upiPending && AppConstants.isPremiumChecked) {
                    upiPending = false
                    AppConstants.isPremiumChecked = false
                }

                if (AppConstants.isPremiumChecked) {
                    AppConstants.isPremiumChecked = false
                    upiPending = true
                    AppConstants.upiId = upiFail!!
                } else {
                    val savedUpiId = OnlineAdPrefs.prefs!!.getString("upi", "")!!
                    AppConstants.upiId = savedUpiId
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fail type 4 skips the UPI intent, and the plan travels to QRCodeRiffleActivity as the
        // "data" extra.
        if (OnlineAdPrefs.getPaymentFailType() == 4) {
            startActivity(
                Intent(
                    this.activity,
                    QRCodeRiffleActivity::class.java
                )
                    .putExtra("data", subscribePlan)

            )

        } else {
            startUpiPayment(
                AppConstants.upiId,
                subscribePlan.type!!, subscribePlan.price!!.toString(),
                subscribePlan.productName!!
            )

        }


    }

    /**
     * Refuses to start when the payee or the price is null or empty, and shows an explanatory
     * dialog instead.
     */
    fun startUpiPayment(upiID: String?, type: Int, price: String, planName:String) {
        var price = price
        if (upiID != null && !upiID.equals(
                "",
                ignoreCase = true
            ) && !price.equals("", ignoreCase = true)
        ) {
            // The amount always gets decimals when it has none: "99" becomes "99.00", while "99.5"
            // is sent unchanged.
            if (!price.contains(".")) {
                price = price.plus(".00")
            }
            planType = type
            // The millisecond timestamp gives each call a distinct id. It serves as the reference
            // id too, and it stays in transactionId for the success record.
            transactionId = "TID" + System.currentTimeMillis()


            val app: PaymentApp = PaymentApp.ALL

            val finalUPI: String
            // With AppUtils.preferWeb off, the payee comes from AppConstants.promoCode, and upiID
            // serves only the empty check above.
            finalUPI = if(AppUtils.preferWeb) {
                upiID
            }else{
                AppConstants.promoCode!!
            }


            val transactionRefId: String = transactionId
            // Joins the plan name and the device's ANDROID_ID with an underscore; for example, a
            // plan named "Gold" gives "Gold_" followed by the id.
            val transactionNote = planName + "_" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)


            val paymentBuilder = EasyUpiPayment.Builder(this)
            paymentBuilder.with(app)
            paymentBuilder.setPayeeVpa(finalUPI)
            paymentBuilder.setPayeeName("Default")
            paymentBuilder.setTransactionId(transactionId)
            paymentBuilder.setTransactionRefId(transactionRefId)
            paymentBuilder.setPayeeMerchantCode("")
            paymentBuilder.setDescription(transactionNote)

            paymentBuilder.setAmount(price)

            try{
                // If building the request throws, the error is printed and no payment app opens.
                val paymentRequestObj = paymentBuilder.build()

                // PaymentCallback kind 1 receives the payment app's result for this screen; the
                // failure path ends in showFailureDialog.
                paymentRequestObj.setPaymentStatusListener(
                    PaymentCallback(
                        1, this
                    )
                )

                paymentRequestObj.startPayment()


            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }


        } else {
            val builder = android.app.AlertDialog.Builder(this)
            builder.setTitle("Payment Method Issue")
            builder.setMessage("A problem has been detected with the plan here so please choose another plan or try closing and reopening the app")
            builder.setPositiveButton(
                "Ok Try"
            ) { _, _ -> }
            builder.show()
        }
    }


    /**
     * The UPI app reported a failed or cancelled payment (PaymentCallback kind 1): "Try Again" pays
     * again through ActionClickListener 0 (by the fail type; with AppConstants.isPremiumChecked the
     * failover payee in the holder), "Pay Another Way" clears termsAccepted (no two-day payee next
     * time), close only dismisses.
     */
    fun showFailureDialog() {
        val holder = Ref.ObjectRef<String>()
        // Uses the same fallback payee as startPayment, kept in a mutable holder that
        // ActionClickListener reads when Retry is tapped.
        holder.element = if (OnlineAdPrefs.upiFails.isNullOrEmpty()) "payee@upi.example" else OnlineAdPrefs.upiFails
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_failed, null)
        // A non-empty message replaces the layout's default failure text.
        if (AppConstants.paymentFailedMessageHindi.isNotEmpty()) {
            view.findViewById<TextView>(R.id.txtFailMessage).text = AppConstants.paymentFailedMessageHindi
        }
        view.findViewById<View>(R.id.btnFailRetry).setOnClickListener(ActionClickListener(this, 0, holder))
        view.findViewById<View>(R.id.btnFailOther).setOnClickListener(BuyUpiClickListener(this, 1))
        view.findViewById<View>(R.id.btnFailClose).setOnClickListener(BuyUpiClickListener(this, 2))
        // Each failure builds a new dialog and stores it in alertDialogmain, replacing the earlier
        // reference.
        alertDialogmain = AlertDialog.Builder(activity).setView(view).create()
        alertDialogmain.show()
    }

    companion object {
        @JvmStatic
        fun showSuccessDialog(activity: BuyDownloadUPIActivity) {
            val currentDate = Calendar.getInstance().time


            val calendar = Calendar.getInstance()
            calendar.time = currentDate

            when (activity.planType) {
                0 -> {
                    calendar.add(Calendar.DATE, activity.planTime ?: 0)
                }
                1 -> {
                    calendar.add(Calendar.MONTH, activity.planTime ?: 0)
                }
                else -> {
                    calendar.add(Calendar.MONTH, activity.planTime ?: 0)
                }
            }
            val futureDate = calendar.time


            val dateFormat: DateFormat =
                SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault())
            // Uses the same pattern that BasicActivity.onResume parses when checking expiry.
            val date: String = dateFormat.format(futureDate)

            val shared = OnlineAdPrefs(activity.activity)


            // Type 2 is stored as "freepack", which onResume treats as never expiring, so the date
            // computed above goes unused.
            if (activity.planType== 2) {
                OnlineAdPrefs.saveVipStatus("freepack", true)
            }else{
                OnlineAdPrefs.saveVipStatus(date, true)
            }


            OnlineAdPrefs.planName = activity.subscribePlan.getName()

            OnlineAdPrefs.setPlanProductName(activity.subscribePlan.getProductName())

            OnlineAdPrefs.isPremiumCategory = true
            // "1" marks a paid UPI plan; BasicActivity.onResume sets it back to "0" once the
            // expiry passes.
            OnlineAdPrefs.setUpiPayment("1")

            // The record holds the plan id, the value in AppConstants.upiId, the amount and the
            // transaction id, all as strings. It is saved as one JSON string under
            // "paymentSucesRes", and each success overwrites the last.
            val paymentTrue = JSONObject()
            paymentTrue.put("plan_id", activity.planId.toString())
            paymentTrue.put("upi_id", AppConstants.upiId)
            paymentTrue.put("amount", activity.subscribePlan.price.toString())

            paymentTrue.put("tran_id", activity.transactionId)

            val sucessResponse = paymentTrue.toString()


            val editor = OnlineAdPrefs.prefsEditor!!

            editor.putString("paymentSucesRes", sucessResponse)
                .apply()


            val alertDialog = PopupDialog(activity.activity)
            val inflater = LayoutInflater.from(activity.activity)
            val alert_content = inflater.inflate(2131558601, null)
            alertDialog.setContentView(alert_content)
            alertDialog.setCanceledOnTouchOutside(true)

            val dilog_tv_plan_name: TextView =
                alert_content.findViewById(R.id.dilog_tv_plan_name)
            val dilog_tv_plan_price: TextView =
                alert_content.findViewById(R.id.dilog_tv_plan_price)

            val dilog_btn_buy: AppCompatButton =
                alert_content.findViewById(R.id.dilog_btn_buy)

            val dialog_linear_timer: LinearLayout = alert_content.findViewById(R.id.dialog_linear_timer)

            // The timer row appears only when AppConstants.invoiceCloseMode is on. The row and the
            // buy button both go to OfferDialogClickListener with the dialog and the screen, as
            // kinds 0 and 1.
            if(AppConstants.invoiceCloseMode) {

                dialog_linear_timer.visibility = View.VISIBLE

            }else{

                dialog_linear_timer.visibility = View.GONE
            }

            dilog_tv_plan_name.setText(activity.subscribePlan.getName())
            dilog_tv_plan_price.setText("₹ " + activity.subscribePlan.getPrice())


            dialog_linear_timer.setOnClickListener(
                OfferDialogClickListener(
                    alertDialog, activity, 0
                )
            )


            dilog_btn_buy.setOnClickListener(
                OfferDialogClickListener(
                    alertDialog, activity, 1
                )
            )

            // Cancelling, including by the outside touch allowed above, goes to CancelDispatcher
            // kind 4.
            alertDialog.setOnCancelListener(
                CancelDispatcher(
                    4, activity
                )
            )





            alertDialog.show()


        }
    }





}
