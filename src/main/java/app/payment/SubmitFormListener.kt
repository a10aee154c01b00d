/*
 * Checks a contact form and then starts an order request. AppConstants.invoiceAll sets which
 * fields are required: "3" checks name, email and phone, "2" checks name and phone, "1" checks the
 * phone only, and any other value returns without doing anything. Once the chosen checks pass, a
 * leading 91 or +91 is stripped from long phone numbers. The keyboard and the activity's user
 * dialog are then closed, and OrderTask is started with the name, phone and email.
 */
package app.payment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.data.AppConstants
import app.data.AppUtils
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity

/**
 * activity supplies the toasts and the user dialog, while context only supplies the input method
 * service.
 */
class SubmitFormListener(
    private val nameField: EditText,
    private val activity: MainRiffleActivity,
    private val emailField: EditText,
    private val phoneField: EditText,
    private val context: AppCompatActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when {
            AppConstants.invoiceAll == "3" -> {
                // Full form validation
                if (nameField.text.toString() == "") {
                    Toast.makeText(activity.getActivity(), "Please enter your first name", Toast.LENGTH_SHORT).show()
                    return
                }

                if (emailField.text.toString() == "") {
                    Toast.makeText(activity.getActivity(), "Please enter email address", Toast.LENGTH_SHORT).show()
                    return
                }

                // The empty check above uses the raw text, but the email is validated after
                // trimming.
                val emailInput = emailField.text.toString().trim { it <= ' ' }
                if (!AppUtils.isValidEmail(emailInput)) {
                    Toast.makeText(activity.getActivity(), "Please enter valid email address", Toast.LENGTH_SHORT).show()
                    return
                }

                if (phoneField.text.toString().trim { it <= ' ' }.equals("", true)) {
                    Toast.makeText(activity.getActivity(), "Please enter your whatsapp mobile number", Toast.LENGTH_SHORT).show()
                    return
                }

                // The length is counted on the untrimmed text, so spaces count toward the ten
                // characters; for example, "  12345678" passes.
                if (phoneField.text.toString().length <= 9) {
                    Toast.makeText(activity.getActivity(), "Please enter your whatsapp mobile number at least 10 digit", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            AppConstants.invoiceAll == "2" -> {
                // Medium validation
                if (nameField.text.toString() == "") {
                    Toast.makeText(activity.getActivity(), "Please enter your first name", Toast.LENGTH_SHORT).show()
                    return
                }

                if (phoneField.text.toString().trim { it <= ' ' }.equals("", true)) {
                    Toast.makeText(activity.getActivity(), "Please enter your whatsapp mobile number", Toast.LENGTH_SHORT).show()
                    return
                }

                if (phoneField.text.toString().length <= 9) {
                    Toast.makeText(activity.getActivity(), "Please enter your whatsapp mobile number at least 10 digit", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // Level "1" checks only the phone; the name and email are sent as typed and may be
            // empty.
            AppConstants.invoiceAll == "1" -> {
                // Minimal validation
                if (phoneField.text.toString().trim { it <= ' ' }.equals("", true)) {
                    Toast.makeText(activity.getActivity(), "Please enter your whatsapp mobile number", Toast.LENGTH_SHORT).show()
                    return
                }

                if (phoneField.text.toString().length <= 9) {
                    Toast.makeText(activity.getActivity(), "Please enter your whatsapp mobile number at least 10 digit", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            else -> return
        }

        // Process phone number
        var finalPhone = phoneField.text.toString()
        // Uses the same prefix rule as the chat submit. "+919876543210" and "919876543210" both
        // become "9876543210", and strings shorter than 12 characters stay whole.
        if (finalPhone.length >= 12) {
            when {
                finalPhone.startsWith("+91") -> {
                    finalPhone = finalPhone.substring(3)
                }
                finalPhone.startsWith("91") -> {
                    finalPhone = finalPhone.substring(2)
                }
            }
        }

        // Rejects a phone that is empty or only spaces after the prefix stripping.
        if (finalPhone.trim { it <= ' ' }.equals("", true)) {
            Toast.makeText(activity.getActivity(), "Please enter your mobile number", Toast.LENGTH_SHORT).show()
        } else {
            // Hide keyboard and continue
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(phoneField.windowToken, 0)

            // The dialog is dismissed before the task starts. The name and email are passed
            // untrimmed, while the phone is the stripped value.
            activity.getUserDialog().dismiss()
            // execute gets an empty String array, so every input reaches the task through its
            // constructor.
            OrderTask(activity, nameField.text.toString(), finalPhone, emailField.text.toString())
                .execute(*arrayOfNulls<String>(0))
        }
    }
}
