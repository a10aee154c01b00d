/*
 * Routes many unrelated callbacks through one class, and the kind given to the constructor picks
 * the branch in each interface method. The same instance may serve as a component factory,
 * database function, task continuation, feature callback or resource closer, and only the branch
 * for its kind runs. The feature callback with kind 27 creates further dispatchers with kinds 2, 3
 * and 4. Kind 2 installs the crash handler and uploads crash-shield reports, kind 3 uploads error
 * reports, and kind 4 starts ANR monitoring. Kind is final, so behaviour is fixed at construction,
 * and the ClientApi constructor always fixes it to 22.
 */
package app.registry;

import bridge.Hook;

import app.support.Observers;
import app.support.ReportFileFilter;
import app.support.FeatureCallback;
import app.support.Feature;
import app.support.FeatureManager;
import app.support.RequestPolicy;

import anr.AnrDetector;
import anr.AnrMonitor;
import anr.ReportOrdering;

import transport.ConnectionHolder;
import transport.FormBodyBuilder;

import components.ComponentCreator;
import components.LazyValue;

import concurrency.DefaultExecutor;

import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;
import com.google.android.gms.tasks.SuccessContinuation;

import contexts.ContextFactory;

import container.ComponentLookup;

import storage.DbFunction;

import actions.Action;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.library.LibraryVersion;
import app.library.LibraryVersions;
import app.library.TypedHolder;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.lanmezo.rideshow.SplashActivity;

import clients.ClientService;
import clients.ClientApi;

import remote.CompletionSource;
import remote.RemoteCall;

import connections.Connection;
import connections.ResourceCloser;

import crash.CrashHandler;

import errors.ErrorReport;

import files.ReportFiles;

import handlers.Fallback;

import adapters.TaskAdapter;

import priority.PriorityMapping;

import reports.InstrumentReport;
import reports.ReportCallback;

import setup.Bootstrap;

import shield.CrashGuard;

import util.CrashObserver;
import util.ReportLoader;
import util.TaskUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.Request;
import sdk.RequestTask;
import sdk.RequestBatch;
import sdk.SdkSettings;
import sdk.Sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour of each.
 */
public final class ComponentDispatcher implements ComponentCreator, Hook, FeatureCallback, ActivityResultCallback, TaskContinuation, Action, DbFunction, SuccessContinuation, RemoteCall, ResourceCloser {
    /**
     * Branch selector, set once at construction; any value with no matching case falls to the
     * default branch of each switch below.
     */
    public final int kind;
    public ComponentDispatcher(int kind) {this.kind = kind;}

    /**
     * Kind 18 treats the argument as a SQLiteDatabase and returns the transport contexts that have
     * at least one event; every other kind treats it as a Cursor and returns whether it has any
     * rows.
     */
    @Override
    public Object apply(Object dbTask) {
        Object result;
        switch (this.kind) {
             case 18:
        // The join with events plus distinct yields each context at most once even when it has
        // many events; columns are read by position, so 1, 2 and 3 are backend_name, priority and
        // extras.
        Cursor rawQuery = ((SQLiteDatabase) dbTask).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                FormBodyBuilder builder = ContextFactory.newBuilder();
                builder.setBackendName(rawQuery.getString(1));
                // Priority is stored as an int and mapped back to its enum-like value through
                // PriorityMapping.
                builder.priority = PriorityMapping.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Extras are stored as Base64 text and a null column stays null rather than
                // becoming an empty array.
                builder.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            rawQuery.close();
        }
        default:
         // For example, a cursor with 3 rows yields true and an empty one yields false.
         result = ((Cursor) dbTask).getCount() > 0;
        }
        return result;
    }

    /**
     * Ignores all five arguments and reports false for every input.
     */
    @Override
    public boolean isEnabled(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    /**
     * Kinds 0 and 10 to 13 delegate to registrar helpers with the lookup, kinds 6 to 8 return a
     * scheduled executor from registrar holders, kind 9 returns DefaultExecutor.INSTANCE, and any
     * other kind builds LibraryVersions.
     */
    @Override
    public Object createComponents(ComponentLookup container) {
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 6:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 8:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 7:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 9:
                LazyValue executorLazy = ExecutorsRegistrar.a;
                return DefaultExecutor.INSTANCE;
            case 10:
                return TransportRegistrar.c(container);
            case 11:
                return TransportRegistrar.b(container);
            case 12:
                return TransportRegistrar.a(container);
            case 13:
                return FirebaseInstallationsRegistrar.a(container);
            default: {
                // Collects every LibraryVersion registered in the container.
                Set set = container.getAll(LibraryVersion.class);
                TypedHolder holder = TypedHolder.instance;
                // Double-checked lazy creation: the unlocked read skips locking once the shared
                // holder exists, and the second read inside the lock stops two threads from each
                // creating one.
                if (holder == null) {
                    synchronized (TypedHolder.class) {
                        holder = TypedHolder.instance;
                        if (holder == null) {
                            holder = new TypedHolder(0);
                            TypedHolder.instance = holder;
                        }
                    }
                }
                return new LibraryVersions(set, holder);
            }
        }
    }

    /**
     * Fixes kind to 22 so handleTask submits work to a ClientService; the ClientApi argument is
     * not stored.
     */
    public ComponentDispatcher(ClientApi container) {
        this.kind = 22;
    }

    @Override
    public void onActivityResult(Object granted) {
        ((Boolean) granted).booleanValue();
        int i = SplashActivity.permissionState;
    }

    /**
     * Kind 22 casts the container to ClientService and submits a TaskAdapter of kind 13 that
     * carries the completion source, so the result arrives through that source; other kinds pass
     * the container to Fallback.handle.
     */
    @Override
    public void handleTask(Object container, CompletionSource taskCompletionSource) {
        switch (this.kind) {
            default:
                Fallback.handle(container);
                break;
             case 22:
                ((ClientService) container).submit(new TaskAdapter(13, taskCompletionSource));
                break;
        }
    }

    /**
     * Ignores its input and returns a task already completed with null, so a continuation chain
     * ends with no value.
     */
    @Override
    public Task then(Object tokenForceTask) {
        return TaskUtils.completed(null);
    }

    /**
     * The task is never inspected: kind 15 maps it to 403 and every other kind to -1.
     */
    @Override
    public Object getErrorCode(Task task) {
        switch (this.kind) {
            case 15:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public void doNothing() {
    }

    /**
     * Every branch acts only when enabled is true, so a report of false changes nothing.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        // Used as the ReportCallback kind for each crash-shield request built in case 2.
        final int i = 0;
        switch (this.kind) {
            case 2:
                if (enabled) {
                    // Holding CrashHandler.LOCK makes the null check and the installation one
                    // step, so concurrent enables install only one handler.
                    synchronized (CrashHandler.LOCK) {
                        Sdk sdk = Sdk.INSTANCE;
                        if (!SdkSettings.isEnabled()) {
                        } else {
                            Bootstrap.initialize();
                        }

                        if (CrashHandler.instance == null) {
                            // The previous default handler is read before it is replaced and
                            // passed to the new handler.
                            final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler handler = new CrashHandler(defaultUncaughtExceptionHandler);
                            CrashHandler.instance = handler;
                            Thread.setDefaultUncaughtExceptionHandler(handler);
                        } else {
                            // A second enable only logs a warning and leaves the installed handler
                            // in place.
                            Log.w("G1.a", "Already enabled!");
                        }
                    }

                    FeatureManager manager = FeatureManager.INSTANCE;
                    // The crash-shield upload runs only when that feature is on.
                    if (FeatureManager.isEnabled(Feature.CrashShield)) {
                        TaskUtils.shieldEnabled = true;
                        boolean sdkEnabled = SdkSettings.isEnabled();
                        if (sdkEnabled && !RequestPolicy.isRestricted()) {
                            File reportDir = ReportFiles.getReportDir();
                            File[] files;
                            // listFiles returns null when the path is not a directory or cannot be
                            // read, so both cases fall back to an empty array and the loop below
                            // does nothing.
                            if (reportDir == null) {
                                files = new File[0];
                            } else {
                                files = reportDir.listFiles(new ReportFileFilter(3));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }

                            ArrayList arrayList = new ArrayList();
                            File[] reportFiles = files;

                            for (int index = 0; index < reportFiles.length; ++index) {
                                final File file = reportFiles[index];
                                final InstrumentReport report = ReportLoader.load(file);
                                // Invalid reports are skipped, and a JSONException while building
                                // one request drops only that report.
                                if (report.isValid()) {
                                    final JSONObject jsonObject = new JSONObject();

                                    try {
                                        jsonObject.put("crash_shield", report.toString());
                                        final String tag = Request.TAG;
                                        Object[] args = new Object[]{Sdk.getApplicationId()};
                                        // For example, an application id of 123 yields the path
                                        // 123/instruments.
                                        final String format1 = String.format("%s/instruments", Arrays.copyOf(args, 1));
                                        arrayList.add(androidx.emoji2.text.l_2.R(null, format1, jsonObject, new ReportCallback(i, report)));
                                    } catch (JSONException e) {
                                    }
                                }
                            }

                            // All requests are sent as one batch on the SDK executor, and only
                            // when at least one valid report produced a request.
                            if (!arrayList.isEmpty()) {
                                final RequestBatch requestBatch = new RequestBatch(arrayList);
                                final String tag = Request.TAG;
                                RequestPolicy.prepare(requestBatch);
                                new RequestTask(requestBatch).executeOnExecutor(Sdk.getExecutor(), new Void[0]);
                            }
                        }

                        // Set once the shield feature is on, whether or not any upload was queued.
                        CrashGuard.enabled = true;
                    }

                    FeatureManager threadCheckManager = FeatureManager.INSTANCE;
                    FeatureManager.isEnabled(Feature.ThreadCheck);
                    return;
                }
                break;
            // Reads the matching report files, keeps those whose JSON has both a message and a
            // timestamp, sorts them and sends at most 1000 in one call.
            case 3:
                if (enabled) {
                    final Sdk sdk = Sdk.INSTANCE;
                    boolean sdkEnabled = SdkSettings.isEnabled();
                    if (sdkEnabled && !RequestPolicy.isRestricted()) {
                        File file = ReportFiles.getReportDir();
                        File[] files;
                        if (file == null) {
                            files = new File[0];
                        } else {
                            files = file.listFiles(new ReportFileFilter(4));
                            Intrinsics.checkNotNullExpressionValue(files,
                                    "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }

                        ArrayList arrayList = new ArrayList();
                        File[] reportFiles = files;

                        for (int index = 0; index < reportFiles.length; ++index) {
                            final File file1 = reportFiles[index];
                            Intrinsics.checkNotNullParameter(file1, "file");
                            ErrorReport report = new ErrorReport();
                            String name = file1.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "file.name");
                            report.filename = name;
                            final String error;
                            // optString with a null fallback leaves the message null when
                            // error_message is absent, and a null JSON leaves both fields unset.
                            JSONObject json = ReportFiles.readJson(name);
                            if (json != null) {
                                report.timestamp = json.optLong("timestamp", 0L);
                                report.errorMessage = json.optString("error_message", null);
                            }
                            error = report.errorMessage;
                            // For example, a file with timestamp 5 but no error_message is
                            // dropped; optLong never yields null, so the timestamp check matters
                            // only when no JSON was read.
                            if (error != null && report.timestamp != null) {
                                arrayList.add(report);
                            }
                        }
                        ReportOrdering compare = new ReportOrdering(2);
                        // Sorting is skipped for 0 or 1 reports, and ReportOrdering kind 2
                        // supplies the order.
                        if (arrayList.size() > 1) {
                            Collections.sort(arrayList, compare);
                        }

                        JSONArray errorReports = new JSONArray();

                        // Caps the payload at 1000 entries, so 1500 valid reports send only
                        // entries 0 to 999, while the callback still receives the whole list.
                        for (int n = 0; n < arrayList.size() && n < 1000; ++n) {
                            errorReports.put(arrayList.get(n));
                        }

                        ReportFiles.sendReports("error_reports", errorReports, new ReportCallback(1, arrayList));
                        return;
                    }
                    return;
                }
                break;

            case 28:
                // Registers the crash observer and starts observation unless ReportLoader is
                // marked as crashing; any Throwable goes to CrashGuard instead of propagating.
                if (enabled && !CrashGuard.isCrashing(ReportLoader.class)) {
                    try {
                        CrashObserver observer = new CrashObserver();
                        Observers.observers.add(observer);
                        Observers.start();
                    } catch (Throwable e) {
                        CrashGuard.handle(ReportLoader.class, e);
                    }
                }
                return;
            case 27:
                if (enabled && SdkSettings.isEnabled()) {
                    FeatureManager manager = FeatureManager.INSTANCE;
                    // Each dispatcher created here is the callback for one feature check, tying
                    // kind 2 to CrashReport, kind 3 to ErrorReport and kind 4 to AnrReport.
                    FeatureManager.checkFeature(new ComponentDispatcher(2), Feature.CrashReport);
                    FeatureManager.checkFeature(new ComponentDispatcher(3), Feature.ErrorReport);
                    FeatureManager.checkFeature(new ComponentDispatcher(4), Feature.AnrReport);
                }
                return;
            case 4:
                schedulePeriodicFlush(enabled);
                return;
            default:
                // Kinds without their own case only set Sdk.featureEnabled.
                if (enabled) {
                    Sdk.featureEnabled = true;
                    return;
                }
        }

    }

    /**
     * Starts the ANR monitor once and schedules its check every 500 ms.
     */
    private void schedulePeriodicFlush(boolean enabled) {
        if (enabled) {
            AtomicBoolean started = AnrMonitor.enabled;
            // The class lock together with getAndSet lets start-up run at most once, even when
            // enable is reported repeatedly or from several threads.
            synchronized (AnrMonitor.class) {
                if (!CrashGuard.isCrashing(AnrMonitor.class)) {
                    try {

                        // getAndSet returns the previous value, so only the first call sees false
                        // and goes on.
                        if (AnrMonitor.enabled.getAndSet(true)) {
                            return;
                        } else {
                            Sdk sdk = Sdk.INSTANCE;
                            if (SdkSettings.isEnabled()) {
                                // AnrMonitor.start runs only when the SDK is enabled, but the
                                // periodic check below is scheduled either way.
                                AnrMonitor.start();
                            }

                            final int uid = AnrDetector.uid;
                            if (!CrashGuard.isCrashing(AnrDetector.class)) {
                                try {
                                    // Starts with no delay, then runs at a fixed rate every 500
                                    // ms; a scheduling failure is recorded against AnrDetector,
                                    // and the outer catch records failures against AnrMonitor.
                                    AnrDetector.scheduler.scheduleAtFixedRate(AnrDetector.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable e) {
                                    CrashGuard.handle(AnrDetector.class, e);
                                }
                            }
                            return;

                        }
                    } catch (Throwable e) {
                        CrashGuard.handle(AnrMonitor.class, e);
                    }
                }

            }
        }
    }

    /**
     * Kind 5 releases the connection held in a ConnectionHolder; any other kind expects a
     * Connection and closes it.
     */
    public void closeResource(Object connectionObj) {
        switch (this.kind) {
            case 5:
                ((ConnectionHolder) connectionObj).connection.release();
                break;
            default:
                ((Connection) connectionObj).close();
        }
    }
}
