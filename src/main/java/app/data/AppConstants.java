package app.data;

import java.util.ArrayList;

/**
 * Values shared across the app: the remote config (StartupTaskListener), the app server's
 * settings (SplashConfigTask), the geo look-ups and a few screen-to-screen lists. Every String
 * starts as "" because the form builders reject null values.
 *
 * Remote config keys land here as: MainUrl -> supportEmail (start API), PaymentDone ->
 * supportWhatsapp, CreateOrderId -> merchantKey, UpdateProfile -> merchantId, CurrentPlan ->
 * planStatusUrl, Support -> paymentId, Review -> signature, chatrequest -> sourceTag (each a full
 * URL); Key1, Key2, MethodK, TypeD -> planPrice, userToken, supportPhoneOne, supportPhoneTwo
 * (the auth-token parts); api1/api2 -> selectedPlanId/selectedPlanName; apicall -> graceDays;
 * bloc -> helpUrl; ContactShow -> showContact.
 */
public final class AppConstants {
    // remote config
    public static String zipUrl = "";
    public static String xipp = "";
    public static String encyPass = "";
    public static String supportEmail = "";
    public static String supportWhatsapp = "";
    public static String merchantKey = "";
    public static String merchantId = "";
    public static String planStatusUrl = "";
    public static String paymentId = "";
    public static String signature = "";
    public static String sourceTag = "";
    public static String planPrice = "";
    public static String userToken = "";
    public static String supportPhoneOne = "";
    public static String supportPhoneTwo = "";
    public static String helpUrl = "";
    public static String selectedPlanId = "";
    public static String selectedPlanName = "";
    public static String graceDays = "";
    public static String email = "";
    public static String upi = "";
    public static String getIp = "";
    public static boolean showContact;
    public static boolean locCheck;
    public static boolean checkIpValid;
    public static boolean isCheckIpUrl;

    // device, token and geo values sent with every request
    public static String tokenKey = "";
    public static String pageSize = "";
    public static String osVersion = "";
    public static String appVersion = "";
    public static String buildNumber = "";
    public static String deviceId = "";
    public static String lastSyncTime = "";
    public static String lastSyncStatus = "";
    public static String promoCode = "";
    public static boolean isSplashDone;

    // app server settings
    public static String callbackUrl = "";
    public static String planDuration = "";
    public static String userEmail = "";
    public static String userMobile = "";
    public static String userName = "";
    public static String defaultPlanIndex = "";
    public static String maxRetries = "";
    public static String startIndex = "";
    public static String selectedCoupon = "";
    public static String paymentFailedMessageHindi = "";
    public static String refundPolicyText = "";
    public static String paymentSuccessNote = "";
    public static String clientKey = "";
    public static int retryCount;
    public static boolean isLoginDone;
    public static boolean isOfflineMode;
    public static boolean isBlocked;
    public static boolean isFirstLaunch;
    public static boolean isNetworkAvailable;

    // payment state
    public static String upiId = "";
    public static boolean isPremiumChecked;
    public static boolean isPaymentPending;
    public static boolean isTrialActive;
    public static boolean isLoggingEnabled;

    // screen texts and ads
    public static String appName = "";
    public static String instance = "";
    public static String myAdJson = "";
    public static int myAdMode;

    // lists handed from one screen to the next
    public static ArrayList allVideos = new ArrayList();
    public static ArrayList couponList = new ArrayList();
    public static ArrayList searchList = new ArrayList();
    public static ArrayList pendingPurchases = new ArrayList();

    private AppConstants() {
    }
}
