/*
 * Drives a scripted support chat on ActivityChat and sends the collected answers to a server. The
 * action number picks the button: 0 goes back, 1 stores the current input according to
 * chat.chatPage and schedules the next step, and any other value posts the stored answers. The
 * answers are passed along through fields on the chat activity: errorMessage holds the page 1
 * input, subject holds the page 2 phone and category holds the page 4 text. The pages therefore
 * have to be filled in before submit for the request to carry those values.
 */
package app.payment

import android.content.Context
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.data.AppConstants
import app.data.AppUtils
import app.data.OnlineAdPrefs
import app.ads.AdsNetworkHelper as DialogHelper
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams
import com.lanmezo.rideshow.ActivityUI.ActivityChat

/**
 * action picks the branch in onClick: 0 and 1 each have their own branch, and every other value
 * runs the submit branch.
 */
class ChatSendListener(private val chat: ActivityChat, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Back button
                chat.onBackPressed()
            }
            1 -> {
                // Send button
                if (chat.getMessageInput().text.toString().length > 0) {
                    // chatPage is only read here; moving on to the next step is left to the
                    // ChatStepRunnable posted on each path.
                    if (chat.chatPage == 1) {
                        // First question
                        chat.errorMessage = chat.getMessageInput().text.toString().trim()
                        chat.sendMessage()
                        // Handler() binds to the looper of the calling thread, which is the UI
                        // thread in a click callback, so step 2 runs 250 ms later on that thread.
                        Handler().postDelayed(
                            ChatStepRunnable(chat, 2),
                            250L
                        )
                    } else if (chat.chatPage == 2) {
                        // Phone number validation
                        if (chat.getMessageInput().text.toString().trim{it <= ' '}.equals("", true)) {
                            DialogHelper.showMessageDialog(chat.getHostActivity(), "Please enter your whatsapp mobile number")
                        } else {
                            // The input has to parse as a number
                            val phoneInput = chat.getMessageInput().text.toString().trim{it <= ' '}
                            // One of the two parses has to succeed. "9876543210" overflows Int
                            // (max 2147483647) but parses as a Double, so it passes, while "98765
                            // 43210" fails both parses and shows the dialog.
                            if (phoneInput.toIntOrNull() == null && phoneInput.toDoubleOrNull() == null) {
                                DialogHelper.showMessageDialog(chat.getHostActivity(), "Please enter whatsapp mobile number")
                            } else if (chat.getMessageInput().text.toString().length <= 9) {
                                DialogHelper.showMessageDialog(chat.getHostActivity(), "Please enter your whatsapp mobile number at least 10 digit")
                            } else {
                                chat.subject = chat.getMessageInput().text.toString().trim()
                                // The runnable is posted before sendMessage, but it only runs
                                // after the 250 ms delay, so sendMessage still runs first.
                                Handler().postDelayed(
                                    ChatStepRunnable(chat, 0),
                                    250L
                                )
                                chat.sendMessage()
                            }
                        }
                    } else if (chat.chatPage == 3) {
                        // Page 3 keeps none of the input, and any non-empty text just moves on to
                        // step 4. Empty text on page 3 shows no dialog, because the empty-input
                        // branch below has no page 3 case.
                        Handler().postDelayed(
                            ChatStepRunnable(chat, 4),
                            250L
                        )
                    } else if (chat.chatPage == 4) {
                        // Problem description
                        chat.category = chat.getMessageInput().text.toString()
                        // Replaces the input bar with the submit button, which ends the typed
                        // steps.
                        chat.bottomLayout.visibility = View.GONE
                        chat.submitButton.visibility = View.VISIBLE
                        chat.sendMessage()
                        val imm = chat.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(chat.getMessageInput().windowToken, 0)
                    }
                } else {
                    // Empty message validation
                    if (chat.chatPage == 1) {
                        DialogHelper.showMessageDialog(chat.getHostActivity(), "Please enter your name")
                    } else if (chat.chatPage == 2) {
                        DialogHelper.showMessageDialog(chat.getHostActivity(), "Please enter your whatsapp mobile number")
                    } else if (chat.chatPage == 4) {
                        DialogHelper.showMessageDialog(chat.getHostActivity(), "Please type your problem")
                    }
                }
            }
            else -> {
                // Submit button
                try {
                    // The instance is not kept; it is created before OnlineAdPrefs.prefs is
                    // dereferenced with !! further down.
                    OnlineAdPrefs(chat.getHostActivity())
                    DialogHelper.showProgressDialog(chat.getHostActivity())

                    // A country prefix is stripped only from strings of 12 or more characters.
                    // "+919876543210" (13) and "919876543210" (12) both become "9876543210", while
                    // the 11-character "91987654321" is kept as it is.
                    var finalPhone = chat.subject
                    if (finalPhone.length >= 12) {
                        if (finalPhone.startsWith("+91")) {
                            finalPhone = finalPhone.substring(3)
                        } else if (finalPhone.startsWith("91")) {
                            finalPhone = finalPhone.substring(2)
                        }
                    }

                    Log.e("Final Phone", finalPhone)

                    // Reached when subject was never set on page 2 or holds only spaces. The
                    // dialog in AppUtils.dialog is closed if it is showing, and nothing is sent.
                    if (finalPhone.trim{it <= ' '}.equals("", true)) {
                        Toast.makeText(
                            chat.getHostActivity(),
                            "Please enter your whats app mobile number",
                            Toast.LENGTH_SHORT
                        ).show()
                        try {
                            if (AppUtils.dialog != null && AppUtils.dialog!!.isShowing()) {
                                AppUtils.dialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }

                    val client = AsyncHttpClient()
                    val params = RequestParams()
                    // The puts run in order inside this try. An exception, such as a null
                    // OnlineAdPrefs.prefs at the !! below, leaves the later fields out, but the
                    // post at the end still goes ahead.
                    try {
                        params.put("fcm_token", AppConstants.fcmToken)
                        params.put("package_name", chat.packageName)
                        params.put(
                            "device_id",
                            Settings.Secure.getString(chat.getContentResolver(), "android_id")
                        )
                        params.put("name", chat.errorMessage)
                        params.put("mobile_no", finalPhone.trim{it <= ' '})
                        params.put("issue_type", chat.draftMessage)
                        params.put("message", chat.category)
                        params.put("is_fb_valid", OnlineAdPrefs.prefs!!.getBoolean("isVerify", false) as Any)
                        // city, state and device_name are filled from buildNumber, appVersion and
                        // deviceName as they are.
                        params.put("city", AppConstants.buildNumber)
                        params.put("state", AppConstants.appVersion)
                        params.put("device_name", AppConstants.deviceName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The post is asynchronous, so onClick returns at once; the reply goes to an
                    // ApiResponseHandler built with 0 and the chat activity.
                    client.post(AppConstants.chatRequestUrl, params, ApiResponseHandler(0, chat))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
