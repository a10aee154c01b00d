/*
 * Drives the shared AppConstants.isPaymentPending flag from a countdown: every tick sets it false
 * and finishing sets it true. The flag therefore reads true only after the full duration has
 * elapsed, and a timer cancelled early never reaches onFinish.
 */
package app.payment;

import android.os.CountDownTimer;
import android.util.Log;

import app.data.AppConstants;

public final class FlagCountDownTimer extends CountDownTimer {
    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Log.e("onTike", "Finish");
        String appName = AppConstants.appName;
        AppConstants.isPaymentPending = true;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        Log.e("onTike", "working");
        String appName = AppConstants.appName;
        AppConstants.isPaymentPending = false;
    }

    public FlagCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
