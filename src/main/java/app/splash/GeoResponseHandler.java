package app.splash;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanmezo.rideshow.SplashActivity;

import org.json.JSONObject;

import java.util.Locale;

import app.data.AppConstants;
import cz.msebera.android.httpclient.Header;

/**
 * Answer of a geo look-up: mode 0 the first API (shape of ipapi.co: ip, city, region,
 * country_code, country_code_iso3, postal), mode 1 the second (shape of ip-api.com: query, city,
 * regionName, countryCode, zip), each key falling back to the other shape's. The values are
 * kept lower-cased, as the restrict lists they are matched against are. Success leads to the
 * start API; a failure goes on as the callers' catch blocks do.
 */
public final class GeoResponseHandler extends JsonHttpResponseHandler {
    public final SplashActivity activity;
    public final int mode;

    public GeoResponseHandler(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        boolean first = mode == 0;
        // The country is required: without it, even an HTTP success counts as a failure.
        String country = lower(pick(response, first ? "country_code" : "countryCode", "country_code"));
        if (country.isEmpty()) {
            failed();
            return;
        }
        String city = lower(response.optString("city"));
        String region = lower(pick(response, first ? "region" : "regionName", "region"));
        String postal = lower(pick(response, first ? "postal" : "zip", "postal"));
        // The IP is not lower-cased; an empty value keeps the IP found earlier.
        String ip = pick(response, first ? "ip" : "query", "ip");
        activity.countryCode = country;
        // Mode 1 has no ISO3 key of its own; it reads "country", falling back to
        // country_code_iso3.
        activity.countryIso = lower(pick(response, first ? "country_code_iso3" : "country", "country_code_iso3"));
        activity.cityName = city;
        if (!ip.isEmpty()) {
            activity.ipAddress = ip;
            activity.publicIp = ip;
        }
        AppConstants.lastSyncTime = city;
        AppConstants.buildNumber = city;
        AppConstants.appVersion = region;
        AppConstants.promoCode = postal;
        AppConstants.deviceId = postal;
        // Read after the update above, so this is the new IP or the one found earlier.
        AppConstants.lastSyncStatus = activity.ipAddress;
        Log.e("GeoApi" + mode, country + " " + city);
        if (first) {
            activity.firstApiOk = true;
        } else {
            activity.secondApiOk = true;
        }
        // The flag is set first, so proceedAfterApi sees this look-up as successful.
        activity.proceedAfterApi();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        failed();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        failed();
    }

    /**
     * A body that is not a JSON object arrives here and counts as a failure.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        failed();
    }

    /**
     * A failure never stops start-up: mode 0 goes on to the second API, mode 1 proceeds with
     * secondApiOk false.
     */
    private void failed() {
        if (mode == 0) {
            activity.firstApiOk = false;
            activity.routeToSecondApi();
        } else {
            activity.secondApiOk = false;
            activity.proceedAfterApi();
        }
    }

    /** The value under the API's own key, else under the other API's key. */
    private static String pick(JSONObject json, String key, String otherKey) {
        String value = json.optString(key);
        // optString gives "" for a missing key; {"countryCode":"","country_code":"IN"} gives "IN".
        return value.isEmpty() ? json.optString(otherKey) : value;
    }

    private static String lower(String value) {
        // Locale.ROOT keeps "IN" as "in" under every device locale; the Turkish locale would
        // otherwise give a dotless i.
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }
}
