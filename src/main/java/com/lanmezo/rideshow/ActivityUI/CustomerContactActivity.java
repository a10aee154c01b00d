/*
 * Runs a contact form. onCreate binds the name, email, mobile, UPI id, subject and message fields,
 * shows AppConstants.leaveMessage when it isn't blank, and hides the UPI row when
 * AppUtils.preferWeb is false. It routes back, image, reset and submit clicks to
 * ContactClickListener codes 0 to 3. Picking an attachment goes from openImagePicker to the system
 * chooser and back to onActivityResult with request code 2, which turns the returned URI into
 * selectedFile and shows its name. After request code 1 is granted, onRequestPermissionsResult
 * opens the picker.
 */
package com.lanmezo.rideshow.ActivityUI;

import com.lanmezo.rideshow.R;

import app.support.CancelDispatcher;

import app.ads.AdsNetworkHelper;

import app.payment.ContactClickListener;
import app.payment.DismissBackListener;

import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;

import app.dialog.PopupDialog;

import utils.FilePathUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CustomerContactActivity extends BasicActivity {
    public static final int INITIAL_CODE = 0;

    public Activity activity;
    public EditText nameInput;
    public EditText emailInput;
    public EditText mobileInput;
    public EditText upiIdInput;
    public EditText subjectInput;
    public TextView messageLabel;
    public TextView imageNameView;
    public EditText messageInput;
    /**
     * Last image picked: null until onActivityResult succeeds, and it keeps its old value if a
     * later pick fails.
     */
    public File selectedFile;
    /**
     * Set in onCreate to the negation of AppUtils.preferWeb; true means the UPI row is gone and
     * the message label reads Attach File.
     */
    public boolean isUpiHidden;
    public LinearLayout upiLayout;
    /**
     * Empty from the constructor, then set to Other help issue in onCreate.
     */
    public String category;

    public CustomerContactActivity() {
        this.category = "";
    }
    /**
     * Acts only on RESULT_OK for request 2; cancelled picks and other request codes pass through
     * untouched. Inside the try, any exception ends in the Try Again toast. That covers a null
     * intent, a null path from FilePathUtils (new File(null) throws) and an unbound imageNameView.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The literal 2 must match pickImageRequest, which openImagePicker passes to
        // startActivityIfNeeded.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            try {
                Intrinsics.checkNotNull(intent);
                Uri selectedImageUri = intent.getData();
                File file = new File(FilePathUtils.getPath(getHostActivity(), selectedImageUri));
                this.selectedFile = file;
                TextView view = this.imageNameView;
                if (view != null) {
                    view.setText(file.getName());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvImageName");
                    throw null;
                }
            } catch (Exception ex) {
                Toast.makeText(getHostActivity(), "Try Again", Toast.LENGTH_SHORT).show();
            }
        }
    }
    // Request code for the image picker
    public final int pickImageRequest = 2;
    /**
     * Permission name arrays. READ_MEDIA_IMAGES exists from Android 13 (API 33), and the
     * external-storage pair covers earlier versions.
     */
    public final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public final String[] mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        this.activity = this;
        TextView callbackText = (TextView) findViewById(R.id.tv_callback);
        this.isUpiHidden = !AppUtils.preferWeb;
        AdsNetworkHelper.checkNetworkState(getHostActivity());
        // Trimmed before comparing, so a message of only spaces counts as blank. Example: "  Call
        // us  " is shown as "Call us".
        if (Intrinsics.areEqual(StringsKt.trim(AppConstants.leaveMessage).toString(), "")) {
            callbackText.setVisibility(View.GONE);
        } else {
            callbackText.setVisibility(View.VISIBLE);
            callbackText.setText(StringsKt.trim(AppConstants.leaveMessage).toString());
        }
        OnlineAdPrefs prefs = new OnlineAdPrefs(getHostActivity());
        EditText nameView = (EditText) findViewById(R.id.edt_name);
        Intrinsics.checkNotNullParameter(nameView, "<set-?>");
        this.nameInput = nameView;
        TextView imageNameText = (TextView) findViewById(R.id.tv_image_name);
        Intrinsics.checkNotNullParameter(imageNameText, "<set-?>");
        this.imageNameView = imageNameText;
        LinearLayout upiRow = (LinearLayout) findViewById(R.id.ll_upi_id);
        Intrinsics.checkNotNullParameter(upiRow, "<set-?>");
        this.upiLayout = upiRow;
        EditText subjectView = (EditText) findViewById(R.id.edt_subject);
        Intrinsics.checkNotNullParameter(subjectView, "<set-?>");
        this.subjectInput = subjectView;
        EditText emailView = (EditText) findViewById(R.id.edt_email);
        Intrinsics.checkNotNullParameter(emailView, "<set-?>");
        this.emailInput = emailView;
        EditText mobileView = (EditText) findViewById(R.id.edt_mobile);
        Intrinsics.checkNotNullParameter(mobileView, "<set-?>");
        this.mobileInput = mobileView;
        EditText messageView = (EditText) findViewById(R.id.edt_message);
        Intrinsics.checkNotNullParameter(messageView, "<set-?>");
        this.messageInput = messageView;
        TextView messageText = (TextView) findViewById(R.id.tv_message);
        Intrinsics.checkNotNullParameter(messageText, "<set-?>");
        this.messageLabel = messageText;
        EditText upiIdView = (EditText) findViewById(R.id.edt_upi_id);
        Intrinsics.checkNotNullParameter(upiIdView, "<set-?>");
        this.upiIdInput = upiIdView;
        // Must run after upiLayout and messageLabel are bound above, or the throw branches fire.
        if (this.isUpiHidden) {
            LinearLayout linearLayout = this.upiLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
                TextView textView = this.messageLabel;
                if (textView != null) {
                    textView.setText("Attach File");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvmessage");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("llUpiId");
                throw null;
            }
        }
        String[] categories = getResources().getStringArray(R.array.category_items);
        Intrinsics.checkNotNullExpressionValue(categories, "getStringArray(...)");
        View back = findViewById(R.id.ivback);
        ContactClickListener listener = new ContactClickListener(this, 0);
        back.setOnClickListener(listener);
        View image = findViewById(R.id.iv_image);
        ContactClickListener imageListener = new ContactClickListener(this, 1);
        image.setOnClickListener(imageListener);
        this.category = "Other help issue";
        // Reset and submit are looked up and wired in one step each, with codes 2 and 3 after back
        // (0) and image (1).
        findViewById(R.id.btn_reset).setOnClickListener(new ContactClickListener(this, 2));
        findViewById(R.id.btn_submit).setOnClickListener(new ContactClickListener(this, 3));
    }

    /**
     * Handles only request code 1 and judges the grant by the first result alone. Example: an
     * empty grantResults, as when the request is interrupted, gives the Please allow permission
     * toast instead of the picker.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                Toast.makeText(getHostActivity(), "Please allow permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsNetworkHelper.checkNetworkState(this);
    }

    /**
     * Uses the same layout and title colouring as the chat screen's alert. Here close and OK go to
     * DismissBackListener codes 0 and 1, and cancelling goes to CancelDispatcher code 6.
     */
    public final void showDialog(String message, String title) {
        PopupDialog dialog = new PopupDialog(getHostActivity());
        View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.alert_view, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        dialog.setContentView(view);
        View back = (ImageView) view.findViewById(R.id.iv_close);
        TextView messageText = (TextView) view.findViewById(R.id.text2);
        TextView titleText = (TextView) view.findViewById(R.id.text1);
        messageText.setText(message);
        titleText.setText(title);
        // Alerts get a red title, everything else white
        if (title.equals("Alert")) {
            titleText.setTextColor(Color.RED);
        } else {
            titleText.setTextColor(Color.WHITE);
        }
        back.setOnClickListener(new DismissBackListener(dialog, this, 0));
        view.findViewById(R.id.alerti_ok).setOnClickListener(new DismissBackListener(dialog, this, 1));
        dialog.setOnCancelListener(new CancelDispatcher(6, this));
        dialog.show();
    }
    /**
     * Throws UninitializedPropertyAccessException until onCreate sets activity, so
     * onActivityResult, the toasts and the dialog rely on onCreate having run; the null return is
     * unreachable.
     */
    public final Activity getHostActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    /**
     * The email, message and mobile getters share this guard; each throws until onCreate binds its
     * EditText.
     */
    public final EditText getEmailInput() {
        EditText editText = this.emailInput;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtEmail");
        return null;
    }

    public final EditText getMessageInput() {
        EditText editText = this.messageInput;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtMessage");
        return null;
    }

    public final EditText getMobileInput() {
        EditText editText = this.mobileInput;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtMobile");
        return null;
    }

    public final void openImagePicker() {
        try {
            getHostActivity().getPackageManager();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityIfNeeded(Intent.createChooser(intent, "Select a file"), this.pickImageRequest);
        } catch (Exception ex) {
            Toast.makeText(getHostActivity(), "Please allow permission", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }


}
