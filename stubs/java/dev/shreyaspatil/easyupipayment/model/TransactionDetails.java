// Stand-in for dev.shreyaspatil.easyupipayment.model.TransactionDetails (EasyUpiPayment is not
// served): what the UPI app reported for a payment.
package dev.shreyaspatil.easyupipayment.model;

/**
 * Holds one payment result that startPayment() fills in; without equals or hashCode, results with
 * equal fields still compare unequal, unlike the library's data class.
 */
public final class TransactionDetails {
    private final String transactionId;
    private final String responseCode;
    private final String approvalRefNo;
    private final TransactionStatus transactionStatus;
    private final String transactionRefId;
    private final String amount;

    public TransactionDetails(String transactionId, String responseCode, String approvalRefNo,
                              TransactionStatus transactionStatus, String transactionRefId, String amount) {
        this.transactionId = transactionId;
        this.responseCode = responseCode;
        this.approvalRefNo = approvalRefNo;
        this.transactionStatus = transactionStatus;
        this.transactionRefId = transactionRefId;
        this.amount = amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getApprovalRefNo() {
        return approvalRefNo;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionRefId() {
        return transactionRefId;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "TransactionDetails(transactionId=" + transactionId + ", responseCode=" + responseCode
                + ", approvalRefNo=" + approvalRefNo + ", transactionStatus=" + transactionStatus
                + ", transactionRefId=" + transactionRefId + ", amount=" + amount + ")";
    }
}
