/*
 * Contact form screen with name, email, phone, message and subject fields plus one image
 * attachment. Clicks on back, btnUpgrade and the upload row go to ReviewClickListener with codes
 * 0, 1 and 2. openFilePicker launches an image chooser under requestCode; onActivityResult turns
 * the returned Uri into a File through FilePathUtils, keeps it in selectedFile and shows its name.
 * onRequestPermissionsResult opens the picker once request 1 is granted. showDialog shows a
 * thank-you popup whose close and cancel both report back to this activity.
 */
package com.lanmezo.rideshow.ActivityUI;

import app.support.CancelDispatcher;

import app.ads.AdsNetworkHelper;

import app.payment.ActionClickListener;
import app.payment.ReviewClickListener;

import app.dialog.PopupDialog;

import utils.FilePathUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanmezo.rideshow.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewActivity extends BasicActivity {
    public Activity activity;
    public AppCompatEditText edtEmail;
    public AppCompatEditText upiEdit;
    public AppCompatEditText nameEdit;
    public AppCompatEditText edtMobile;
    public TextView imageNameView;
    /**
     * Set only after a successful pick; it stays null until then.
     */
    public File selectedFile;
    public AppCompatEditText edLastName;
    public RelativeLayout uploadButton;
    /**
     * openFilePicker and onActivityResult both use this code. If they differ, picked images are
     * ignored.
     */
    public final int requestCode = 2;


    /**
     * The layout is inflated with no parent, so its root's XML layout params are not applied by a
     * container. Close goes to ActionClickListener code 3 and cancel to CancelDispatcher code 7,
     * both holding this activity.
     */
    public final void showDialog(Activity activity) {
        PopupDialog dialog = new PopupDialog(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialgo_thankyou_ui, null);
        // Throws if inflate returned null, before the view is used.
        Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
        dialog.setContentView(dialogView);
        dialogView.findViewById(R.id.btnClose).setOnClickListener(new ActionClickListener(dialog, 3, this));
        dialog.setOnCancelListener(new CancelDispatcher(7, this));
        dialog.show();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or unrelated results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            try {
                // A null intent throws here and is caught, ending in the "Try Again" toast.
                Intrinsics.checkNotNull(intent);
                Uri data = intent.getData();
                // If FilePathUtils returns null, new File throws NullPointerException, which lands
                // in the same toast and leaves selectedFile unchanged.
                File file = new File(FilePathUtils.getPath(getActivity(), data));
                selectedFile = file;
                TextView textView = this.imageNameView;
                if (textView != null) {
                    textView.setText(file.getName());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvImageName");
                    throw null;
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Try Again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_country_contact_us_ui);
        activity = this;
        // getActivity only works here because activity was assigned on the line above; earlier it
        // would throw.
        AdsNetworkHelper.checkNetworkState(getActivity());

        AppCompatEditText nameView = (AppCompatEditText) findViewById(R.id.edtName);
        // Each checkNotNullParameter makes onCreate throw if the layout lacks that id, so no field
        // below is ever left null.
        Intrinsics.checkNotNullParameter(nameView, "<set-?>");
        nameEdit = nameView;
        edtEmail = (AppCompatEditText) findViewById(R.id.edtEmail);
        Intrinsics.checkNotNullParameter(edtEmail, "<set-?>");
        edtMobile = (AppCompatEditText) findViewById(R.id.edtPhone);
        Intrinsics.checkNotNullParameter(edtMobile, "<set-?>");
        upiEdit = (AppCompatEditText) findViewById(R.id.edtMassage);
        Intrinsics.checkNotNullParameter(upiEdit, "<set-?>");
        edLastName = (AppCompatEditText) findViewById(R.id.edtSubject);
        Intrinsics.checkNotNullParameter(edLastName, "<set-?>");
        imageNameView = (TextView) findViewById(R.id.tvImageName);
        Intrinsics.checkNotNullParameter(imageNameView, "<set-?>");
        uploadButton = (RelativeLayout) findViewById(R.id.btnUpload);
        Intrinsics.checkNotNullParameter(uploadButton, "<set-?>");
        findViewById(R.id.ivBack).setOnClickListener(new ReviewClickListener(this, 0));
        findViewById(R.id.btnUpgrade).setOnClickListener(new ReviewClickListener(this, 1));

        View view = uploadButton;

        if (view != null) {
            // Upload row clicks use code 2; permission requests and the picker launch are not in
            // this class.
            view.setOnClickListener(new ReviewClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnUpload");
            throw null;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; other codes stop after the superclass call.
        if (requestCode != 1) {
            return;
        }
        // granted only when a result exists and the first one is PERMISSION_GRANTED
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFilePicker();
        } else {
            Toast.makeText(getActivity(), "Please allow permission", Toast.LENGTH_SHORT).show();
        }
    }

    public void onResume() {
        super.onResume();
        AdsNetworkHelper.checkNetworkState(this);
    }


    public final Activity getActivity() {
        Activity current = this.activity;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    public final void openFilePicker() {
        try {
            getActivity().getPackageManager();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // startActivityIfNeeded launches only when the target is not this activity. The result
            // returns to onActivityResult with requestCode 2.
            startActivityIfNeeded(Intent.createChooser(intent, "Select a file"), this.requestCode);
        } catch (Exception e) {
            // Any launch failure, such as no app handling the intent, shows this toast and logs
            // the trace.
            Toast.makeText(getActivity(), "Please allow permission", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Legacy external storage permissions for writing and reading.
     */
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};


    /**
     * READ_MEDIA_IMAGES is the image-read permission added in API 33.
     */
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES"};
}
