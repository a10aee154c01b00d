package app.data;

import java.util.ArrayList;

/**
 * Values shared across the app: the remote config (StartupTaskListener), the app server's
 * settings (SplashConfigTask), the geo look-ups and a few screen-to-screen lists. Every String
 * starts as "" because the form builders reject null values.
 *
 * Remote config keys land here as: MainUrl -> mainUrl (start API), PaymentDone ->
 * paymentDoneUrl, CreateOrderId -> createOrderUrl, UpdateProfile -> updateProfileUrl, CurrentPlan ->
 * planStatusUrl, Support -> supportUrl, Review -> reviewUrl, chatrequest -> chatRequestUrl (each a full
 * URL); Key1, Key2, MethodK, TypeD -> key1, key2, methodK, typeD
 * (the auth-token parts); api1/api2 -> selectedPlanId/selectedPlanName; apicall -> graceDays;
 * bloc -> helpUrl; ContactShow -> showContact.
 */
public final class AppConstants {
    // remote config
    public static String zipUrl = "";
    public static String xipp = "";
    /**
     * Used by AppUtils.decrypt as the AES key text.
     */
    public static String encyPass = "";
    public static String mainUrl = "";
    public static String paymentDoneUrl = "";
    public static String createOrderUrl = "";
    public static String updateProfileUrl = "";
    public static String planStatusUrl = "";
    public static String supportUrl = "";
    public static String reviewUrl = "";
    public static String chatRequestUrl = "";
    /**
     * key1, key2, methodK and typeD are joined around the epoch seconds to form the authToken
     * header (PlanCheckTask).
     */
    public static String key1 = "";
    public static String key2 = "";
    public static String methodK = "";
    public static String typeD = "";
    public static String helpUrl = "";
    public static String selectedPlanId = "";
    public static String selectedPlanName = "";
    public static String graceDays = "";
    public static String email = "";
    public static String upi = "";
    public static String getIp = "";
    /**
     * All the booleans start false until the config or server sets them.
     */
    public static boolean showContact;
    public static boolean locCheck;
    public static boolean checkIpValid;
    public static boolean isCheckIpUrl;

    // device, token and geo values sent with every request
    public static String fcmToken = "";
    public static String versionName = "";
    public static String deviceName = "";
    public static String appVersion = "";
    /**
     * PlanCheckTask sends buildNumber as the "city" field and appVersion as "state".
     */
    public static String buildNumber = "";
    public static String deviceId = "";
    public static String lastSyncTime = "";
    public static String lastSyncStatus = "";
    public static String promoCode = "";
    public static boolean isSplashDone;

    // app server settings
    public static String leaveMessage = "";
    public static String holdMessage = "";
    public static String appMessage = "";
    public static String popupAction = "";
    public static String userName = "";
    public static String tab = "";
    public static String rewardedAds = "";
    public static String invoiceAll = "";
    public static String selectedCoupon = "";
    public static String paymentFailedMessageHindi = "";
    public static String refundPolicyText = "";
    public static String paymentSuccessNote = "";
    public static String guideVideoId = "";
    /**
     * Starts at 0 until the server sets it.
     */
    public static int popupDisplay;
    public static boolean isFreeData;
    public static boolean isChatSupport;
    public static boolean reviewMode;
    public static boolean isFirstLaunch;
    public static boolean invoiceCloseMode;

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

    /**
     * Holds only statics, so it is never built.
     */
    private AppConstants() {
    }
}
