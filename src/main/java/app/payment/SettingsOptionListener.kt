/*
 * Handles clicks on a settings screen and builds a promotion dialog from the JSON held in
 * AppConstants.popupAction. The option number picks the branch: 0 opens ContactUs, 1 goes back, 2
 * builds and shows the dialog, 3 and 4 close activity.alertDialog, and any other value closes
 * activity.notiDialog. Option 2 fills three Ref.ObjectRef boxes and a list of image URLs from the
 * JSON. It then hands those same boxes to the image-load listener and to ActionClickListener. The
 * finished dialog is stored in activity.notiDialog, and the close button, wired back to this class
 * with option 5, dismisses it.
 */
package app.payment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.AppConstants
import app.splash.ActionClickListener
import com.asksira.loopingviewpager.LoopingViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.lanmezo.rideshow.ActivityUI.ContactUs
import com.lanmezo.rideshow.ActivityUI.SettingRiffleActivity
import com.lanmezo.rideshow.R
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class SettingsOptionListener(
        private val activity: SettingRiffleActivity,
        private val option: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {
            0 -> { // Contact us
                activity.startActivity(Intent(activity.getActivity(), ContactUs::class.java))
            }
            1 -> { // Back button
                activity.onBackPressed()
            }
            2 -> { // App promotion dialog
                try {
                    // Closes any dialog left over from an earlier option-2 click before the field
                    // is replaced below; a failure here is only printed.
                    if (activity.notiDialog != null && activity.notiDialog.isShowing) {
                        activity.notiDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val builder = AlertDialog.Builder(activity.getActivity())
                val inflater = activity.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_website, null)

                val imageView = dialogView.findViewById<ImageView>(R.id.user_img)!!
                val loopingViewPager = dialogView.findViewById<LoopingViewPager>(R.id.booking_image)!!
                val contentText = dialogView.findViewById<TextView>(R.id.Id_content)!!
                val actionButton = dialogView.findViewById<LinearLayout>(R.id.ll_action)!!
                val buttonText = dialogView.findViewById<TextView>(R.id.btn_txt)!!
                val closeButton = dialogView.findViewById<ImageView>(R.id.cancel_btn)!!
                val downloadIcon = dialogView.findViewById<ImageView>(R.id.im_download)!!

                // Mutable boxes are used instead of plain vals because the listeners built below
                // are given these same objects.
                val action = Ref.ObjectRef<String>()
                action.element = ""

                val link = Ref.ObjectRef<String>()
                link.element = ""

                val bgImage = Ref.ObjectRef<String>()
                bgImage.element = ""

                val imageList = ArrayList<String>()
                loopingViewPager.setClipToPadding(false)
                // Equal side padding with clipToPadding turned off lets the neighbouring pages
                // show at the edges of the pager.
                loopingViewPager.setPadding(activity.pagerPadding, 0, activity.pagerPadding, 0)
                loopingViewPager.addOnPageChangeListener(activity.clickListener)

                var appName = ""
                var content = ""

                // The promotion data is read as JSON from AppConstants.popupAction. The fields are
                // read in order, so a missing key stops parsing there and leaves the later fields
                // at their empty defaults or the image list partly filled.
                try {
                    val respData = JSONObject(AppConstants.popupAction)
                    action.element = respData.getString("action")
                    link.element = respData.getString("link")
                    bgImage.element = respData.getString("bg_image")
                    appName = respData.getString("package_name")

                    val jsonArray = JSONArray(respData.getString("image"))
                    for (k in 0 until jsonArray.length()) {
                        imageList.add(jsonArray.getString(k))
                    }

                    content = respData.getString("content")
                } catch (e: Exception) {
                    Log.e("ErrorOnFireBase", e.message!!)
                }

                val pm: PackageManager = activity.getPackageManager()
                // Resolves to false when getPackageInfo throws NameNotFoundException for the
                // package read from package_name.
                val appInstalled = try {
                    pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES)
                    true
                } catch (ex: PackageManager.NameNotFoundException) {
                    ex.printStackTrace()
                    false
                }

                // If the promoted app is already installed, no dialog is shown and only the ad
                // layout is hidden.
                if (appInstalled) {
                    activity.getAdLayout().setVisibility(View.GONE)
                } else {
                    val context = activity.getActivity()
                    // The adapter is also given the activity and the same imageList after it is
                    // constructed. The list is empty when parsing stopped before the image array.
                    val pagerAdapter = BannerPagerAdapter(1, imageList, false)
                    pagerAdapter.activity = context
                    pagerAdapter.items = imageList
                    loopingViewPager.setAdapter(pagerAdapter)

                    // Only the action values "1", "2" and "3" get the download label and icon. The
                    // empty default from failed parsing, like any other value, gets "OK".
                    if (action.element == ("1") || action.element == ("2") || action.element == ("3")) {
                        buttonText.setText("Download App")
                        downloadIcon.visibility = View.VISIBLE
                    } else {
                        buttonText.setText("OK")
                        downloadIcon.visibility = View.GONE
                    }

                    contentText.setText(content)
                    val imgUrl = bgImage.element
                    // The load is cast to RequestBuilder<Drawable> before the options and listener
                    // are applied; R.drawable.place is shown while loading and on error.
                    @Suppress("UNCHECKED_CAST")
                    (Glide.with(activity.getActivity().getApplicationContext())
                            .load(imgUrl)
                            .skipMemoryCache(false) as RequestBuilder<Drawable>)
                            .apply((RequestOptions().placeholder(R.drawable.place) as RequestOptions).error(R.drawable.place))
                            .listener(PicassoImageListener(bgImage, imageView, 1))
                            .into(imageView)
                    // The 4 passed here is ActionClickListener's own argument, not this class's
                    // option 4.
                    actionButton.setOnClickListener(ActionClickListener(activity, action, link, 4))
                    // No branch matches option 5, so it falls into else and dismisses the dialog
                    // built here.
                    closeButton.setOnClickListener(SettingsOptionListener(activity, 5))
                    builder.setView(dialogView)
                    // Stored on the activity so that the close button and the next option-2 click
                    // can reach it.
                    activity.notiDialog = builder.create()
                    activity.notiDialog.setCanceledOnTouchOutside(true)
                    activity.notiDialog.setCancelable(true)
                    // A fully transparent background, so only the inflated layout is
                    // visible around the dialog.
                    activity.notiDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    activity.notiDialog.show()
                }
            }
            3 -> {
                // Options 3 and 4 do the same thing.
                activity.alertDialog.dismiss()
            }
            4 -> {
                activity.alertDialog.dismiss()
            }
            else -> { // Close the promotion dialog
                // Also runs for any option number not listed above, not only 5.
                activity.notiDialog.dismiss()
            }
        }
    }
}
