/*
 * Receives the JSON replies of asynchronous HTTP requests and routes each one by the action code
 * fixed at construction: 0 drives a chat screen, 1 updates a stored payment flag with no UI, and
 * any other value drives a review screen. Each callback first rejects null arguments, then
 * switches on that code and casts target to the screen type the branch expects. The code and the
 * target type must therefore be paired when the handler is created. Failures and array replies
 * close the progress dialog and show a retry message, while object replies are read for their code
 * and message fields.
 */
package app.payment;

import android.app.Dialog;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanmezo.rideshow.ActivityUI.ActivityChat;
import com.lanmezo.rideshow.ActivityUI.ReviewActivity;
import com.lanmezo.rideshow.R;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdsNetworkHelper;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApiResponseHandler extends JsonHttpResponseHandler {
    /**
     * Screen this handler reports to. Action 0 casts it to the chat activity, any value other than
     * 0 or 1 casts it to the review activity, and action 1 never reads it.
     */
    public final Object target;
    /**
     * Branch selector fixed for the handler's life; ReviewClickListener passes 2, which falls to
     * the default branches.
     */
    final public int action;

    public ApiResponseHandler(int i, Object target) {
        action = i;
        this.target = target;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        Object obj = target;
        switch (action) {
            case 0:
                // Kotlin runtime check that throws if the header array, cause or body is null, so
                // a null body stops the handler here before any UI is reset.
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // Closes the progress dialog and re-enables the chat send button so the user can
                // resend after reading the retry message.
                AdsNetworkHelper.dismissProgressDialog();
                ((ActivityChat) obj).findViewById(R.id.btnSend).setEnabled(true);
                AdsNetworkHelper.showMessageDialog(((ActivityChat) obj).getHostActivity(), "Try again or later");
                break;
            // Action 1 has no screen to update, so a failure leaves the stored payment flag
            // unchanged.
            case 1:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.onFailure(statusCode, headers, throwable, errorResponse);
                break;
            default:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // Review-screen path: clears the progress dialog that the submit click opened
                // before showing the retry text.
                AdsNetworkHelper.dismissProgressDialog();
                AdsNetworkHelper.showMessageDialog(((ReviewActivity) obj).getActivity(), "Please try again");
                break;
        }

    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AdsNetworkHelper.dismissProgressDialog();
                ((ActivityChat) obj).findViewById(R.id.btnSend).setEnabled(true);
                AdsNetworkHelper.showMessageDialog(((ActivityChat) obj).getHostActivity(), "Try again or later");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.onFailure(statusCode, headers, throwable, errorResponse);
                return;
            default:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AdsNetworkHelper.dismissProgressDialog();
                AdsNetworkHelper.showMessageDialog(((ReviewActivity) obj).getActivity(), "Please try again");
                return;
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Object obj = target;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(responseString, "responseString");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                super.onFailure(statusCode, headers, responseString, throwable);
                AdsNetworkHelper.dismissProgressDialog();
                ((ActivityChat) obj).findViewById(R.id.btnSend).setEnabled(true);
                AdsNetworkHelper.showMessageDialog(((ActivityChat) obj).getHostActivity(), "Try again or later");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(responseString, "responseString");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                super.onFailure(statusCode, headers, responseString, throwable);
                break;
            default:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(responseString, "responseString");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                super.onFailure(statusCode, headers, responseString, throwable);
                AdsNetworkHelper.dismissProgressDialog();
                AdsNetworkHelper.showMessageDialog(((ReviewActivity) obj).getActivity(), "Please try again");
                break;
        }

    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONArray timeline) {
        Object obj = target;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(timeline, "timeline");
                AdsNetworkHelper.dismissProgressDialog();
                ((ActivityChat) obj).findViewById(R.id.btnSend).setEnabled(true);
                AdsNetworkHelper.showMessageDialog(((ActivityChat) obj).getHostActivity(), "Try again or later");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(timeline, "timeline");
                return;
            default:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(timeline, "timeline");
                AdsNetworkHelper.dismissProgressDialog();
                AdsNetworkHelper.showMessageDialog(((ReviewActivity) obj).getActivity(), "Please try again");
                return;
        }
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Object obj = target;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // Example: {"code":"1"} with no message shows the fixed bilingual
                    // confirmation, while {"code":"0","message":"Busy"} shows Busy under the title
                    // Alert.
                    if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
                        if (response.has("message")) {
                            String message = response.getString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            ((ActivityChat) obj).showDialog(message, "Your Request Successfully");
                        } else {
                            ((ActivityChat) obj).showDialog("Your request has been submitted our adviser contact you within 4-8 working hours\n(आपकी रिक्वेस्ट सबमिट हो चुकी, हमारी टीम आपको 4 - 8 घंटे के भीतर आपको कोन्टक्ट करेगी )", "Your Request Successfully");
                        }
                    } else if (response.has("message")) {
                        String message = response.getString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        ((ActivityChat) obj).showDialog(message, "Alert");
                    } else {
                        // Neither a success code nor a message: fall back to the generic retry
                        // dialog.
                        AdsNetworkHelper.showMessageDialog(((ActivityChat) obj).getHostActivity(), "Try again or later");
                    }
                    ((ActivityChat) obj).findViewById(R.id.btnSend).setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    AdsNetworkHelper.dismissProgressDialog();
                    ((ActivityChat) obj).findViewById(R.id.btnSend).setEnabled(true);
                    AdsNetworkHelper.showMessageDialog(((ActivityChat) obj).getHostActivity(), "Try again or later");
                }
                // Closes the shared dialog held in AppUtils if it is open; this runs after both
                // the normal and the error path, and its own try keeps a failed dismiss from
                // escaping the callback.
                try {
                    Dialog baseDialog = AppUtils.dialog;
                    if (baseDialog != null) {
                        if (baseDialog.isShowing()) {
                            Dialog shownDialog = AppUtils.dialog;
                            Intrinsics.checkNotNull(shownDialog);
                            shownDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((ActivityChat) obj).findViewById(R.id.btnSend).setEnabled(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // Only a code of 1 matters: it stores "0" as the UPI payment flag; any other
                    // code, a missing code or a read error leaves the flag as it was.
                    if (response.has("code")) {
                        String code = response.getString("code");
                        if (StringsKt.equals(code, "1", true)) {
                            OnlineAdPrefs.setUpiPayment("0");
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // Success opens the review screen's own dialog, while a server message is
                    // shown briefly as a toast rather than a dialog.
                    if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
                        ((ReviewActivity) obj).showDialog(((ReviewActivity) obj).getActivity());
                    } else if (response.has("message")) {
                        Toast.makeText(((ReviewActivity) obj).getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        AdsNetworkHelper.showMessageDialog(((ReviewActivity) obj).getActivity(), "Please try again");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AdsNetworkHelper.dismissProgressDialog();
                    AdsNetworkHelper.showMessageDialog(((ReviewActivity) obj).getActivity(), "Please try again");
                }
                // Same guarded dismissal of the shared AppUtils dialog as action 0; every path
                // through this try returns.
                try {
                    Dialog baseDialog = AppUtils.dialog;
                    if (baseDialog != null) {
                        if (baseDialog.isShowing()) {
                            Dialog shownDialog = AppUtils.dialog;
                            Intrinsics.checkNotNull(shownDialog);
                            shownDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
