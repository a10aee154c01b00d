package com.lanmezo.rideshow.ActivityUI;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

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

import app.data.AppConstants;
import app.payment.PaymentTestSupport;

@RunWith(RobolectricTestRunner.class)
public class QrPaymentTest {

    @Test
    public void qrDecodesToUpiUrlWithPlanPrice() throws Exception {
        AppConstants.selectedCoupon = "shop@upi";
        BuyPlanModel gold = new Gson().fromJson(
                JsonParser.parseString(PaymentTestSupport.PLANS).getAsJsonArray().get(2), BuyPlanModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeRiffleActivity.class)
                .putExtra("data", gold);
        QRCodeRiffleActivity screen = Robolectric.buildActivity(QRCodeRiffleActivity.class, intent).setup().get();

        assertEquals("\u20b9 249", ((TextView) screen.findViewById(R.id.tvPrice)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivQR)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("upi://pay?pa=shop@upi&cu=INR&am=249", new QRCodeReader().decode(image).getText());
    }
}
