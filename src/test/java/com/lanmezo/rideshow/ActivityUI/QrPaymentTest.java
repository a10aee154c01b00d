/*
 * Tests the plan QR screen under Robolectric. A helper builds the screen from one entry of the
 * shared plan list. One test reads the price label and decodes the QR bitmap with ZXing into a UPI
 * pay link. The other clicks save and checks that a PNG lands in the public DCIM folder, and that
 * a write that cannot succeed shows the permission toast instead of the success one. The payee in
 * the link comes from the static AppConstants.selectedCoupon, which the first test sets before
 * building the screen.
 */
package com.lanmezo.rideshow.ActivityUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanmezo.rideshow.Model.BuyPlanModel;
import com.lanmezo.rideshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.data.AppConstants;
import app.payment.PaymentTestSupport;

@RunWith(RobolectricTestRunner.class)
public class QrPaymentTest {

    /** The QR screen for the gold plan (249). */
    private static QRCodeRiffleActivity goldPlanScreen() {
        // Index 2 of the PLANS JSON array is parsed into the BuyPlanModel passed as the "data"
        // extra. The 249 expected in both tests comes from that entry.
        BuyPlanModel gold = new Gson().fromJson(
                JsonParser.parseString(PaymentTestSupport.PLANS).getAsJsonArray().get(2), BuyPlanModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeRiffleActivity.class)
                .putExtra("data", gold);
        // setup() takes the activity through create, start and resume, so the price and QR views
        // are already filled when it returns.
        return Robolectric.buildActivity(QRCodeRiffleActivity.class, intent).setup().get();
    }

    @Test
    public void qrDecodesToUpiUrlWithPlanPrice() throws Exception {
        AppConstants.selectedCoupon = "shop@upi";
        QRCodeRiffleActivity screen = goldPlanScreen();

        assertEquals("\u20b9 249", ((TextView) screen.findViewById(R.id.tvPrice)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivQR)).getDrawable()).getBitmap();
        // ZXing needs grey levels. getPixels copies the ARGB bitmap row by row, with a stride
        // equal to the width, into one int array. RGBLuminanceSource then turns it to luminance,
        // and HybridBinarizer turns that to black and white for the reader.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The decoded link must carry the payee set above, INR as the currency and the plan
        // amount, so a change to any of them fails here.
        assertEquals("upi://pay?pa=shop@upi&cu=INR&am=249", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void saveWritesThePngAndAFailedWriteIsNotReportedAsSaved() throws Exception {
        // The media-read permission is granted up front so that the save does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        QRCodeRiffleActivity screen = goldPlanScreen();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        screen.findViewById(R.id.btnMyPlan).performClick();
        // startsWith accepts anything after the fixed start of the toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Save Successfully"));
        File[] saved = dcim.listFiles();
        // Exactly one file is expected, so DCIM must start empty and a save must write a single
        // file.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // a folder stands where the PNG would go, so the write fails: not reported as saved
        assertTrue(saved[0].delete());
        // The expected name is the current time in seconds, then the app name, then myQR.png.
        // Folders are made for this second and the next two, so a clock tick before the click
        // still hits a folder.
        long now = System.currentTimeMillis() / 1000;
        for (long second = now; second < now + 3; second++) {
            assertTrue(new File(dcim, second + screen.getString(R.string.app_name) + "myQR.png").mkdir());
        }
        screen.findViewById(R.id.btnMyPlan).performClick();
        assertEquals("Please allow permission", ShadowToast.getTextOfLatestToast());
    }
}
