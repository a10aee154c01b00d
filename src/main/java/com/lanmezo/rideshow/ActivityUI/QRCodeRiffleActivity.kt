/*
 * Displays a QR code for paying the plan passed in the intent and lets the user save it to the
 * public DCIM folder. onCreate shows the price and name, then encodes a UPI pay URI for the plan
 * price in rupees into a 512 by 512 bitmap kept in qrBitmap. Buttons delegate to QrClickListener
 * by index. saveQrToGallery writes that bitmap as a PNG and asks the media scanner to index it,
 * and the permission callback for request code 1 calls it once access is granted.
 */
package com.lanmezo.rideshow.ActivityUI

import app.data.AppConstants
import app.payment.MediaScanListener
import app.payment.QrClickListener

import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.lanmezo.rideshow.Model.BuyPlanModel
import com.lanmezo.rideshow.R

import java.io.File
import java.io.FileOutputStream

import com.google.zxing.WriterException

class QRCodeRiffleActivity : BasicActivity() {
    lateinit var tvPrice: TextView
    lateinit var tvDetails: TextView
    lateinit var ivQR: ImageView
    lateinit var tvQRPayment: TextView
    lateinit var activity: AppCompatActivity
    /**
     * Null until encoding succeeds; saving relies on it being set.
     */
    var qrBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        activity = this
        tvPrice = findViewById<TextView>(R.id.tvPrice)
        tvDetails = findViewById<TextView>(R.id.tvDetails)
        ivQR = findViewById<ImageView>(R.id.ivQR)
        tvQRPayment = findViewById<TextView>(R.id.tvQRPayment)

        val back = findViewById<View>(R.id.back)
        // QrClickListener indices: 0 for back, 1 for my plan, 2 for share and 3 for save.
        back.setOnClickListener(QrClickListener(this, 0))

        if (AppConstants.paymentSuccessNote.length > 0) {
            tvQRPayment.text = AppConstants.paymentSuccessNote
        }
        val btnMyPlan = findViewById<View>(R.id.btnMyPlan)
        btnMyPlan.setOnClickListener(QrClickListener(this, 1))

        val btnShare = findViewById<View>(R.id.btnShare)
        btnShare.setOnClickListener(QrClickListener(this, 2))

        val btnSave = findViewById<View>(R.id.btnSave)
        btnSave.setOnClickListener(QrClickListener(this, 3))
        // The caller must pass a BuyPlanModel under "data"; the cast has no null fallback.
        val selectPlan = intent.getSerializableExtra("data")
        val model = selectPlan as BuyPlanModel
        tvPrice.text = "\u20b9 " + model.getPrice()
        tvDetails.text = model.getName() + " Subscription plan"
        try {
            // Standard UPI pay URI: AppConstants.selectedCoupon fills the pa parameter, the
            // currency is INR and am takes getPrice as is, e.g. a price of 99 ends the URI with
            // &cu=INR&am=99; on WriterException the image stays empty and qrBitmap stays null.
            val upiUrl = "upi://pay?pa=" + AppConstants.selectedCoupon + "&cu=INR&am=" + model.getPrice()
            qrBitmap = BarcodeEncoder().encodeBitmap(upiUrl, BarcodeFormat.QR_CODE, 512, 512)
            ivQR.setImageBitmap(qrBitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    /**
     * Permission sets exposed as plain fields; mediaPermissions adds READ_MEDIA_IMAGES, the image
     * permission used on Android 13 and later.
     */
    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @JvmField
    val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled and only its first result is checked; an empty result
        // array, as when the request is interrupted, counts as denied.
        when (requestCode) {
            // storage permission request
            1 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrToGallery()
            } else {
                Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The file name joins the current time in whole seconds, the app name and myQR.png, e.g.
     * 1234567890123 ms gives 1234567890 followed by the app name; any exception, including a null
     * qrBitmap, ends in the outer catch's toast.
     */
    fun saveQrToGallery() {
        try {
            val currentTime = (System.currentTimeMillis() / 1000).toString()
            val fileName = currentTime + getString(R.string.app_name) + "myQR.png"
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val file = File(dir, fileName)
            try {
                val fOut: FileOutputStream = FileOutputStream(file)
                // use closes the stream even if compress throws; the quality value has no effect
                // for lossless PNG.
                fOut.use { qrBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: Exception) {
                // A failed write leaves no partial file; the outer catch reports it.
                file.delete()
                throw e
            }
            Toast.makeText(activity, "Save Successfully" + "\n" + file.getPath(), Toast.LENGTH_LONG)
                .show()
            // Scanning registers the new file so gallery apps can list it; MediaScanListener
            // receives the scan result.
            MediaScannerConnection.scanFile(
                activity, arrayOf<String>(file.toString()), null,
                MediaScanListener()
            )
        } catch (e: Exception) {
            Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}
