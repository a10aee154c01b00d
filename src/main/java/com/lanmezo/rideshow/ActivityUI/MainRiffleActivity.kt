/*
 * Builds the home screen and decides which dialogs and buttons it shows. onCreate binds the views
 * and sets the visibility of the hold message, app message, cashback, VIP and bell buttons from
 * AppConstants flags and OnlineAdPrefs state. On first run it shows a terms dialog; once the terms
 * are accepted it calls loadHomeData, which feeds MovieViewModel LiveData through MainDataHandler
 * instances numbered 0 to 4 and may open the reminder popup, at most once per day when the
 * companion's date preference is in play. The `activity` field and the three lateinit dialogs are
 * shared state, so every method that reads them needs onCreate to have run first. onResume
 * re-checks the stored VIP expiry each time the screen returns.
 */
package com.lanmezo.rideshow.ActivityUI

import androidx.core.app.ActivityCompat
import listener.PromoPageChangeListener
import app.payment.PulseListener
import app.payment.ApiResponseHandler
import app.payment.ActionClickListener as ExitDialogListener
import app.payment.GuideDialogClickListener
import app.payment.BannerPagerAdapter
import app.payment.MainDataHandler
import app.payment.MainRiffleClickListener
import app.payment.ObserverWrapper
import app.payment.PicassoImageListener
import app.payment.SubmitFormListener
import app.data.AppConstants
import app.data.AppUtils
import app.data.OnlineAdPrefs
import app.dialog.PopupDialog
import androidx.core.content.ContextCompat
import app.ads.AdsNetworkHelper
import app.splash.ActionClickListener
import apkfuck.alertdialog.IOSdialog
import com.airbnb.lottie.LottieAnimationView
import com.asksira.loopingviewpager.LoopingViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams
import com.lanmezo.rideshow.R
import com.lanmezo.rideshow.ExtraClass.MessagingService
import com.lanmezo.rideshow.Model.MovieViewModel
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Ref.ObjectRef as StringHolder
import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainRiffleActivity : BasicActivity() {

    /**
     * Assigned to `this` early in onCreate and read by almost every other method. The JvmName
     * moves the generated getter to getActivityRef, so it does not clash on the JVM with the
     * explicit getActivity() declared further down.
     */
    @get:JvmName("getActivityRef") lateinit var activity: AppCompatActivity
    /**
     * Set to true only when onCreate shows the terms dialog, and never reset in this class. While
     * it is true, loadHomeData stops before the reminder-popup logic, so that popup is never
     * stacked on the terms dialog.
     */
    var dialogShown = false

    lateinit var bannerViewPager: LoopingViewPager
    lateinit var categoryRecycler: RecyclerView
    lateinit var notificationImage: LottieAnimationView
    lateinit var vipImage: ImageView
    lateinit var cashbackImage: ImageView
    lateinit var paymentHoldText: TextView
    lateinit var userEmailText: TextView
    lateinit var freeMovieList: RecyclerView
    lateinit var webList: RecyclerView
    lateinit var newReleaseList: RecyclerView
    lateinit var scrollView: NestedScrollView
    lateinit var seeNewLayout: LinearLayout
    lateinit var errorLayout: LinearLayout
    /**
     * Each of the three dialogs stays unset until its show method first builds it. That is why
     * every show method checks isInitialized before dismissing an earlier copy that is still
     * showing.
     */
    lateinit var termAlert: AlertDialog
    lateinit var userAlert: AlertDialog
    lateinit var notificationAlert: AlertDialog

    /**
     * Public JvmField lists, so code outside this class can fill them directly. loadHomeData
     * empties all four before it starts observing fresh data.
     */
    @JvmField val bannerList = ArrayList<Any?>()
    @JvmField val categoryList = ArrayList<Any?>()
    @JvmField val freeMovieData = ArrayList<Any?>()
    @JvmField val newReleaseData = ArrayList<Any?>()
    /**
     * Horizontal padding, in pixels, that showNotificationDialog adds to both sides of the
     * reminder pager. Together with clipToPadding set to false, it lets the neighbouring slides
     * show at the edges.
     */
    val itemPadding = 140
    val minScale = 0.8f
    val maxScale = 1.0f
    lateinit var webLayout: LinearLayout
    lateinit var sectionLayout: LinearLayout
    /**
     * Non-null only when onCreate has started the cashback pulse, and kept here so onDestroy can
     * cancel it.
     */
    var cashbackAnimator: ValueAnimator? = null

    /**
     * Back does not finish the screen, because super is never called. It opens an exit dialog
     * instead, whose btn_exit listener gets this activity, while closeButton gets only the dialog.
     * Tapping outside the dialog also closes it.
     */
    override fun onBackPressed() {
        val popupDialog = PopupDialog(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_layout, null)
        popupDialog.setContentView(dialogView)
        popupDialog.setCanceledOnTouchOutside(true)
        dialogView.findViewById<View>(R.id.btn_exit).setOnClickListener(ExitDialogListener(popupDialog, 2, this@MainRiffleActivity))
        dialogView.findViewById<View>(R.id.closeButton).setOnClickListener(GuideDialogClickListener(popupDialog, 4))
        popupDialog.show()
    }

    /**
     * The order in onCreate matters. Views must be bound and `activity` assigned before any
     * visibility rule, listener or dialog uses them. The terms check decides whether home data
     * loads now.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_riffle)
        // Must come before any code below that reads `activity`, including the layout managers,
        // the dialogs and loadHomeData.
        activity = this

        paymentHoldText = findViewById(R.id.txtDuration)
        userEmailText = findViewById(R.id.txtMessage)
        categoryRecycler = findViewById(R.id.offerList)
        webList = findViewById(R.id.recylerHome)
        freeMovieList = findViewById(R.id.hindiList)
        newReleaseList = findViewById(R.id.hindList)
        seeNewLayout = findViewById(R.id.seeNewLay)
        scrollView = findViewById(R.id.scroller)
        webLayout = findViewById(R.id.lin1)
        sectionLayout = findViewById(R.id.linVipOff)
        errorLayout = findViewById(R.id.errorLay)
        bannerViewPager = findViewById(R.id.viewPager)
        notificationImage = findViewById(R.id.btnNoti)
        vipImage = findViewById(R.id.btnVip)
        cashbackImage = findViewById(R.id.btnVipCashback)

        // The hold text shows only when holdMessage is non-empty and the intent carries
        // paymentHold=true. For example, a non-empty message with the extra missing (default
        // false) stays GONE, and an empty message is hidden whatever the extra says.
        val paymentStatus = intent.getBooleanExtra("paymentHold", false)
        if (AppConstants.holdMessage == "") {
            paymentHoldText.visibility = View.GONE
        } else {
            paymentHoldText.visibility = if (paymentStatus) View.VISIBLE else View.GONE
            paymentHoldText.text = AppConstants.holdMessage
        }

        // Unlike the hold message, the app message needs no intent extra and shows whenever it is
        // non-empty.
        if (AppConstants.appMessage == "") {
            userEmailText.visibility = View.GONE
        } else {
            userEmailText.visibility = View.VISIBLE
            userEmailText.text = AppConstants.appMessage
        }

        // The two movie lists scroll vertically, while the category and web rows below scroll
        // horizontally.
        freeMovieList.layoutManager = LinearLayoutManager(activity)
        newReleaseList.layoutManager = LinearLayoutManager(activity)

        categoryRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        webList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        // Every button on this screen shares MainRiffleClickListener. The integer picks which
        // action it runs for this activity.
        findViewById<View>(R.id.btnChannel).setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 7))
        findViewById<View>(R.id.btnTutorial).setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 9))
        findViewById<View>(R.id.btnFeedback).setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 10))
        findViewById<View>(R.id.btnTelegram).setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 11))
        findViewById<View>(R.id.btnMrc).setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 12))
        findViewById<View>(R.id.btnSearch).setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 13))

        // The new instance is discarded, and the code below reads OnlineAdPrefs statics through
        // prefs!!. That read throws a NullPointerException if prefs is still null at that point.
        OnlineAdPrefs(activity)
        // DataAgree holds two flags, both defaulting to false. "show" marks the terms as accepted
        // and "review" hides the cashback button. On a fresh install the terms dialog therefore
        // appears.
        val sharedPref = getSharedPreferences("DataAgree", MODE_PRIVATE)
        val termsAccepted = sharedPref.getBoolean("show", false)
        val adHidden = sharedPref.getBoolean("review", false)

        // The cashback button is visible only when reviewMode is on, the review flag is false and
        // the user is VIP. Every other combination falls into one of the three GONE branches.
        if (AppConstants.reviewMode) {
            if (!adHidden) {
                if (OnlineAdPrefs.isVip()) {
                    cashbackImage.visibility = View.VISIBLE
                    // Runs from 1.0 to 1.2 over 1000 ms, reverses and repeats forever.
                    // PulseListener receives each value, and the animator is kept so it can be
                    // cancelled later.
                    val animator = ValueAnimator.ofFloat(1.0f, 1.2f)
                    animator.duration = 1000
                    animator.addUpdateListener(PulseListener(1, this@MainRiffleActivity))
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.repeatMode = ValueAnimator.REVERSE
                    animator.start()
                    cashbackAnimator = animator
                    cashbackImage.setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 0))
                } else {
                    cashbackImage.visibility = View.GONE
                }
            } else {
                cashbackImage.visibility = View.GONE
            }
        } else {
            cashbackImage.visibility = View.GONE
        }

        // This branch never calls loadHomeData, so the home lists stay empty while the terms
        // dialog is up. Setting dialogShown also suppresses the reminder popup for any later
        // loadHomeData call.
        if (!termsAccepted) {
            dialogShown = true
            try {
                if (::termAlert.isInitialized && termAlert.isShowing) termAlert.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val dialogBuilder = AlertDialog.Builder(this@MainRiffleActivity)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_accept_layout, null)

            val acceptBtn = dialogView.findViewById<Button>(R.id.accept)
            val denyBtn = dialogView.findViewById<Button>(R.id.deny)
            acceptBtn.setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 5))
            denyBtn.setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 6))

            dialogBuilder.setView(dialogView)
            // Neither back nor an outside tap closes this dialog, so only the accept and deny
            // buttons (listener codes 5 and 6) can act on it.
            termAlert = dialogBuilder.create()
            termAlert.setCanceledOnTouchOutside(false)
            termAlert.setCancelable(false)
            // The transparent window background lets the inflated layout draw its own shape.
            // window!! throws if the dialog has no window.
            termAlert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            termAlert.show()
        } else {
            // Once the terms are accepted, data loads first. Then, if the user is VIP and
            // isInvoice is true (the default when unset), the details form opens as soon as any of
            // name, email or mobile is empty. For example, name "A", email "" and mobile "9" opens
            // it.
            loadHomeData()
            if (OnlineAdPrefs.isVip() && OnlineAdPrefs.prefs!!.getBoolean("isInvoice", true)) {
                val name = OnlineAdPrefs.prefs!!.getString("userName", "")
                val email = OnlineAdPrefs.prefs!!.getString("userEmail", "")
                val mobile = OnlineAdPrefs.prefs!!.getString("userMobile", "")
                if (name.equals("", false) || email.equals("", false) || mobile.equals("", false)) {
                    showUserInfoDialog(activity)
                }
            }
        }

        vipImage.setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 1))

        // With popupDisplay 0 the bell shows for everyone, with 1 only for VIP users, and with any
        // other value it is hidden. Its click handler is attached either way.
        when (AppConstants.popupDisplay) {
            0 -> notificationImage.visibility = View.VISIBLE
            1 -> {
                if (OnlineAdPrefs.isVip()) {
                    notificationImage.visibility = View.VISIBLE
                } else {
                    notificationImage.visibility = View.GONE
                }
            }
            else -> notificationImage.visibility = View.GONE
        }
        notificationImage.setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 2))

        // On Android 13 and later, notification posting needs a runtime grant. The request uses
        // code 1 and is skipped when the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1)
            }
        }

        // nType defaults to 0, so a launch without the extra skips this. Only 2 or 3, together
        // with a non-null MessagingService.lastMessage, opens the reminder dialog here.
        val notificationFlag = intent.getIntExtra("nType", 0).toString()
        if (notificationFlag == "2" || notificationFlag == "3") {
            val message = MessagingService.lastMessage
            message?.let { showNotificationDialog(it) }
        }

        seeNewLayout.setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 3))

        // isUpiPayment defaults to "0". Only "1" sends the payment report below. The !! on the
        // next line throws if the stored value is null.
        val paymentPref = OnlineAdPrefs.prefs!!.getString("isUpiPayment", "0")
        Log.e("UpiHomePage", paymentPref!!)
        if (paymentPref == "1") {
            try {
                val onlineAdPrefs = OnlineAdPrefs(activity)
                // The authToken header joins key1, key2, the current Unix time in whole seconds,
                // methodK and typeD. Its value therefore changes every second.
                val userHash = AppConstants.key1 +
                        AppConstants.key2 +
                        System.currentTimeMillis() / 1000 +
                        AppConstants.methodK +
                        AppConstants.typeD

                val client = AsyncHttpClient()
                client.addHeader("authToken", userHash)
                // The stored JSON supplies plan_id, upi_id, amount and tran_id. An empty string
                // makes JSONObject throw, and so does a missing key with getString. The catch
                // below then swallows the error, and no request is sent.
                val postResponse = OnlineAdPrefs.prefs!!.getString("paymentSucesRes", "")
                val jsonObj = JSONObject(postResponse)

                val params = RequestParams()
                params.put("package_name", packageName)
                params.put("device_id", Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
                params.put("fcm_token", AppConstants.fcmToken)
                params.put("version", AppConstants.versionName)
                params.put("device_name", AppConstants.deviceName)
                params.put("payment_status", "1")
                params.put("plan_id", jsonObj.getString("plan_id"))
                params.put("upi_id", jsonObj.getString("upi_id"))
                params.put("city", AppConstants.buildNumber)
                params.put("state", AppConstants.appVersion)
                params.put("name", OnlineAdPrefs.prefs!!.getString("userName", "").toString())
                params.put("email", OnlineAdPrefs.prefs!!.getString("userEmail", "").toString())
                params.put("mobile", OnlineAdPrefs.prefs!!.getString("userMobile", "").toString())
                params.put("paymentType", OnlineAdPrefs.getPaymentType().toString())
                params.put("amount", jsonObj.getString("amount"))
                params.put("tran_id", jsonObj.getString("tran_id"))

                Log.e("ApiData", AppConstants.paymentDoneUrl)
                // The post runs asynchronously. Its response goes to ApiResponseHandler with code
                // 1 and the OnlineAdPrefs instance created above.
                client.post(AppConstants.paymentDoneUrl, params, ApiResponseHandler(1, onlineAdPrefs))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        errorLayout.setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 8))
    }

    /**
     * IOSdialog runs before super.onResume. Everything else runs only when AdsNetworkHelper
     * reports a connection, so while offline neither the VIP expiry nor the VIP button is updated.
     */
    override fun onResume() {
        IOSdialog.showDialog(this@MainRiffleActivity)
        super.onResume()
        if (AdsNetworkHelper.checkNetworkState(activity)) {
            OnlineAdPrefs(this@MainRiffleActivity)
            // "freepack" and the empty string skip the expiry check entirely. getValidity()!!
            // throws if the stored value is null.
            val validUpto = OnlineAdPrefs.getValidity()!!
            if (validUpto != "freepack" && validUpto != "") {
                // The pattern expects a day, a month abbreviation, a four-digit year and a 12-hour
                // time with an AM/PM marker. It parses with the device's default locale and time
                // zone.
                val format = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa")
                var date: Date? = null
                try {
                    date = format.parse(validUpto)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // A value that cannot be parsed leaves date null, so VIP status is kept. Only a
                // parsed date strictly earlier than now clears VIP and resets isUpiPayment to "0".
                if (date != null && Date().after(date)) {
                    OnlineAdPrefs.saveVipStatus("", false)
                    OnlineAdPrefs.setUpiPayment("0")
                }
            }

            // Runs after any expiry reset above, so a user whose plan has just lapsed sees the VIP
            // button again on the same resume.
            if (OnlineAdPrefs.isVip()) vipImage.visibility = View.GONE else vipImage.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // The cashback pulse repeats forever; it ends with the screen.
        cashbackAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Builds the user-details form. invoiceAll decides which fields appear, and invoiceCloseMode
     * decides whether the close button is visible. Submission goes to SubmitFormListener, and
     * listeners reach the dialog through getUserDialog.
     */
    fun showUserInfoDialog(activity: AppCompatActivity) {
        try {
            if (::userAlert.isInitialized && userAlert.isShowing) userAlert.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val userInfoBuilder = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val infoView = inflater.inflate(R.layout.dialog_user_info, null)

        val nameInput = infoView.findViewById<EditText>(R.id.edtName)
        val emailInput = infoView.findViewById<EditText>(R.id.edtEmail)
        val phoneInput = infoView.findViewById<EditText>(R.id.edtMobile)
        val closeButton = infoView.findViewById<ImageView>(R.id.closeButton)
        val emailLayout = infoView.findViewById<LinearLayout>(R.id.emailLayout)
        val phoneLayout = infoView.findViewById<LinearLayout>(R.id.phoneLayout)

        if (AppConstants.invoiceCloseMode) closeButton.visibility = View.VISIBLE else closeButton.visibility = View.GONE

        // For "1" only the name row remains, for "2" name and email show, and for "3" name, email
        // and phone all show. Any other value leaves the rows as the layout inflates them.
        when (AppConstants.invoiceAll) {
            "1" -> {
                emailInput.setText("")
                emailInput.requestFocus()
                emailLayout.visibility = View.GONE
                phoneLayout.visibility = View.GONE
            }
            "2" -> {
                nameInput.setText("")
                nameInput.requestFocus()
                emailLayout.visibility = View.VISIBLE
                phoneLayout.visibility = View.GONE
            }
            "3" -> {
                nameInput.setText("")
                nameInput.requestFocus()
                emailLayout.visibility = View.VISIBLE
                phoneLayout.visibility = View.VISIBLE
            }
        }

        // Reads the `activity` field rather than the parameter and forces the soft keyboard open
        // against that window's token. onCreate passes the same object for both.
        val imm = this.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInputFromWindow(this.activity.window.decorView.rootView.windowToken, InputMethodManager.SHOW_FORCED, 0)
        closeButton.setOnClickListener(ActionClickListener(activity, emailInput, this@MainRiffleActivity, 3))

        val submitButton = infoView.findViewById<AppCompatButton>(R.id.btnSubmit)
        submitButton.setOnClickListener(SubmitFormListener(nameInput, this@MainRiffleActivity, phoneInput, emailInput, activity))

        userInfoBuilder.setView(infoView)
        userAlert = userInfoBuilder.create()
        userAlert.setCanceledOnTouchOutside(false)
        // Back and outside taps are disabled, so the form closes only through its own buttons.
        userAlert.setCancelable(false)
        userAlert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        userAlert.show()
    }

    /**
     * Reads the reminder content from the popupAction JSON string. If the app named by
     * package_name is already installed, it hides the bell and returns without showing anything.
     * Otherwise it fills a looping image pager and a background image, and sets the action
     * button's label.
     */
    fun showNotificationDialog(activity: AppCompatActivity) {
        try {
            if (::notificationAlert.isInitialized && notificationAlert.isShowing) notificationAlert.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val notiBuilder = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val notiView = inflater.inflate(R.layout.dialog_reminder, null)

        val bgImageView = notiView.findViewById<ImageView>(R.id.bg)
        val notiViewPager = notiView.findViewById<LoopingViewPager>(R.id.reminderPager)
        val contentText = notiView.findViewById<TextView>(R.id.txtContents)
        val updateButton = notiView.findViewById<LinearLayout>(R.id.linUpdate)
        val buttonText = notiView.findViewById<TextView>(R.id.txtBtn)
        val closeBtn = notiView.findViewById<ImageView>(R.id.closeButton)
        val downloadBtn = notiView.findViewById<ImageView>(R.id.btnDownload)

        // The values are wrapped in Ref holders so that PicassoImageListener and
        // ActionClickListener share the same references as this method. The holders start empty.
        val msgActionHolder = StringHolder<String>()
        msgActionHolder.element = ""
        val linkHolder = StringHolder<String>()
        linkHolder.element = ""
        val bgImageHolder = StringHolder<String>()
        bgImageHolder.element = ""
        val slideList = ArrayList<String?>()
        var content = ""
        var packageName = ""

        notiViewPager.clipToPadding = false
        notiViewPager.setPadding(itemPadding, 0, itemPadding, 0)
        // pageChangeListener is a property initializer. It is therefore created when the activity
        // is constructed, before any call to this method.
        notiViewPager.addOnPageChangeListener(pageChangeListener)

        // The keys are read in order: action, link, bg_image, package_name, image and content. On
        // the first failure, fields already read keep their values and the rest stay empty.
        // "image" must be a string that itself contains a JSON array.
        try {
            val jsonData = JSONObject(AppConstants.popupAction)
            msgActionHolder.element = jsonData.getString("action")
            linkHolder.element = jsonData.getString("link")
            bgImageHolder.element = jsonData.getString("bg_image")
            packageName = jsonData.getString("package_name")
            val imageArray = JSONArray(jsonData.getString("image"))
            for (i in 0 until imageArray.length()) {
                slideList.add(imageArray.getString(i))
            }
            content = jsonData.getString("content")
        } catch (ex: Exception) {
            val errorMessage = ex.message!!
            Log.e("ErrorOnFireBase", errorMessage)
            content = ""
        }

        Log.e("packageName", packageName)
        var isInstalled: Boolean
        try {
            // When the JSON failed before package_name, packageName is "". That name is not found,
            // so the package counts as not installed and the dialog is still shown.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            isInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            isInstalled = false
        }
        Log.e("packageName", "install $isInstalled")

        // Hiding the bell here prevents it from offering a reminder for an app that is already
        // present. The dialog is never built in this case.
        if (isInstalled) {
            notificationImage.visibility = View.GONE
            return
        }

        // The adapter gets slideList both through its constructor and through items, and it gets
        // the activity field for its context.
        val adapter = BannerPagerAdapter(0, slideList, false).also { it.activity = this.activity; it.items = slideList }
        notiViewPager.adapter = adapter

        // Actions "1", "2" and "3" get the "Download App" label and the download icon. Any other
        // value, including "" after a parse failure, gets "OK" and no icon.
        if (msgActionHolder.element == "1" || msgActionHolder.element == "2" || msgActionHolder.element == "3") {
            buttonText.text = "Download App"
            downloadBtn.visibility = View.VISIBLE
        } else {
            buttonText.text = "OK"
            downloadBtn.visibility = View.GONE
        }

        contentText.text = content

        // Glide loads with the application context, and bg_movie serves as both placeholder and
        // error image. An empty bg_image URL ends on that error drawable.
        Glide.with(activity.applicationContext)
            .load(bgImageHolder.element)
            .skipMemoryCache(false)
            .apply(ImageRequestOptions().placeholder(R.drawable.bg_movie).error(R.drawable.bg_movie))
            .listener(PicassoImageListener(bgImageHolder, bgImageView, 0))
            .into(bgImageView)

        // The action button receives the action and link holders, and the close button uses
        // listener code 4.
        updateButton.setOnClickListener(ActionClickListener(this@MainRiffleActivity, msgActionHolder, linkHolder, 2))
        closeBtn.setOnClickListener(MainRiffleClickListener(this@MainRiffleActivity, 4))

        notiBuilder.setView(notiView)
        notificationAlert = notiBuilder.create()
        // Unlike the terms and details dialogs, this one can be dismissed with back or an outside
        // tap.
        notificationAlert.setCanceledOnTouchOutside(true)
        notificationAlert.setCancelable(true)
        notificationAlert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        notificationAlert.show()
    }

    val pageChangeListener = PromoPageChangeListener(8, this@MainRiffleActivity)

    // The forms the listeners call (SubmitFormListener from Kotlin, MainRiffleClickListener)
    fun getActivity(): AppCompatActivity = activity
    /**
     * Throws UninitializedPropertyAccessException if called before showUserInfoDialog has built
     * userAlert at least once.
     */
    fun getUserDialog(): AlertDialog = userAlert

    /**
     * Resets the four lists and shows a progress dialog. It then attaches observers that hand each
     * LiveData to MainDataHandler with index 0 (banners), 1 (free movies), 2 (new releases, only
     * when preferWeb is set), 3 (home categories) or 4 (categories). The fetch is started
     * afterwards and may open the reminder popup.
     */
    fun loadHomeData() {
        bannerList.clear()
        freeMovieData.clear()
        newReleaseData.clear()
        categoryList.clear()

        AdsNetworkHelper.showProgressDialog(activity)
        // ViewModelProvider scoped to this activity returns the same MovieViewModel instance for
        // every call during the activity's lifetime.
        val movieViewModel = ViewModelProvider(this@MainRiffleActivity)[MovieViewModel::class.java]

        movieViewModel.getBannerList().observe(this@MainRiffleActivity, ObserverWrapper(MainDataHandler(this@MainRiffleActivity, 0), 1))
        movieViewModel.getFreeMovies().observe(this@MainRiffleActivity, ObserverWrapper(MainDataHandler(this@MainRiffleActivity, 1), 1))
        if (AppUtils.preferWeb) {
            movieViewModel.getArrayNewRelease().observe(this@MainRiffleActivity, ObserverWrapper(MainDataHandler(this@MainRiffleActivity, 2), 1))
        } else {
            // When preferWeb is false, index 2 gets no observer and its section is hidden.
            webLayout.visibility = View.GONE
        }

        movieViewModel.getArrayHomeCat().observe(this@MainRiffleActivity, ObserverWrapper(MainDataHandler(this@MainRiffleActivity, 3), 1))
        movieViewModel.getCategories().observe(this@MainRiffleActivity, ObserverWrapper(MainDataHandler(this@MainRiffleActivity, 4), 1))

        // The observers are attached before the fetch starts. preferWeb selects fetchHomeData,
        // otherwise fetchHomeDataPro.
        if (AppUtils.preferWeb) {
            movieViewModel.fetchHomeData(activity)
        } else {
            movieViewModel.fetchHomeDataPro(activity)
        }

        OnlineAdPrefs(activity)
        // The popup is skipped while the terms dialog has been shown and whenever preferWeb is
        // false. The lists and observers above are still set up in both cases.
        if (dialogShown || !AppUtils.preferWeb) return

        // With popupDisplay 0 everyone is eligible, with 1 only VIP users, and any other value
        // shows nothing. When rewardedAds is "1", the date check limits the popup to once per
        // calendar day. For example, a stored date equal to today skips it, and any other date
        // saves today and shows it.
        when (AppConstants.popupDisplay) {
            0 -> {
                if (AppConstants.rewardedAds == "1") {
                    if (isNotShownToday(activity)) {
                        saveDialogDate(activity)
                        showNotificationDialog(activity)
                    }
                } else {
                    showNotificationDialog(activity)
                }
            }
            1 -> {
                if (OnlineAdPrefs.isVip()) {
                    if (AppConstants.rewardedAds == "1") {
                        if (isNotShownToday(activity)) {
                            saveDialogDate(activity)
                            showNotificationDialog(activity)
                        }
                    } else {
                        showNotificationDialog(activity)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Writes today's date as yyyy-MM-dd under lastDialogDate in AppPrefsRR. apply() saves in
         * the background, and isNotShownToday reads the result.
         */
        fun saveDialogDate(activity: AppCompatActivity) {
            val sharedPref = activity.getSharedPreferences("AppPrefsRR", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val todayDate = dateFormat.format(Date())
            editor.putString("lastDialogDate", todayDate)
            editor.apply()
        }

        /**
         * Compares the stored text with today's date formatted the same way. A missing value
         * (null) is never equal, so it returns true. Days roll over at midnight in the device's
         * default time zone.
         */
        fun isNotShownToday(activity: AppCompatActivity): Boolean {
            val sharedPref = activity.getSharedPreferences("AppPrefsRR", Context.MODE_PRIVATE)
            val lastDate = sharedPref.getString("lastDialogDate", null)
            val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            return lastDate != todayDate
        }
    }
}
