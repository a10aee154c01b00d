// Stand-in for dev.shreyaspatil.easyupipayment.EasyUpiPayment (not served). This is billing: no UPI
// app is opened and nothing is paid. startPayment() reports to the listener, on the main thread, that
// the payment was cancelled - unless a test's own call nextResultForTest(status) set the outcome of
// the next payment (SUCCESS, FAILURE or SUBMITTED). Nothing else sets it.
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.Payment;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

/**
 * Builds a validated request and, on startPayment(), posts one result to the listener on the main
 * thread. The test outcome is taken and cleared, and the request is saved for lastPayment(), under
 * the class lock, so each outcome set by the test serves one payment only. The listener is read
 * when the posted task runs, so one removed before then hears nothing.
 */
public final class EasyUpiPayment {
    private static TransactionStatus nextResult;
    private static Payment lastPayment;

    private final Activity activity;
    private final Payment payment;
    private PaymentStatusListener listener;

    private EasyUpiPayment(Activity activity, Payment payment) {
        this.activity = activity;
        this.payment = payment;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    public void removePaymentStatusListener() {
        this.listener = null;
    }

    public void startPayment() {
        final TransactionStatus status;
        synchronized (EasyUpiPayment.class) {
            status = nextResult;
            nextResult = null;
            lastPayment = payment;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            PaymentStatusListener l = listener;
            if (l == null) {
                return;
            }
            if (status == null) {
                l.onTransactionCancelled();
            } else {
                // The response code and the TEST approval reference are fixed here for each
                // status, unlike the library, which passes on what the payment app reported.
                String code = status == TransactionStatus.SUCCESS ? "00" : (status == TransactionStatus.SUBMITTED ? "01" : "ZD");
                String approval = status == TransactionStatus.SUCCESS ? "TEST" + payment.getTxnId() : null;
                l.onTransactionCompleted(new TransactionDetails(payment.getTxnId(), code, approval, status,
                        payment.getTxnRefId(), payment.getAmount()));
            }
        });
    }

    /** Test hook (not in the real API): the outcome the next startPayment() reports, once. */
    public static synchronized void nextResultForTest(TransactionStatus status) {
        nextResult = status;
    }

    /** The request of the last startPayment() (payee, amount...), or null. Not in the real API. */
    public static synchronized Payment lastPayment() {
        return lastPayment;
    }

    public static final class Builder {
        private final Activity activity;
        private PaymentApp paymentApp = PaymentApp.ALL;
        private String payeeVpa;
        private String payeeName;
        private String payeeMerchantCode;
        private String transactionId;
        private String transactionRefId;
        private String description;
        private String amount;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder with(PaymentApp paymentApp) {
            this.paymentApp = paymentApp;
            return this;
        }

        public Builder setPayeeVpa(String vpa) {
            this.payeeVpa = vpa;
            return this;
        }

        public Builder setPayeeName(String name) {
            this.payeeName = name;
            return this;
        }

        public Builder setPayeeMerchantCode(String code) {
            this.payeeMerchantCode = code;
            return this;
        }

        public Builder setTransactionId(String id) {
            this.transactionId = id;
            return this;
        }

        public Builder setTransactionRefId(String refId) {
            this.transactionRefId = refId;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        /** Checks the fields as the library does before building. */
        public EasyUpiPayment build() {
            check(payeeVpa != null, "Must call setPayeeVpa() before build().");
            check(payeeVpa.matches("^[\\w-.]+@([\\w-])+"), "Payee VPA address should be valid (For e.g. example@vpa)");
            check(transactionId != null, "Must call setTransactionId() before build");
            check(!transactionId.trim().isEmpty(), "Transaction ID Should be Valid!");
            check(transactionRefId != null, "Must call setTransactionRefId() before build");
            check(!transactionRefId.trim().isEmpty(), "RefId Should be Valid!");
            check(payeeName != null, "Must call setPayeeName() before build().");
            check(!payeeName.trim().isEmpty(), "Payee name Should be Valid!");
            check(amount != null, "Must call setAmount() before build().");
            check(amount.matches("\\d+\\.\\d*"), "Amount should be valid positive number and in decimal format (For e.g. 100.00)");
            check(description != null, "Must call setDescription() before build().");
            check(!description.trim().isEmpty(), "Description Should be Valid!");
            Payment payment = new Payment("INR", payeeVpa, payeeName, payeeMerchantCode, transactionId,
                    transactionRefId, description, amount, paymentApp);
            return new EasyUpiPayment(activity, payment);
        }

        private static void check(boolean ok, String message) {
            if (!ok) {
                throw new IllegalStateException(message);
            }
        }
    }
}
