// Stand-in for dev.shreyaspatil.easyupipayment.model.TransactionStatus (EasyUpiPayment is not served).
package dev.shreyaspatil.easyupipayment.model;

public enum TransactionStatus {
    FAILURE, SUCCESS, SUBMITTED
}
