/*
 * Handles three kinds of click on the review screen, chosen by the action code given at
 * construction: 0 goes back, 1 validates the form and uploads it, and any other value gets storage
 * or media permission before opening the file picker. Submission checks each field in a fixed
 * order and stops at the first problem with a toast. It then shows a progress dialog, normalizes
 * the phone number and posts a multipart request. ApiResponseHandler handles the reply with action
 * 2, its review-screen branch.
 */
package app.payment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdsNetworkHelper;
import app.data.AppConstants;
import app.data.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.lanmezo.rideshow.ActivityUI.ReviewActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final public class ReviewClickListener implements View.OnClickListener {
    public final ReviewActivity activity;
    final public int action;

    public ReviewClickListener(ReviewActivity reviewActivity, int i) {
        action = i;
        this.activity=reviewActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // Case-insensitive comparison with the empty string after trimming, so a field
                // holding only spaces counts as empty.
                boolean containsOnly = StringsKt.equals(String.valueOf(activity.nameEdit.getText()).trim(), "", true);
                if (containsOnly) {
                    Toast.makeText(activity.getActivity(), "Please enter your first name", Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean containsOnly2 = StringsKt.equals(String.valueOf(activity.edLastName.getText()).trim(), "", true);
                if (containsOnly2) {
                    Toast.makeText(activity.getActivity(), "Please enter your last name", Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean containsOnly3 = StringsKt.equals(String.valueOf(activity.edtEmail.getText()).trim(), "", true);
                if (containsOnly3) {
                    Toast.makeText(activity.getActivity(), "Please enter your email address", Toast.LENGTH_SHORT).show();
                    return;
                }
                String appInstance = AppConstants.instance;
                String emailAddress = String.valueOf(activity.edtEmail.getText()).trim();
                // The format check runs on the trimmed address after the emptiness check, so only
                // one of the two toasts can appear.
                boolean isValidEmail = AppUtils.isValidEmail(emailAddress);
                if (!isValidEmail) {
                    Toast.makeText(activity.getActivity(), "Please enter valid email address", Toast.LENGTH_SHORT).show();
                    return;
                }
                String trimmedMobile = String.valueOf(activity.edtMobile.getText()).trim();
                boolean containsOnly4 = StringsKt.equals(trimmedMobile, "", true);
                if (containsOnly4) {
                    Toast.makeText(activity.getActivity(), "Please enter your whats app mobile number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Length is counted on the untrimmed text, so 10 characters including spaces pass,
                // while "987654321" (9 digits) is rejected.
                boolean tooShort = String.valueOf(activity.edtMobile.getText()).length() <= 9;
                if (tooShort) {
                    Toast.makeText(activity.getActivity(), "Please enter your whats app mobile number at least 10 digit", Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean containsOnly5 = StringsKt.equals(String.valueOf(activity.upiEdit.getText()).trim(), "", true);
                if (containsOnly5) {
                    Toast.makeText(activity.getActivity(), "Please enter upi id", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A screenshot file, chosen through the picker branch, is required before anything
                // is sent.
                boolean noScreenshot = activity.selectedFile == null;
                if (noScreenshot) {
                    Toast.makeText(activity.getActivity(), "please select screenshot", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.nameEdit.clearFocus();
                activity.edtEmail.clearFocus();
                activity.edtMobile.clearFocus();
                activity.upiEdit.clearFocus();
                String appInstance2 = AppConstants.instance;
                AppUtils.hideKeyboard(activity.getActivity());
                // From here on the progress dialog is open, so any later exit must dismiss it or
                // leave it to the response handler.
                AdsNetworkHelper.showProgressDialog(activity.getActivity());
                AsyncHttpClient client = new AsyncHttpClient();
                RequestParams params = new RequestParams();
                String mobileText = String.valueOf(activity.edtMobile.getText());
                String mobileNumber = mobileText;
                // Full-length numbers may carry the country code in front
                if (mobileText.length() >= 12) {
                    // Example: "+919876543210" (13 characters) and "919876543210" (12) both become
                    // "9876543210"; an 11-character number starting with 91 is sent unchanged
                    // because of the length guard.
                    boolean startsWith = StringsKt.startsWith(mobileText.toString(), "+91", false);
                    if (startsWith) {
                        mobileNumber = mobileText.substring(3);
                        Intrinsics.checkNotNullExpressionValue(mobileNumber, "substring(...)");
                    } else {
                        boolean startsWith2 = StringsKt.startsWith(mobileText.toString(), "91", false);
                        if (startsWith2) {
                            mobileNumber = mobileText.substring(2);
                            Intrinsics.checkNotNullExpressionValue(mobileNumber, "substring(...)");
                        }
                    }
                }
                // Stripping can leave only spaces: "+91" followed by nine spaces passes the
                // earlier checks (12 characters, non-empty when trimmed) but trims to empty here.
                String trimmedNumber = mobileNumber.trim();
                boolean containsOnly6 = StringsKt.equals(trimmedNumber, "", true);
                // This branch returns after the progress dialog was shown above, so it dismisses it.
                if (containsOnly6) {
                    AdsNetworkHelper.dismissProgressDialog();
                    Toast.makeText(activity.getActivity(), "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Adding the file throws if it cannot be found, which is why the parameters
                    // are built inside the try. The name sent is the first and last name joined by
                    // one space, and the email and UPI text are sent untrimmed.
                    params.put("image", activity.selectedFile);
                    params.put("fcm_token", AppConstants.fcmToken);
                    params.put("package_name", activity.getPackageName());
                    params.put("upi_id", String.valueOf(activity.upiEdit.getText()));
                    params.put("name", ((Object) activity.nameEdit.getText()) + " " + ((Object) activity.edLastName.getText()));
                    params.put("email", String.valueOf(activity.edtEmail.getText()));
                    params.put("device_name", AppConstants.deviceName);
                    params.put("mobile_no", mobileNumber);
                    // The request runs asynchronously; the action 2 branch of ApiResponseHandler
                    // closes the dialogs and reports the result.
                    client.post(AppConstants.reviewUrl, params, new ApiResponseHandler(2, activity));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    AdsNetworkHelper.dismissProgressDialog();
                    AdsNetworkHelper.showMessageDialog(activity.getActivity(), "Please try again");
                    return;
                }
            default:
                // Android 13 and later check the image-media permission; older versions need both
                // external storage read and write.
                boolean isBiggerThanEqual = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
                if (isBiggerThanEqual) {
                    if (ContextCompat.checkSelfPermission(activity.getActivity(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        Activity host = activity.getActivity();
                        // The repeated SDK check is always true in this branch, so the media
                        // permission list is requested.
                        String[] permissions = activity.storagePermissions;
                        if (isBiggerThanEqual) {
                            permissions = activity.mediaPermissions;
                        }
                        Intrinsics.checkNotNull(permissions);
                        // Request code 1 identifies this request in the permission result
                        // callback; the picker does not open on this click.
                        ActivityCompat.requestPermissions(host, permissions, 1);
                        break;
                    } else {
                        activity.openFilePicker();
                    }
                } else {
                    String writePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
                    int writeResult = ContextCompat.checkSelfPermission(activity.getActivity(), writePermission);
                    String readPermission = "android.permission.READ_EXTERNAL_STORAGE";
                    int readResult = ContextCompat.checkSelfPermission(activity.getActivity(), readPermission);
                    if (writeResult != PackageManager.PERMISSION_GRANTED || readResult != PackageManager.PERMISSION_GRANTED) {
                        Activity host = activity.getActivity();
                        String[] permissions = activity.storagePermissions;
                        // In this branch the SDK flag is false, so the storage permission list is
                        // requested.
                        if (isBiggerThanEqual) {
                            permissions = activity.mediaPermissions;
                        }
                        Intrinsics.checkNotNull(permissions);
                        ActivityCompat.requestPermissions(host, permissions, 1);
                        break;
                    } else {
                        // Both storage permissions are held, so the picker opens directly.
                        activity.openFilePicker();
                    }
                }
                break;
        }

    }
}
