/*
 * Cancels the countdown held in BuyDownloadWbActivity.timerTask when run. ActivityClickListener
 * posts it 2000 ms after opening the contact screen (kind 0) or the chat screen (kind 1). Both
 * kinds do the same work: a null timer is skipped, and otherwise the cancellation is logged and
 * cancel() is called on the timer. Because a cancelled CountDownTimer never calls onFinish,
 * whatever flag its ticks last set stays in place.
 */
package app.payment;

import android.os.CountDownTimer;
import android.util.Log;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimerCancelRunnable implements Runnable {
    public final int kind;
    public final BuyDownloadWbActivity activity;

    public TimerCancelRunnable(BuyDownloadWbActivity buyDownloadWbActivity, int kind) {
        this.kind = kind;
        this.activity = buyDownloadWbActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BuyDownloadWbActivity buyDownloadWbActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // The field is read again into a local before cancelling. Calling cancel() on a
                // timer that has already finished does nothing more, so a repeated post only
                // repeats the cancel.
                if (buyDownloadWbActivity.timerTask != null) {
                    Log.e("Timer", "close");
                    CountDownTimer countDownTimer = buyDownloadWbActivity.timerTask;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timerTask");
                        throw null;
                    }
                }
                return;
            }
            default: {
                if (buyDownloadWbActivity.timerTask != null) {
                    Log.e("Timer", "close");
                    CountDownTimer countDownTimer = buyDownloadWbActivity.timerTask;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timerTask");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
