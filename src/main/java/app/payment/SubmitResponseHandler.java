/*
 * Receives the reply to the support-form post started by ContactClickListener and settles the
 * screen afterwards. A JSON-object success is read for "code" and "message" to choose between a
 * success dialog, an alert, or a retry message. Every failure variant, and a JSON-array success,
 * shows the retry message. Each path dismisses the shared progress dialog and re-enables the
 * submit view found by its fixed resource ID, so the form can be used again.
 */
package app.payment;

import android.app.ProgressDialog;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanmezo.rideshow.ActivityUI.CustomerContactActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import app.ads.AdsNetworkHelper;

public final class SubmitResponseHandler extends JsonHttpResponseHandler {
   public final CustomerContactActivity activity;
   public final ProgressDialog dialog;

   public SubmitResponseHandler(CustomerContactActivity activity, ProgressDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
      // The parent handler runs first, then the dialog is closed and the view re-enabled before
      // the retry message appears.
      super.onFailure(statusCode, headers, throwable, errorResponse);
      this.dialog.dismiss();
      activity.findViewById(2131361926).setEnabled(true);
      AdsNetworkHelper.showMessageDialog(activity.getHostActivity(), "Please try again");
   }

   @Override
   public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
      try {
         // Success requires a "code" key whose string value equals "1", ignoring case; for
         // example, {"code":"1","message":"Saved"} shows "Saved" under the title "Your Request
         // Successfully".
         if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
            if (response.has("message")) {
               String message = response.getString("message");
               activity.showDialog(message, "Your Request Successfully");
            } else {
               // With no "message" key, a fixed built-in text is shown under the same success
               // title.
               activity.showDialog("\u0906\u092a\u0915\u0940 \u0936\u093f\u0915\u093e\u092f\u0924 \u0938\u092c\u092e\u093f\u091f \u0939\u094b \u0936\u0941\u0915\u0940 \u0939\u0948 \\n\\n\u0915\u0943\u092a\u092f\u093e \u0906\u092a 2 - 3 \u0926\u093f\u0928 \u0915\u093e \u0907\u0902\u0924\u091c\u093e\u0930 \u0915\u0940\u091c\u093f\u092f\u0947 \u0906\u092a\u0915\u094b \u0935\u094d\u0939\u093e\u091f\u094d\u0938\u092a\u094d\u092a \u092f\u093e \u091f\u0947\u0915\u094d\u0938\u094d\u091f \u092e\u0948\u0938\u0947\u091c \u0906 \u091c\u093e\u092f\u0947\u0917\u093e \u0906\u092a\u0928\u0947 \u0926\u093f\u090f \u0917\u090f \u0928\u0902\u092c\u0930 \u092a\u0930,\\n\\n\u0915\u0943\u092a\u092f\u093e \u0906\u092a \u090f\u092a\u094d\u092a \u0915\u094b \u0905\u0928\u0907\u0902\u0938\u094d\u091f\u093e\u0932 \u092e\u0924 \u0915\u0930\u0928\u093e \u0905\u0917\u0930 \u0906\u092a\u0928\u0947 \u0905\u0928\u0907\u0902\u0938\u094d\u091f\u093e\u0932 \u0915\u0930 \u0926\u093f\u092f\u093e \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u0936\u093f\u0915\u093e\u092f\u0924 \u092a\u0947 \u0938\u0939\u093e\u092f\u093f\u0924\u093e \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 ",
                     "Your Request Successfully");
            }
         } else if (response.has("message")) {
            // A non-success code that comes with a "message" shows that text under the title
            // "Alert"; with neither, the retry message is shown.
            String message = response.getString("message");
            activity.showDialog(message, "Alert");
         } else {
            AdsNetworkHelper.showMessageDialog(activity.getHostActivity(), "Please try again");
         }
         activity.findViewById(2131361926).setEnabled(true);
      } catch (Exception e) {
         e.printStackTrace();
         dialog.dismiss();
         activity.findViewById(2131361926).setEnabled(true);
         AdsNetworkHelper.showMessageDialog(activity.getHostActivity(), "Please try again");
      }
      // This runs after both the normal and the exception path, so the dialog is dismissed and the
      // view re-enabled whatever the reply held.
      dialog.dismiss();
      activity.findViewById(2131361926).setEnabled(true);
   }

   @Override
   public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
      super.onFailure(statusCode, headers, responseString, throwable);
      this.dialog.dismiss();
      activity.findViewById(2131361926).setEnabled(true);
      AdsNetworkHelper.showMessageDialog(activity.getHostActivity(), "Please try again");
   }

   @Override
   public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
      super.onFailure(statusCode, headers, throwable, errorResponse);
      this.dialog.dismiss();
      activity.findViewById(2131361926).setEnabled(true);
      AdsNetworkHelper.showMessageDialog(activity.getHostActivity(), "Please try again");
   }

   @Override
   public final void onSuccess(int statusCode, Header[] headers, JSONArray timeline) {
      this.dialog.dismiss();
      activity.findViewById(2131361926).setEnabled(true);
      AdsNetworkHelper.showMessageDialog(activity.getHostActivity(), "Please try again");
   }
}
