// Stand-in for dev.shreyaspatil.easyupipayment.model.Payment (EasyUpiPayment is not served): the
// payment request that the Builder puts together.
package dev.shreyaspatil.easyupipayment.model;

/**
 * Immutable holder of the request fields that EasyUpiPayment.Builder fills in and startPayment()
 * reads back.
 */
public final class Payment {
    private final String currency;
    private final String vpa;
    private final String name;
    private final String payeeMerchantCode;
    private final String txnId;
    private final String txnRefId;
    private final String description;
    private final String amount;
    private final PaymentApp paymentApp;

    public Payment(String currency, String vpa, String name, String payeeMerchantCode, String txnId,
                   String txnRefId, String description, String amount, PaymentApp paymentApp) {
        this.currency = currency;
        this.vpa = vpa;
        this.name = name;
        this.payeeMerchantCode = payeeMerchantCode;
        this.txnId = txnId;
        this.txnRefId = txnRefId;
        this.description = description;
        this.amount = amount;
        this.paymentApp = paymentApp;
    }

    public String getCurrency() { return currency; }
    public String getVpa() { return vpa; }
    public String getName() { return name; }
    public String getPayeeMerchantCode() { return payeeMerchantCode; }
    public String getTxnId() { return txnId; }
    public String getTxnRefId() { return txnRefId; }
    public String getDescription() { return description; }
    public String getAmount() { return amount; }
    public PaymentApp getPaymentApp() { return paymentApp; }
}
