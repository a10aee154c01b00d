// Stand-in for dev.shreyaspatil.easyupipayment.model.PaymentApp (EasyUpiPayment is not served):
// which UPI app pays (ALL = let the user choose).
package dev.shreyaspatil.easyupipayment.model;

public enum PaymentApp {
    ALL("ALL"),
    AMAZON_PAY("in.amazon.mShop.android.shopping"),
    BHIM_UPI("in.org.npci.upiapp"),
    GOOGLE_PAY("com.google.android.apps.nbu.paisa.user"),
    PHONE_PE("com.phonepe.app"),
    PAYTM("net.one97.paytm");

    private final String packageName;

    PaymentApp(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
