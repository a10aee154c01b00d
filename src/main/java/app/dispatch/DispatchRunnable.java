/*
 * Runs one deferred action chosen by the integer kind fixed at construction, casting target and
 * payload to the types that branch expects and calling into them, so one Runnable type can be
 * posted to handlers and executors for many unrelated jobs. Kinds 0 to 28 each have their own
 * branch, and any other value falls to the default branch, which records an app event. The largest
 * branches parse an RTSP response, build a barcode scan result intent, apply a queued playback
 * update to a player and refresh stored access tokens. Four branches hand their work to private
 * helpers. Apart from its three final fields, an instance keeps no state between runs.
 */
package app.dispatch;

import F.d_2;

import F2.P_2;

import K3.b1;

import M2.C_2;
import M2.D_2;
import M2.u_2;
import M2.w_2;
import M2.x_2;
import M2.y_2;

import X4.v_2;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.ResultMetadataType;
import com.lanmezo.rideshow.ActivityUI.BasicActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;

import d2.B_2;
import d2.E_2;
import d2.X_2;
import d2.Y_2;
import d2.i0_2;
import d2.r0_2;
import d2.t0;
import d2.t_2;

import e.K_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o1.F_2;
import o1.G_2;
import o1.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import t4.I_2;
import t4.J_2;
import t4.M_2;
import t4.h0_2;
import t4.m0_2;

/**
 * Runnable that performs one of several deferred actions on a target, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Object the chosen action works on; each branch casts it to its own expected type, so a kind
     * paired with the wrong target fails with a ClassCastException when run.
     */
    public final Object target;
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Argument for the action, cast per branch; for example a Typeface for kind 0, a byte array
     * for kind 8 and a list of response lines for kind 7.
     */
    public final Object payload;

    /**
     * Builds a kind 8 instance that writes data through sender when run; the third argument is not
     * stored in any field.
     */
    public DispatchRunnable(u_2 sender, byte[] data, h0_2 list) {
        this.kind = 8;
        this.target = sender;
        this.payload = data;
    }

    /**
     * General constructor; the caller must pair kind with a target and payload of the types that
     * branch casts to.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Installs the payload as the provider's value, and only while provider.b still holds the
     * initial F4.q_2.d value, so a second call throws IllegalStateException before any state
     * changes.
     */
    private void provideOnce() {
        F4.q_2 provider = (F4.q_2) this.target;
        Q4.a_2 delegate = (Q4.a_2) this.payload;
        if (provider.b != F4.q_2.d) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        A4.b_2 handler;
        // The read of provider.a and the writes to a and b happen under the provider's lock so no
        // other thread sees one without the other.
        synchronized (provider) {
            handler = provider.a;
            provider.a = null;
            provider.b = delegate;
        }
        // Throws NullPointerException if provider.a was already null when it was taken.
        handler.getClass();
    }

    /**
     * Adds one provider to a set under the set's lock: while set.b is null the provider itself is
     * queued in set.a, and once set.b exists the provider's value is fetched right away with get()
     * and added to set.b instead.
     */
    private void appendResult() {
        F4.p_2 set = (F4.p_2) this.target;
        Q4.a_2 provider = (Q4.a_2) this.payload;
        synchronized (set) {
            if (set.b == null) {
                set.a.add(provider);
            } else {
                set.b.add(provider.get());
            }
        }
    }

    /**
     * Delivers one message by calling message.a.c with the message's d and e fields, and calls
     * message.b(true) afterwards whether or not delivery succeeded.
     */
    private void deliverExternalMessage() {
        d2.h0_2 message = (d2.h0_2) this.payload;
        ((B_2) this.target).getClass();
        try {
            // Empty lock kept from the inlined cancellation check.
            synchronized (message) {}
            try {
                message.a.c(message.d, message.e);
            } finally {
                message.b(true);
            }
        } catch (d2.j_2 e) {
            d3.a_2.t("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * First passes each stored response to its callback in list order, then applies each pending
     * token refresh in requests.q to the token manager.
     */
    private void notifyCallbacks() {
        ArrayList callbacks = (ArrayList) this.target;
        F_2 requests = (F_2) this.payload;
        for (Pair pair : (ArrayList<Pair>) callbacks) {
            z_2 callback = (z_2) pair.first;
            Object response = pair.second;
            callback.a((G_2) response);
        }
        // A refresh is applied only when the manager's current token has the same v field as the
        // token being refreshed; otherwise the handler is skipped, but its refreshing flag is
        // still cleared.
        for (o1.d_2 handler : (ArrayList<o1.d_2>) requests.q) {
            o1.b_2 token = handler.b;
            X4.n_2 refreshResult = handler.a;
            AtomicBoolean permissionsCallSucceeded = handler.c;
            Set permissions = handler.d;
            Set declinedPermissions = handler.e;
            Set expiredPermissions = handler.f;
            o1.f manager = handler.g;
            AtomicBoolean refreshing = manager.d;
            String accessToken = refreshResult.a;
            int expiresAt = refreshResult.b;
            Long dataAccessExpirationTime = (Long) refreshResult.e;
            String graphDomain = refreshResult.d;
            try {
                androidx.emoji2.text.c tokenManager = o1.f.f;
                if (tokenManager.A().c != null) {
                    o1.b_2 current = tokenManager.A().c;
                    if (java.util.Objects.equals(current == null ? null : current.v, token.v)) {
                        // Nothing to apply when the permissions call failed and the refresh
                        // returned neither an access token nor an expiry, so the current token is
                        // kept.
                        if (!permissionsCallSucceeded.get() && accessToken == null && expiresAt == 0) {
                            continue;
                        }
                        Date expires = token.b;
                        // Expiry choice: a nonzero b is an absolute time in seconds, so b = 1700
                        // gives a Date at 1,700,000 ms; otherwise a nonzero c counts seconds from
                        // now, so c = 3600 gives now plus 3,600,000 ms; if both are zero, the old
                        // expiry is kept.
                        if (refreshResult.b != 0) {
                            expires = new Date(refreshResult.b * 1000L);
                        } else if (refreshResult.c != 0) {
                            long now = new Date().getTime();
                            expires = new Date(refreshResult.c * 1000L + now);
                        }
                        // Each field of the new token takes the refreshed value when there is one
                        // and otherwise keeps the old token's value; permission sets are replaced
                        // only when the permissions call succeeded.
                        o1.b_2 refreshed = new o1.b_2(accessToken == null ? token.r : accessToken, token.u, token.v,
                                permissionsCallSucceeded.get() ? permissions : token.o,
                                permissionsCallSucceeded.get() ? declinedPermissions : token.p,
                                permissionsCallSucceeded.get() ? expiredPermissions : token.q,
                                token.s, expires, new Date(),
                                dataAccessExpirationTime != null
                                        ? new Date(dataAccessExpirationTime.longValue() * 1000L)
                                        : token.w,
                                graphDomain == null ? token.x : graphDomain);
                        tokenManager.A().c(refreshed, true);
                    }
                }
            } finally {
                // Runs even when the loop continues or the update throws, so a skipped or failed
                // refresh never leaves the manager flagged as refreshing.
                refreshing.set(false);
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Hands the loaded Typeface to the font callback.
            case 0: ((FontCallback)this.target).onFontRetrieved((Typeface)this.payload); return;
            case 1: {
                P_2 owner = (P_2)this.target;
                A2.c icyHeaders = owner.E;
                SeekMap seekMap = (SeekMap)this.payload;
                // Any icyHeaders value makes the stored seek map unseekable with unknown duration,
                // yet the duration below is still read from the incoming seek map.
                owner.L = icyHeaders == null ? seekMap : new SeekMap.Unseekable(C.TIME_UNSET);
                owner.M = seekMap.getDurationUs();
                // The stream counts as live only when both its length and its duration are unset.
                boolean isLive = owner.S == C.LENGTH_UNSET && seekMap.getDurationUs() == C.TIME_UNSET;
                owner.N = isLive;
                owner.O = isLive ? C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE : C.DATA_TYPE_MEDIA;
                long timeUs = owner.M;
                boolean isSeekable = seekMap.isSeekable();
                boolean isDynamic = owner.N;
                // Reports duration, seekability and live state to owner.t; owner.k() then runs
                // only while owner.I is false.
                owner.t.s(timeUs, isSeekable, isDynamic);
                if (!owner.I) {
                    owner.k();
                }
                return;
            }
            case 2: {
                provideOnce();
                return;
            }
            case 3: {
                appendResult();
                return;
            }
            case 4: { final G4.a_2 runner = (G4.a_2)this.target;
                // Priority and StrictMode policy are applied to the current thread before the
                // payload runs, so the task runs under the runner's settings; a null policy leaves
                // the thread's policy unchanged.
                android.os.Process.setThreadPriority(runner.c);
                final StrictMode.ThreadPolicy policy = runner.d;

                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                ((Runnable)this.payload).run();
                return; }
            case 5: { final Callable task = (Callable)this.target;
                final a5.c completion = (a5.c)this.payload;

                // A normal result goes to completion.o.i and any Exception thrown by the callable
                // goes to completion.o.j, so the completion always gets exactly one outcome.
                try {
                    final Object result = task.call();

                    ((G4.h_2)completion.o).i(result);
                }
                catch (Exception e) {
                    ((G4.h_2)completion.o).j(e);
                }

                return; }
            case 6: {
                final L2.a_2 owner = (L2.a_2)this.target;
                // Clears owner.v before calling owner.b with the URI.
                owner.v = false;
                owner.b((Uri)this.payload);
                return;
            }
            // Parses one RTSP response given as text lines: status line first, then headers, a
            // blank line, then the body.
            case 7: {
                B0.e_2 listener = (B0.e_2)this.target;
                listener.getClass();
                // Static reads below only make sure the owning classes are initialised.
                final Pattern statusLinePattern = x_2.a;
                List lines = (List)this.payload;
                final Matcher matcher = x_2.b.matcher((CharSequence)lines.get(0));
                // The first line must match the status-line pattern; group 1 holds the numeric
                // status code, so a line reading RTSP/1.0 200 OK yields 200.
                d3.a_2.h(matcher.matches());
                String statusString = matcher.group(1);
                statusString.getClass();
                int statusCode = Integer.parseInt(statusString);
                // The blank line must come after at least the status line, so an index of 0 or -1
                // fails the check.
                final int endOfHeaderIndex = lines.indexOf("");
                d3.a_2.h(endOfHeaderIndex > 0);
                final List headerStrings = lines.subList(1, endOfHeaderIndex);
                final B0.c headersBuilder = new B0.c(17);
                for (int i = 0; i < headerStrings.size(); ++i) {
                    String headerLine = (String)headerStrings.get(i);
                    // Splits on the first colon and one optional space, so a header line reading
                    // CSeq: 3 becomes CSeq and 3; lines without a colon are dropped.
                    String[] parts = headerLine.split(":\\s?", 2);
                    if (parts.length == 2) {
                        headersBuilder.r(parts[0], parts[1]);
                    }
                }
                final a5.c headers = new a5.c(headersBuilder);
                final String charsetName = x_2.h;
                // Body lines after the blank line are joined by w_2 using the charset name from
                // x_2.h.
                final String bodyString = new w_2(charsetName).d(lines.subList(endOfHeaderIndex + 1, lines.size()));
                final String cseqHeader = headers.M("cseq");
                cseqHeader.getClass();
                final int cseq = Integer.parseInt(cseqHeader);
                final M2.n_2 client = (M2.n_2)listener.p;
                // The CSeq header matches the response to the request sent with that number; a
                // response with an unknown number is ignored, and the entry is removed so a
                // repeated response is ignored too.
                final y_2 request = (y_2)client.t.get(cseq);
                if (request == null) {
                    return;
                }
                client.t.remove(cseq);
                final d_2 sender = client.u;
                final int method = request.b;
                try {
                    if (statusCode != 200) {
                        // Any status other than 200 fails the session unless it is a 401 and
                        // client.q is set and no authentication retry has been made yet; the error
                        // text is the method name, a space and the code, such as a name followed
                        // by 404.
                        if (statusCode != 401 || client.q == null || client.A) {
                            String methodName = x_2.e(method);
                            String message = new StringBuilder(methodName.length() + 12).append(methodName).append(" ")
                                    .append(statusCode).toString();
                            M2.n_2.a(client, new D0.b_2(message));
                            return;
                        }
                        final String authenticateHeader = headers.M("www-authenticate");
                        if (authenticateHeader == null) {
                            throw new X_2("Missing WWW-Authenticate header in a 401 response.");
                        }
                        // Stores the parsed challenge in client.y and resends through sender.p();
                        // client.A is set so that a second 401 fails instead of retrying without
                        // end.
                        client.y = x_2.c(authenticateHeader);
                        sender.p();
                        client.A = true;
                        return;
                    }
                    final Uri uri = client.p;
                    final B0.c sessionListener = client.b;
                    switch (method) {
                        // For these method codes, a 200 response needs no further handling.
                        case 12:
                        case 11:
                        case 9:
                        case 8:
                        case 7:
                        case 3:
                        case 1:
                            return;
                        case 10: {
                            // This response must carry both session and transport headers; the
                            // session id is stored in client.w before client.b() is called.
                            final String sessionHeader = headers.M("session");
                            final String transportHeader = headers.M("transport");
                            if (sessionHeader == null || transportHeader == null) {
                                throw new X_2();
                            }
                            client.w = x_2.b(sessionHeader).o;
                            client.b();
                            return;
                        }
                        case 6: {
                            final String rangeHeader = headers.M("range");
                            // A missing range header uses the default timing M2.z_2.c, and a
                            // missing rtp-info header gives an empty track timing list.
                            final M2.z_2 timing = rangeHeader == null ? M2.z_2.c : M2.z_2.a(rangeHeader);
                            final String rtpInfoHeader = headers.M("rtp-info");
                            h0_2 trackTimings;
                            if (rtpInfoHeader == null) {
                                J_2 emptyIterator = M_2.o;
                                trackTimings = h0_2.r;
                            }
                            else {
                                trackTimings = M2.A_2.a(rtpInfoHeader);
                            }
                            final M_2 trackTimingList = M_2.s(trackTimings);
                            // The first such response creates the keep-alive, which is posted to
                            // run after 30000 ms; later responses reuse the same one.
                            if (client.x == null) {
                                M2.m_2 keepAlive = new M2.m_2(client);
                                client.x = keepAlive;
                                if (!keepAlive.o) {
                                    keepAlive.o = true;
                                    keepAlive.b.postDelayed(keepAlive, 30000L);
                                }
                            }
                            client.o.C(d2.e_2.a(timing.a), trackTimingList);
                            // Clears the pending seek position once the timing has been reported
                            // to client.o.
                            client.B = C.TIME_UNSET;
                            return;
                        }
                        case 5: {
                            // Replays a stored seek position, unless none is pending, as marked by
                            // C.TIME_UNSET.
                            long pendingSeekPosition = client.B;
                            if (pendingSeekPosition != C.TIME_UNSET) {
                                client.i(d2.e_2.b(pendingSeekPosition));
                            }
                            return;
                        }
                        case 4: {
                            final List publicMethods = M_2.s(x_2.a(headers.M("public")));
                            // Does nothing once client.x exists; an empty or missing public list
                            // counts as allowing method code 2, and only a non-empty list without
                            // it is reported as unsupported.
                            if (client.x != null) {
                                return;
                            }
                            if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                sessionListener.D("DESCRIBE not supported.", null);
                                return;
                            }
                            // Sends the request for method code 2 with the current session id, the
                            // m0_2.t value and the session URI.
                            sender.q(sender.i(2, client.w, m0_2.t, uri));
                            return;
                        }
                        case 2: {
                            final C_2 description = D_2.b(bodyString);
                            final String rangeAttribute = (String) description.a.get("range");
                            M2.z_2 timing;
                            try {
                                // An unparseable range attribute is reported as an SDP format
                                // error and ends handling without any tracks being reported.
                                timing = rangeAttribute != null ? M2.z_2.a(rangeAttribute) : M2.z_2.c;
                            } catch (X_2 e) {
                                sessionListener.D("SDP format error.", e);
                                return;
                            }
                            final I_2 tracks = new I_2();
                            for (int i = 0; i < description.b.size(); ++i) {
                                M2.c media = (M2.c) description.b.get(i);
                                String encoding = f6.i_2.w(media.j.b);
                                encoding.getClass();
                                boolean supported;
                                // Only media whose encoding, after f6.i_2.w, is MPEG4-GENERIC, AC3
                                // or H264 become tracks; all others are silently left out.
                                switch (encoding) {
                                    case "MPEG4-GENERIC":
                                    case "AC3":
                                    case "H264":
                                        supported = true;
                                        break;
                                    default:
                                        supported = false;
                                        break;
                                }
                                if (supported) {
                                    tracks.c(new M2.s_2(media, uri));
                                }
                            }
                            // Reports the timing and the supported tracks, then sets client.z.
                            sessionListener.E(timing, tracks.d());
                            client.z = true;
                            return;
                        }
                        default:
                            throw new IllegalStateException();
                    }
                }
                catch (X_2 e) {
                    // Any X_2 thrown while handling the response fails the session through
                    // M2.n_2.a instead of reaching the thread.
                    M2.n_2.a(client, new D0.b_2(e));
                }
                return;
            }
            case 8: { u_2 sender = (u_2)this.target;
                byte[] data = (byte[])this.payload;
                sender.getClass();
                try
                {
                    // Write failures are caught here and not rethrown.
                    sender.b.write(data);
                }
                catch (Exception e) {
                    if (!sender.q.s) {
                        sender.q.b.getClass();
                    }
                }
                return;
            }
            case 9: {
                // Builds the result intent for one decoded barcode, adds a saved image path when
                // manager.d asks for it, and hands the result to the activity.
                final R5.j_2 manager = (R5.j_2)((B0.c)this.target).o;
                final boolean returnImagePath = manager.d;
                final R5.b_2 result = (R5.b_2)this.payload;
                final Activity activity = manager.a;
                String path;
                if (returnImagePath) {
                    final R5.u_2 sourceData = result.b;
                    final R5.r_2 image = sourceData.a;
                    final int width = image.b;
                    final int height = image.c;
                    final Rect rect = new Rect(0, 0, width, height);
                    // The preview frame is compressed to JPEG at quality 90, then decoded with
                    // inSampleSize 2, halving each side, so a 1920 by 1080 frame becomes a 960 by
                    // 540 bitmap.
                    final YuvImage yuvImage = new YuvImage(image.a, sourceData.b, image.b, image.c, null);
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    final byte[] byteArray = byteArrayOutputStream.toByteArray();
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    final int rotation = sourceData.c;
                    // A nonzero rotation from the source data is applied by redrawing the bitmap,
                    // so the saved image is upright.
                    if (rotation != 0) {
                        final Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try
                    {
                        // The image is written at JPEG quality 100 to a temp file in the app
                        // cache; if this fails, the error is logged and the intent gets no image
                        // path.
                        final File tempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        final FileOutputStream out = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                        path = tempFile.getAbsolutePath();
                    }
                    catch (IOException e) {
                        Log.w("j", "Unable to create temporary file and store bitmap! " + e);
                        path = null;
                    }
                } else {
                    path = null;
                }
                final Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra("SCAN_RESULT", result.a.a);
                final m5.n_2 rawResult = result.a;
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.d.toString());
                final byte[] rawBytes = rawResult.b;
                // Raw bytes are added only when there is at least one byte.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                final Map metadata = rawResult.e;
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    final Number orientation = (Number)metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    final String value = (String)metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (value != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", value);
                    }
                    // Byte segments get numbered extras starting from 0, so two segments become
                    // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    int segmentIndex = 0;
                    final Iterable iterable = (Iterable)metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        for (byte[] segment : (Iterable<byte[]>) iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            ++segmentIndex;
                        }
                    }
                }
                if (path != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", path);
                }
                // The result is set before manager.a() is called.
                activity.setResult(Activity.RESULT_OK, intent);
                manager.a();
                return;
            }
            case 10: {
                ((BasicActivity)target).showNotificationDialog((RemoteMessage)this.payload);
                return;
            }
            case 11: {
                final JSONObject jsonObject = (JSONObject)this.payload;
                final MainRiffleActivity mainRiffleActivity = (MainRiffleActivity)target;

                try {
                    // Shows the JSON message field as a short toast; a missing field throws
                    // JSONException, which is rethrown unchanged and unwrapped.
                    Toast.makeText(
                                    mainRiffleActivity.getActivity(),
                                    jsonObject.getString("message"),
                                    Toast.LENGTH_SHORT)
                            .show();
                } catch (JSONException e) {
                    throw rethrowUnchecked(e);
                }
                return;
            }
            case 12: {
                ((b1) target).a((Intent) this.payload);
                return;
            }
            case 13: {
                final P3.i_2 p = (P3.i_2)this.payload;
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.target;
                firebaseMessaging.getClass();
                try {
                    // Tasks.await blocks until the token task ends and throws when called on the
                    // main thread; any failure is sent to p.a.m instead of p.a.
                    p.a(com.google.android.gms.tasks.Tasks.await(firebaseMessaging.getToken()));
                    return;
                }
                catch (Exception ex) {
                    p.a.m(ex);
                    return;
                }
            }
            case 14: {
                P3.i_2 i = (P3.i_2)this.payload;
                X4.m_2 m = (X4.m_2)this.target;
                m.getClass();
                try {
                    // m.a() runs on this thread; its result goes to i.a, and any exception goes to
                    // i.a.m.
                    i.a(m.a());
                    return;
                }
                catch (Exception ex) {
                    i.a.m(ex);
                    return;
                }
            }
            case 15: {
                int jobIdKey = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                return;
            }
            case 16: {
                // Applies one queued playback update, but only once the count of pending
                // operations reaches zero, so earlier partial updates only change the counters.
                final d2.u_2 player = (d2.u_2)this.target;
                final d2.y_2 update = (d2.y_2)this.payload;
                int discontinuity = 1;
                long discontinuityStartUs = C.TIME_UNSET;
                // Subtracts the operations this update covers, so with H = 3, an update with c = 2
                // leaves 1 and stops here, and a later one with c = 1 reaches 0 and applies.
                final int pendingOperations = player.H -= update.c;
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }
                if (update.f) {
                    player.K = update.g;
                }
                if (pendingOperations == 0) {
                    final t0 newTimeline = update.b.a;
                    // Moving from a non-empty to an empty timeline resets the stored position
                    // fields P and Q to -1 and 0.
                    if (!player.O.a.q() && newTimeline.q()) {
                        player.P = -1;
                        player.Q = 0L;
                    }
                    if (!newTimeline.q()) {
                        final List asList = Arrays.asList(((i0_2)newTimeline).h);
                        // The timeline's h array must have one entry per item in player.y; each
                        // item then takes the entry at its own index.
                        d3.a_2.m(asList.size() == player.y.size());
                        for (int i = 0; i < asList.size(); ++i) {
                            ((t_2)player.y.get(i)).b = (t0)asList.get(i);
                        }
                    }
                    if (player.J) {
                        // A pending discontinuity is dropped when the new period id and position
                        // equal the current ones.
                        if (update.b.b.equals(player.O.b) && update.b.d == player.O.s) {
                            discontinuity = 0;
                        }
                        if (discontinuity != 0) {
                            // Otherwise the start time is the period position plus period.e for
                            // that period, so 2,000,000 plus 500,000 gives 2,500,000; when the
                            // timeline is empty or b.a() is true, the raw position is used.
                            if (!newTimeline.q() && !update.b.b.a()) {
                                final Y_2 playbackInfo = update.b;
                                final F2.x_2 periodId = playbackInfo.b;
                                final long periodPositionUs = playbackInfo.d;
                                final Object periodUid = periodId.a;
                                final r0_2 period = player.x;
                                newTimeline.h(periodUid, period);
                                discontinuityStartUs = periodPositionUs + period.e;
                            }
                            else {
                                discontinuityStartUs = update.b.d;
                            }
                        }
                    }
                    else {
                        discontinuityStartUs = C.TIME_UNSET;
                        discontinuity = 0;
                    }
                    // The pending flag is cleared before o0 is called, so the next update starts
                    // with no discontinuity carried over.
                    player.J = false;
                    player.o0(update.b, 1, player.K, false, discontinuity != 0, player.I, discontinuityStartUs, -1);
                }
                return;
            }
            case 17: {
                deliverExternalMessage();
                return;
            }
            case 18: {
                // The network type is read from the target first, then passed to the payload.
                final int networkType = ((d3.t_2)this.target).d();
                ((c3.o_2)this.payload).a(networkType);
                return;
            }
            case 19: {
                final Runnable r = (Runnable)this.payload;
                final K_2 executor = (K_2)this.target;
                executor.getClass();
                try {
                    r.run();
                }
                finally {
                    // executor.a() runs even if the task throws.
                    executor.a();
                }
                return;
            }
            case 20: {
                // Kinds 20 to 23 each forward the payload to q.p, cast to the type and method that
                // kind expects.
                e.s_2 q = (e.s_2) target;
                q.getClass();
                ((e3.v_2) q.p).b((e3.w_2) this.payload);
                return;
            }
            case 21: {
                e.s_2 q = (e.s_2) target;
                q.getClass();
                ((e3.v_2) q.p).e((String) this.payload);
                return;
            }
            case 22: {
                e.s_2 q = (e.s_2) target;
                q.getClass();
                IllegalStateException error = (IllegalStateException) this.payload;
                ((e3.v_2) q.p).r(error);
                return;
            }
            case 23: {
                e.s_2 q2 = (e.s_2) target;
                q2.getClass();
                ((f2.i_2) q2.p).H((String) this.payload);
                return;
            }
            case 24: {
                final f3.k_2 view = (f3.k_2)this.target;
                final SurfaceTexture oldSurfaceTexture = view.t;
                final Surface oldSurface = view.u;
                final SurfaceTexture surfaceTexture = (SurfaceTexture)this.payload;
                // The new surface is stored and given to every listener before the old texture and
                // surface are released, so no listener is left holding a released surface.
                final Surface u = new Surface(surfaceTexture);
                view.t = surfaceTexture;
                view.u = u;
                for (d2.m0_2 listener : (CopyOnWriteArrayList<d2.m0_2>) view.b) {
                    listener.b.o0(u);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 25: {
                final ProfileInstallerInitializer initializer = (ProfileInstallerInitializer)this.target;
                initializer.getClass();
                Handler handler;
                // From Android P on, the handler is made async on the main looper; older versions
                // use a plain main-looper handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the task runs 5000
                // to 5999 ms after this call.
                final int delayJitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new e.k_2((Context) payload, 1), delayJitter + 5000);
                return;
            }
            case 26: {
                final i2.e_2 reference = (i2.e_2)this.target;
                final i2.f q = reference.q;
                // The reference is only set up and added to q.A while q.C is nonzero and
                // reference.p is false; otherwise nothing changes.
                if (q.C != 0 && !reference.p) {
                    final Looper looper = q.G;
                    looper.getClass();
                    reference.o = q.c(looper, reference.b, (E_2)this.payload, false);
                    q.A.add(reference);
                }
                return;
            }
            case 27: {
                String applicationId = (String) this.payload;
                o1.v_2 v2 = o1.v_2.a;
                Context applicationContext = (Context) this.target;
                // Skips all the work when H1.a_2.b reports true for v2.
                if (H1.a_2.b(v2)) {
                    return;
                }
                try {
                    C1.c attributionIdentifiers = C1.h_2.a(applicationContext);
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                    String pingKey = r6.g_2.k("ping", applicationId);
                    // A stored value of 0 means no earlier ping was recorded for this application
                    // id.
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject jSONObject;
                    try {
                        HashMap eventTypes = w1.f.a;
                        jSONObject = w1.f.a(w1.e_2.MOBILE_INSTALL_EVENT, attributionIdentifiers, y3.e_2.k(applicationContext), o1.v_2.f(applicationContext), applicationContext);
                    } catch (JSONException e2) {
                        throw new o1.n_2("An error occurred while publishing install.", e2);
                    }
                    String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                    o1.v_2.r.getClass();
                    String z = o1.D_2.j;
                    o1.D_2 response = androidx.emoji2.text.l_2.R(null, format, jSONObject, null);
                    // The time is stored only on the first ping and only when response.c().c is
                    // null, so later runs do not overwrite the first time.
                    if (lastPing == 0 && response.c().c == null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong(pingKey, System.currentTimeMillis());
                        editor.apply();
                    }
                } catch (Exception unused) {
                } catch (Throwable th) {
                    H1.a_2.a(v2, th);
                }
                return;
            }
            case 28: {
                notifyCallbacks();
                return;
            }
            default: {
                final p1.b_2 accessTokenAppId = (p1.b_2)this.target;
                final p1.e_2 appEvent = (p1.e_2)this.payload;
                if (H1.a_2.b(p1.g_2.class)) {
                    return;
                }
                try {
                    final m4.f eventCollection = p1.g_2.a;
                    // The event is added under the collection's lock; if there are no session
                    // events for this id, it is dropped.
                    synchronized (eventCollection) {
                        final p1.r_2 sessionEvents = eventCollection.g(accessTokenAppId);
                        if (sessionEvents != null) {
                            sessionEvents.a(appEvent);
                        }
                    }
                    ScheduledThreadPoolExecutor executor = p1.k_2.c_2;
                    // Unless the flush behavior is EXPLICIT_ONLY, more than 100 stored events
                    // start a flush at once; otherwise one flush is scheduled 15 seconds out, and
                    // a non-null p1.g_2.c stops a second one from being scheduled.
                    if (androidx.emoji2.text.l_2.K() != p1.j_2.EXPLICIT_ONLY && p1.g_2.a.f() > 100) {
                        p1.g_2.d(p1.n_2.EVENT_THRESHOLD);
                    } else if (p1.g_2.c == null) {
                        p1.g_2.c = p1.g_2.b.schedule(p1.g_2.d, 15L, TimeUnit.SECONDS);
                    }
                } catch (Throwable th) {
                    H1.a_2.a(p1.g_2.class, th);
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original checked exception is thrown as is; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
