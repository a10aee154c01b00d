/*
 * Handles clicks on the support contact screen, and the action code chosen at construction decides
 * what a click does: 0 goes back, 1 opens the guide screen, 2 asks for image access or opens the
 * image picker, and any other value validates and submits the form. Submission reads the
 * activity's input fields, selected file, category and UPI flag. It checks them in a fixed order,
 * showing a toast and returning at the first failure, then posts a multipart request whose reply
 * goes to SubmitResponseHandler. The view looked up by a fixed resource ID is disabled while a
 * submission is in flight. This class re-enables it on its own error paths, and the handler
 * re-enables it after the reply.
 */
package app.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.lanmezo.rideshow.ActivityUI.AppGuideActivity;
import com.lanmezo.rideshow.ActivityUI.CustomerContactActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ads.AdsNetworkHelper;
import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;

public final class ContactClickListener implements View.OnClickListener {
   /**
    * Selects the branch taken in onClick; every value other than 0, 1 and 2 means submit.
    */
   public final int action;
   /**
    * Screen whose inputs, selected file and flags are read, and which hosts the toasts, progress
    * dialog and permission request.
    */
   public final CustomerContactActivity activity;

   public ContactClickListener(CustomerContactActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            activity.onBackPressed();
            return;
         }
         case 1: {
            activity.startActivity(new Intent(activity.getHostActivity(), AppGuideActivity.class));
            return;
         }
         case 2: {
            // Clears focus from all five inputs before the permission prompt or the picker takes
            // over.
            activity.subjectInput.clearFocus();
            activity.getEmailInput().clearFocus();
            activity.getMobileInput().clearFocus();
            activity.nameInput.clearFocus();
            activity.getMessageInput().clearFocus();
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 33 and above only READ_MEDIA_IMAGES is checked; below that, both the write
            // and read storage permissions must be granted before the picker opens.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
               if (ContextCompat.checkSelfPermission(activity.getHostActivity(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                  Activity hostActivity = activity.getHostActivity();
                  String[] permissions;
                  // This repeats the outer check and is always true here, so mediaPermissions is
                  // what gets requested.
                  if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                     permissions = activity.mediaPermissions;
                  } else {
                     permissions = activity.storagePermissions;
                  }
                  // The outcome arrives in the host activity's permission-result callback under
                  // request code 1; the picker is not opened from this branch.
                  ActivityCompat.requestPermissions(hostActivity, permissions, 1);
               } else {
                  activity.openImagePicker();
               }
            } else {
               int writePermission = ContextCompat.checkSelfPermission(activity.getHostActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
               int readPermission = ContextCompat.checkSelfPermission(activity.getHostActivity(), "android.permission.READ_EXTERNAL_STORAGE");
               // Both permissions must be granted; if either is missing, the request below asks
               // again for the whole set.
               if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
                  activity.openImagePicker();
               } else {
                  Activity hostActivity = activity.getHostActivity();
                  String[] permissions;
                  // Here the SDK is below API 33, so this condition is always false and
                  // storagePermissions is requested.
                  if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                     permissions = activity.mediaPermissions;
                  } else {
                     permissions = activity.storagePermissions;
                  }
                  ActivityCompat.requestPermissions(hostActivity, permissions, 1);
               }
            }
            return;
         }
         default: {
            // The text of subjectInput is treated as the first name; if it trims to empty, every
            // other check is skipped and control falls through to the first-name toast at the end.
            EditText firstNameInput = activity.subjectInput;
            String firstName = firstNameInput.getText().toString();
            // trims characters <= ' ' from both ends
            int firstNameEnd = firstName.length() - 1;
            int firstNameStart = 0;
            boolean firstNameStartFound = false;
            // Worked example: for "  ab " the start stops at 2, the end moves from 4 to 3, and
            // subSequence(2, 4) gives "ab". An empty or all-blank string ends with start past end
            // and yields an empty result, and the same loop shape is reused for every field below.
            while (firstNameStart <= firstNameEnd) {
               // Intrinsics.compare on the char and 32 compares code values, so space and every
               // control character, such as tab or newline, count as blank.
               boolean blank = Intrinsics.compare(firstName.charAt(!firstNameStartFound ? firstNameStart : firstNameEnd), 32) <= 0;
               if (!firstNameStartFound) {
                  if (!blank) {
                     firstNameStartFound = true;
                     continue;
                  }
                  firstNameStart++;
                  continue;
               }
               if (!blank) {
                  break;
               }
               firstNameEnd--;
            }
            // Comparing the trimmed text with "" while ignoring case is just an emptiness test;
            // the same idiom guards each later field.
            if (!StringsKt.equals(firstName.subSequence(firstNameStart, firstNameEnd + 1).toString(), "", true)) {
               // The last name comes from `nameInput`. It is only validated here and is not sent
               // in the request.
               EditText lastNameInput = activity.nameInput;
               String lastName = lastNameInput.getText().toString();
               int lastNameEnd = lastName.length() - 1;
               int lastNameStart = 0;
               boolean lastNameStartFound = false;
               while (lastNameStart <= lastNameEnd) {
                  boolean blank = Intrinsics.compare(lastName.charAt(!lastNameStartFound ? lastNameStart : lastNameEnd), 32) <= 0;
                  if (!lastNameStartFound) {
                     if (!blank) {
                        lastNameStartFound = true;
                        continue;
                     }
                     lastNameStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  lastNameEnd--;
               }
               if (StringsKt.equals(lastName.subSequence(lastNameStart, lastNameEnd + 1).toString(), "", true)) {
                  Toast.makeText(activity.getHostActivity(), "Please enter last name", Toast.LENGTH_SHORT).show();
                  return;
               }
               // Email is checked in two passes: first for emptiness, then the separately
               // re-trimmed text is passed to AppUtils.isValidEmail.
               String email = activity.getEmailInput().getText().toString();
               int emailEnd = email.length() - 1;
               int emailStart = 0;
               boolean emailStartFound = false;
               while (emailStart <= emailEnd) {
                  boolean blank = Intrinsics.compare(email.charAt(!emailStartFound ? emailStart : emailEnd), 32) <= 0;
                  if (!emailStartFound) {
                     if (!blank) {
                        emailStartFound = true;
                        continue;
                     }
                     emailStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  emailEnd--;
               }
               if (StringsKt.equals(email.subSequence(emailStart, emailEnd + 1).toString(), "", true)) {
                  Toast.makeText(activity.getHostActivity(), "Please enter your email address", Toast.LENGTH_SHORT).show();
                  return;
               }
               String emailToCheck = activity.getEmailInput().getText().toString();
               int emailToCheckEnd = emailToCheck.length() - 1;
               int emailToCheckStart = 0;
               boolean emailToCheckStartFound = false;
               while (emailToCheckStart <= emailToCheckEnd) {
                  boolean blank = Intrinsics.compare(emailToCheck.charAt(!emailToCheckStartFound ? emailToCheckStart : emailToCheckEnd), 32) <= 0;
                  if (!emailToCheckStartFound) {
                     if (!blank) {
                        emailToCheckStartFound = true;
                        continue;
                     }
                     emailToCheckStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  emailToCheckEnd--;
               }
               // Only a false result from AppUtils.isValidEmail blocks submission; what it accepts
               // is decided there, not in this class.
               if (!AppUtils.isValidEmail(emailToCheck.subSequence(emailToCheckStart, emailToCheckEnd + 1).toString())) {
                  Toast.makeText(activity.getHostActivity(), "Please enter valid email address", Toast.LENGTH_SHORT).show();
                  return;
               }
               String mobile = activity.getMobileInput().getText().toString();
               int mobileEnd = mobile.length() - 1;
               int mobileStart = 0;
               boolean mobileStartFound = false;
               while (mobileStart <= mobileEnd) {
                  boolean blank = Intrinsics.compare(mobile.charAt(!mobileStartFound ? mobileStart : mobileEnd), 32) <= 0;
                  if (!mobileStartFound) {
                     if (!blank) {
                        mobileStartFound = true;
                        continue;
                     }
                     mobileStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  mobileEnd--;
               }
               if (StringsKt.equals(mobile.subSequence(mobileStart, mobileEnd + 1).toString(), "", true)) {
                  Toast.makeText(activity.getHostActivity(), "Please enter your whatsapp mobile number", Toast.LENGTH_SHORT).show();
                  return;
               }
               // This test counts characters of the untrimmed text, not digits, so nine characters
               // are rejected and ten pass, including any spaces or a plus sign.
               if (activity.getMobileInput().getText().toString().length() <= 9) {
                  Toast.makeText(activity.getHostActivity(), "Please enter your whatsapp mobile number at least 10 digit", Toast.LENGTH_SHORT)
                        .show();
                  return;
               }
               String problem = activity.getMessageInput().getText().toString();
               int problemEnd = problem.length() - 1;
               int problemStart = 0;
               boolean problemStartFound = false;
               while (problemStart <= problemEnd) {
                  boolean blank = Intrinsics.compare(problem.charAt(!problemStartFound ? problemStart : problemEnd), 32) <= 0;
                  if (!problemStartFound) {
                     if (!blank) {
                        problemStartFound = true;
                        continue;
                     }
                     problemStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  problemEnd--;
               }
               if (StringsKt.equals(problem.subSequence(problemStart, problemEnd + 1).toString(), "", true)) {
                  Toast.makeText(activity.getHostActivity(), "Please type your problem", Toast.LENGTH_SHORT).show();
                  return;
               }
               // A screenshot file must already be set on the activity; it becomes the "image"
               // part of the request.
               if (activity.selectedFile == null) {
                  Toast.makeText(activity.getHostActivity(), "Please select payment successful screenshot", Toast.LENGTH_SHORT).show();
                  return;
               }
               // Disabling this view before the request starts blocks a second submission; each
               // later exit path, here and in SubmitResponseHandler, enables it again.
               activity.findViewById(2131361926).setEnabled(false);
               activity.subjectInput.clearFocus();
               activity.getEmailInput().clearFocus();
               activity.getMobileInput().clearFocus();
               activity.nameInput.clearFocus();
               activity.getMessageInput().clearFocus();
               AppUtils.hideKeyboard(activity.getHostActivity());
               // Created outside the try so the catch block can dismiss it.
               ProgressDialog dialog = new ProgressDialog(activity.getHostActivity());
               try {
                  // The instance is not kept; only the static OnlineAdPrefs.prefs field is read
                  // later, for the verification flag.
                  new OnlineAdPrefs(activity.getHostActivity());
                  dialog.setMessage("Please wait..");
                  dialog.show();
                  String phone = activity.getMobileInput().getText().toString();
                  // strips the country code from numbers of 12 or more characters
                  if (phone.length() >= 12) {
                     // Worked example: "+919876543210" (13 characters) and "919876543210" (12)
                     // both become "9876543210", while an 11-character number starting with "91"
                     // is left as typed. Because stripping runs before trimming, a leading space
                     // keeps the prefix in place.
                     if (StringsKt.startsWith(phone, "+91", false)) {
                        phone = phone.substring(3);
                     } else if (StringsKt.startsWith(phone, "91", false)) {
                        phone = phone.substring(2);
                     }
                  }
                  Log.e("Final Phone", phone);
                  int phoneEnd = phone.length() - 1;
                  int phoneStart = 0;
                  boolean phoneStartFound = false;
                  while (phoneStart <= phoneEnd) {
                     boolean blank = Intrinsics.compare(phone.charAt(!phoneStartFound ? phoneStart : phoneEnd), 32) <= 0;
                     if (!phoneStartFound) {
                        if (!blank) {
                           phoneStartFound = true;
                           continue;
                        }
                        phoneStart++;
                        continue;
                     }
                     if (!blank) {
                        break;
                     }
                     phoneEnd--;
                  }
                  // This is checked again after stripping because an entry such as "+91" followed
                  // by nine blanks passes the earlier checks but is empty here. The dialog and
                  // button have already been changed, so both are undone before returning.
                  if (StringsKt.equals(phone.subSequence(phoneStart, phoneEnd + 1).toString(), "", true)) {
                     Toast.makeText(activity.getHostActivity(), "Please enter your whats app mobile number", Toast.LENGTH_SHORT).show();
                     activity.findViewById(2131361926).setEnabled(true);
                     dialog.dismiss();
                     return;
                  }
                  String message;
                  // With isUpiHidden set, the trimmed message gets the fixed text " token token
                  // token" appended; otherwise the trimmed message is sent unchanged.
                  if (activity.isUpiHidden) {
                     StringBuilder builder = new StringBuilder();
                     String rawMessage = activity.getMessageInput().getText().toString();
                     int messageEnd = rawMessage.length() - 1;
                     int messageStart = 0;
                     boolean messageStartFound = false;
                     while (messageStart <= messageEnd) {
                        boolean blank = Intrinsics.compare(rawMessage.charAt(!messageStartFound ? messageStart : messageEnd), 32) <= 0;
                        if (!messageStartFound) {
                           if (!blank) {
                              messageStartFound = true;
                              continue;
                           }
                           messageStart++;
                           continue;
                        }
                        if (!blank) {
                           break;
                        }
                        messageEnd--;
                     }
                     message = builder.append(rawMessage.subSequence(messageStart, messageEnd + 1).toString())
                           .append(" token token token").toString();
                  } else {
                     String rawMessage = activity.getMessageInput().getText().toString();
                     int messageEnd = rawMessage.length() - 1;
                     int messageStart = 0;
                     boolean messageStartFound = false;
                     while (messageStart <= messageEnd) {
                        boolean blank = Intrinsics.compare(rawMessage.charAt(!messageStartFound ? messageStart : messageEnd), 32) <= 0;
                        if (!messageStartFound) {
                           if (!blank) {
                              messageStartFound = true;
                              continue;
                           }
                           messageStart++;
                           continue;
                        }
                        if (!blank) {
                           break;
                        }
                        messageEnd--;
                     }
                     message = rawMessage.subSequence(messageStart, messageEnd + 1).toString();
                  }
                  // A new client is created for each submission; post() below returns at once and
                  // the reply is handled asynchronously.
                  AsyncHttpClient client = new AsyncHttpClient();
                  RequestParams params = new RequestParams();
                  // RequestParams.put with a File declares FileNotFoundException, which the catch
                  // below turns into a retry message.
                  params.put("image", activity.selectedFile);
                  params.put("fcm_token", AppConstants.fcmToken);
                  params.put("package_name", activity.getPackageName());
                  params.put("version", AppConstants.versionName);
                  // "upi_id" is taken from `upiIdInput`, trimmed, and may be empty, because this
                  // field is never validated.
                  EditText upiInput = activity.upiIdInput;
                  String upiId = upiInput.getText().toString();
                  int upiEnd = upiId.length() - 1;
                  int upiStart = 0;
                  boolean upiStartFound = false;
                  while (upiStart <= upiEnd) {
                     boolean blank = Intrinsics.compare(upiId.charAt(!upiStartFound ? upiStart : upiEnd), 32) <= 0;
                     if (!upiStartFound) {
                        if (!blank) {
                           upiStartFound = true;
                           continue;
                        }
                        upiStart++;
                        continue;
                     }
                     if (!blank) {
                        break;
                     }
                     upiEnd--;
                  }
                  params.put("upi_id", upiId.subSequence(upiStart, upiEnd + 1).toString());
                  // The "name" field is the trimmed subjectInput text, the same field validated as
                  // the first name.
                  EditText nameInput = activity.subjectInput;
                  String name = nameInput.getText().toString();
                  int nameEnd = name.length() - 1;
                  int nameStart = 0;
                  boolean nameStartFound = false;
                  while (nameStart <= nameEnd) {
                     boolean blank = Intrinsics.compare(name.charAt(!nameStartFound ? nameStart : nameEnd), 32) <= 0;
                     if (!nameStartFound) {
                        if (!blank) {
                           nameStartFound = true;
                           continue;
                        }
                        nameStart++;
                        continue;
                     }
                     if (!blank) {
                        break;
                     }
                     nameEnd--;
                  }
                  params.put("name", name.subSequence(nameStart, nameEnd + 1).toString());
                  String emailValue = activity.getEmailInput().getText().toString();
                  int emailValueEnd = emailValue.length() - 1;
                  int emailValueStart = 0;
                  boolean emailValueStartFound = false;
                  while (emailValueStart <= emailValueEnd) {
                     boolean blank = Intrinsics.compare(emailValue.charAt(!emailValueStartFound ? emailValueStart : emailValueEnd), 32) <= 0;
                     if (!emailValueStartFound) {
                        if (!blank) {
                           emailValueStartFound = true;
                           continue;
                        }
                        emailValueStart++;
                        continue;
                     }
                     if (!blank) {
                        break;
                     }
                     emailValueEnd--;
                  }
                  params.put("email", emailValue.subSequence(emailValueStart, emailValueEnd + 1).toString());
                  // phone here is the prefix-stripped value, so "mobile_no" can differ from what
                  // was typed, for example by lacking "+91".
                  int mobileNoEnd = phone.length() - 1;
                  int mobileNoStart = 0;
                  boolean mobileNoStartFound = false;
                  while (mobileNoStart <= mobileNoEnd) {
                     boolean blank = Intrinsics.compare(phone.charAt(!mobileNoStartFound ? mobileNoStart : mobileNoEnd), 32) <= 0;
                     if (!mobileNoStartFound) {
                        if (!blank) {
                           mobileNoStartFound = true;
                           continue;
                        }
                        mobileNoStart++;
                        continue;
                     }
                     if (!blank) {
                        break;
                     }
                     mobileNoEnd--;
                  }
                  params.put("mobile_no", phone.subSequence(mobileNoStart, mobileNoEnd + 1).toString());
                  // issue_type comes from activity.category, which is not validated in this class.
                  params.put("issue_type", activity.category);
                  // The "city" and "state" fields carry the build number and app version
                  // constants, not location data.
                  params.put("city", AppConstants.buildNumber);
                  params.put("state", AppConstants.appVersion);
                  params.put("message", message);
                  params.put("device_name", AppConstants.deviceName);
                  // device_id is the Settings.Secure ANDROID_ID string read through the activity's
                  // content resolver.
                  params.put("device_id", Settings.Secure.getString(activity.getContentResolver(), "android_id"));
                  SharedPreferences prefs = OnlineAdPrefs.prefs;
                  // Reads the "isVerify" flag, which defaults to false when it was never stored,
                  // and sends it as a boolean.
                  params.put("is_fb_valid", Boolean.valueOf(prefs.getBoolean("isVerify", false)));
                  // Control returns right away; SubmitResponseHandler dismisses the dialog and
                  // re-enables the button once the server replies or the request fails.
                  client.post(AppConstants.supportUrl, params, new SubmitResponseHandler(activity, dialog));
                  return;
               } catch (Exception e) {
                  e.printStackTrace();
                  dialog.dismiss();
                  activity.findViewById(2131361926).setEnabled(true);
                  AdsNetworkHelper.showMessageDialog(activity.getHostActivity(), "Please try again");
                  return;
               }
            }
            // Reached only when the trimmed first-name field is empty.
            Toast.makeText(activity.getHostActivity(), "Please enter first name", Toast.LENGTH_SHORT).show();
            return;
         }
      }
   }
}
