/*
 * Runs one of three jobs off the main thread and hands the result back on it. doInBackground does
 * the network or file work and turns any exception into false, and onPostExecute, switched on the
 * same mode, updates the host screen. publicIp and videos carry results between the two phases,
 * and an AsyncTask can execute only once, so each job needs a new task. Modes 0 and 1 continue the
 * start-up flow on success and on failure; mode 2 rebuilds the list even after a failure, with
 * whatever was parsed.
 */
package app.splash;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.lanmezo.rideshow.ActivityUI.SearchRiffleActivity;
import com.lanmezo.rideshow.Model.AllVideoModel;
import com.lanmezo.rideshow.SplashActivity;

import net.lingala.zip4j.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import adapter.ContentAdapter;
import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;

/**
 * Background work of the start-up and search screens, by mode:
 * 0 (SplashActivity): downloads the data zip (AppConstants.zipUrl, password AppConstants.xipp) and
 *   unpacks it into the files folder that AppUtils.localFile reads (home.json and the files it
 *   names); on success the stored zip version becomes SplashActivity.latestZipVersion. Then the
 *   start-up goes on with checkProStatus(), whose launchHome() offers a retry if home.json is
 *   still missing.
 * 1 (SplashActivity): looks up the public IP at AppConstants.getIp (plain text or {"ip": ...}),
 *   then runs the geo look-ups as StartupTaskListener routes them.
 * 2 (SearchRiffleActivity): fills AppConstants.searchList with the movie list (movie.json from the
 *   zip, or the bundled local_movie.json) and shows it.
 */
public final class BackgroundTask extends AsyncTask<String, Void, Boolean> {
    /**
     * Cast according to mode: SplashActivity for 0 and 1, SearchRiffleActivity for 2; a host of
     * the wrong type fails with ClassCastException.
     */
    public final Object host;
    public final int mode;
    /**
     * Written in mode 1's background phase and read in onPostExecute; it stays empty when the
     * lookup fails.
     */
    private String publicIp = "";
    /**
     * Filled by mode 2's background phase and copied into AppConstants.searchList on the main
     * thread.
     */
    private final ArrayList<AllVideoModel> videos = new ArrayList<>();

    public BackgroundTask(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            switch (mode) {
                case 0: {
                    Activity activity = (Activity) host;
                    // The zip is staged in the cache folder under a fixed name, so each download
                    // overwrites any file left there.
                    File zip = new File(activity.getCacheDir(), "data.zip");
                    try (InputStream in = open(AppConstants.zipUrl); OutputStream out = new FileOutputStream(zip)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at end of stream, which ends the copy loop.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // A wrong password or a truncated download makes extraction throw, so the task
                    // returns false.
                    try (ZipFile zipFile = new ZipFile(zip, AppConstants.xipp.toCharArray())) {
                        zipFile.extractAll(activity.getFilesDir().getPath());
                    }
                    // Reached only after a successful extraction; a failed run leaves the file in
                    // the cache until the next download overwrites it.
                    zip.delete();
                    return true;
                }
                case 1: {
                    String body;
                    try (InputStream in = open(AppConstants.getIp)) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        // trim drops surrounding whitespace, such as a trailing newline, before
                        // the body is inspected.
                        body = out.toString(StandardCharsets.UTF_8.name()).trim();
                    }
                    publicIp = body.startsWith("{") ? new JSONObject(body).optString("ip") : body;
                    return !publicIp.isEmpty();
                }
                default: {
                    Activity activity = ((SearchRiffleActivity) host).getActivity();
                    JSONArray array;
                    // preferWeb selects the downloaded movie.json in the files folder; otherwise
                    // the bundled asset is used, whose mov_data field holds text that
                    // AppUtils.decrypt turns into the JSON array.
                    if (AppUtils.preferWeb) {
                        array = new JSONArray(AppUtils.readLocalDecrypted(activity, "movie.json"));
                    } else {
                        JSONObject local = new JSONObject(AppUtils.readAsset(activity, "local_movie.json"));
                        array = new JSONArray(AppUtils.decrypt(local.getString("mov_data")));
                    }
                    Gson gson = new Gson();
                    // Each element is re-serialised and mapped to AllVideoModel by field name. A
                    // non-object element throws and ends the load with false, keeping the videos
                    // already parsed.
                    for (int i = 0; i < array.length(); i++) {
                        videos.add(gson.fromJson(array.getJSONObject(i).toString(), AllVideoModel.class));
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            // The tag carries the mode, e.g. BackgroundTask1 for the IP lookup.
            Log.e("BackgroundTask" + mode, String.valueOf(e));
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        switch (mode) {
            case 0: {
                SplashActivity activity = (SplashActivity) host;
                // Only a successful extraction records the new zip version; on failure the stored
                // version stays as it was.
                if (ok) {
                    new OnlineAdPrefs(activity);
                    OnlineAdPrefs.setZipVersion(activity.latestZipVersion);
                }
                // Start-up continues whether or not the download succeeded.
                activity.checkProStatus();
                return;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) host;
                // On failure both IP fields keep their earlier values.
                if (ok) {
                    activity.ipAddress = publicIp;
                    activity.publicIp = publicIp;
                }
                // A graceDays of "1" calls the first geo API directly; any other value, null
                // included, goes through routeToFirstApi.
                if ("1".equals(AppConstants.graceDays)) {
                    activity.callFirstApi();
                } else {
                    activity.routeToFirstApi();
                }
                return;
            }
            default: {
                SearchRiffleActivity activity = (SearchRiffleActivity) host;
                // The shared list is cleared and refilled in place, so other holders of the same
                // list object see the new content.
                AppConstants.searchList.clear();
                AppConstants.searchList.addAll(videos);
                // A new adapter is set on each run, so repeated loads replace the rows instead of
                // adding to them.
                activity.adapter = new ContentAdapter(activity.getActivity(), AppConstants.searchList, 2);
                activity.getVideoList().setAdapter(activity.adapter);
            }
        }
    }

    /**
     * Any status other than 200 throws, so errors and redirects that HttpURLConnection does not
     * follow itself end the task with false.
     */
    private static InputStream open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // There is a 60-second limit for connecting and another for each read; a timeout throws
        // and counts as a failure.
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        return connection.getInputStream();
    }
}
