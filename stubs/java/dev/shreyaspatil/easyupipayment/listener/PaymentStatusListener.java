// Stand-in for dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener (EasyUpiPayment is
// not served): the listener the app gives to EasyUpiPayment.
package dev.shreyaspatil.easyupipayment.listener;

import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

public interface PaymentStatusListener {
    void onTransactionCompleted(TransactionDetails transactionDetails);

    void onTransactionCancelled();
}
