/*
 * Receives the binding callbacks for the Play Install Referrer service and handles them in one of
 * three ways, chosen by mode. In mode 0, the no-argument constructor creates its own queue and
 * flag. A caller binds with this connection and then calls takeBinder, which blocks until
 * onServiceConnected queues the binder. In mode 1, connecting stores the service interface on a
 * ReferrerClient, marks it connected and reports setup code 0 to the listener; disconnecting
 * clears both fields. In mode 2, connecting logs the event and posts a referrer query to a worker
 * thread, and failures are logged rather than thrown.
 */
package app.support;

import app.ads.AdsLogger;
import app.ads.InstallReferrerReporter;
import app.ads.MeasurementHost;
import app.ads.WorkerThread;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import externalreferrer.IGetInstallReferrerService;
import externalreferrer.InstallReferrerServiceProxy;
import referrer.ReferrerClient;
import tasks.ReferrerQueryTask;

/**
 * Service connection for the Play Install Referrer service, in three modes.
 * Mode 0 puts the bound binder on a blocking queue for {@link #takeBinder()},
 * mode 1 stores the bound service on a {@link ReferrerClient} and notifies its
 * listener, and mode 2 logs the connection and posts a referrer query task.
 */
public final class InstallReferrerConnection implements ServiceConnection {

    /**
     * Only the no-argument constructor sets 0; the three-argument constructor accepts any value,
     * and anything other than 0 or 1 behaves as mode 2.
     */
    public final int mode;
    /**
     * Mode 0: the binder queue; mode 1: the ReferrerClient to update; mode 2: the
     * InstallReferrerReporter whose host supplies the logger and worker.
     */
    public final Object holder;
    /**
     * Mode 0: the single-use flag; mode 1: the InstallReferrerStateListener to notify; mode 2 does
     * not read it.
     */
    public final Object extra;

    public InstallReferrerConnection() {
        this.mode = 0;
        // Starts false so the first takeBinder call passes the single-use check.
        this.extra = new AtomicBoolean(false);
        this.holder = new LinkedBlockingDeque<>();
    }

    /**
     * The holder and extra must match the mode, because they are cast only inside the callbacks,
     * where a mismatch throws.
     */
    public InstallReferrerConnection(Object holder, int mode, Object extra) {
        this.mode = mode;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Returns the bound binder exactly once; later calls throw.
     */
    public IBinder takeBinder() throws InterruptedException {
        // Valid only in mode 0; in the other modes, extra is not an AtomicBoolean and this cast
        // throws.
        AtomicBoolean consumed = (AtomicBoolean) this.extra;
        // compareAndSet makes the check atomic: of two concurrent callers, exactly one proceeds,
        // and the other gets IllegalStateException even if no binder has arrived yet.
        if (!consumed.compareAndSet(false, true)) {
            throw new IllegalStateException("Binder already consumed".toString());
        }
        LinkedBlockingDeque queue = (LinkedBlockingDeque) this.holder;
        // take blocks until onServiceConnected puts a binder; if the service never connects, the
        // caller waits until interrupted, and the InterruptedException propagates.
        Object bound = queue.take();
        return (IBinder) bound;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Object target = this.holder;
        switch (this.mode) {
            case 0:
                // A null binder is never queued, so a caller already waiting in takeBinder keeps
                // blocking.
                if (service != null) {
                    try {
                        ((LinkedBlockingDeque) target).put(service);
                    } catch (InterruptedException e) {
                    }
                }
                return;
            case 1:
                com.android.installreferrer.commons.InstallReferrerCommons.logVerbose("InstallReferrerClient", "Install Referrer service connected.");
                IGetInstallReferrerService api;
                if (service == null) {
                    api = null;
                } else {
                    // queryLocalInterface returns the implementation directly when the service
                    // lives in this process; otherwise the raw binder is wrapped in a proxy that
                    // forwards calls across processes.
                    IInterface iface = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    api = (iface instanceof IGetInstallReferrerService)
                            ? (IGetInstallReferrerService) iface
                            : new InstallReferrerServiceProxy(service);
                }
                ReferrerClient owner = (ReferrerClient) target;
                owner.service = api;
                // State 2 marks the client connected, and onServiceDisconnected resets it to 0;
                // both fields are set before the listener runs, so it can use the client at once.
                owner.state = 2;
                ((InstallReferrerStateListener) this.extra).onInstallReferrerSetupFinished(0);
                return;
            default:
                com.google.android.gms.internal.measurement.I_2 referrerService;
                InstallReferrerReporter reporter = (InstallReferrerReporter) target;
                // With a null binder, only a warning is logged and no query task is posted.
                if (service == null) {
                    AdsLogger logger = reporter.host.logger;
                    // Each logger or worker use is preceded by checkInitialized on that component.
                    MeasurementHost.checkInitialized(logger);
                    logger.warn.log("Install Referrer connection returned with null binder");
                } else {
                    try {
                        IInterface localInterface = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                        if (localInterface instanceof com.google.android.gms.internal.measurement.I_2) {
                            referrerService = (com.google.android.gms.internal.measurement.I_2) localInterface;
                        } else {
                            referrerService = new com.google.android.gms.internal.measurement.K_2(service, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 2);
                        }
                        if (referrerService == null) {
                            AdsLogger logger = reporter.host.logger;
                            MeasurementHost.checkInitialized(logger);
                            logger.warn.log("Install Referrer Service implementation was not found");
                        } else {
                            AdsLogger logger = reporter.host.logger;
                            MeasurementHost.checkInitialized(logger);
                            logger.verbose.log("Install Referrer Service connected");
                            WorkerThread worker = reporter.host.worker;
                            MeasurementHost.checkInitialized(worker);
                            // Runs the referrer query on the worker thread rather than inside this
                            // callback, which Android delivers on the main thread.
                            worker.post(new ReferrerQueryTask(this, referrerService, this));
                        }
                    } catch (RuntimeException e) {
                        AdsLogger logger = reporter.host.logger;
                        MeasurementHost.checkInitialized(logger);
                        logger.warn.logWithArg(e, "Exception occurred while calling Install Referrer API");
                    }
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Mode 0 ignores disconnection, so a binder already queued stays there and takeBinder can
        // still return it.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                com.android.installreferrer.commons.InstallReferrerCommons.logWarn("InstallReferrerClient", "Install Referrer service disconnected.");
                ReferrerClient owner = (ReferrerClient) this.holder;
                owner.service = null;
                // With service cleared and state 0, the client counts as disconnected until the
                // service connects again.
                owner.state = 0;
                ((InstallReferrerStateListener) this.extra).getClass();
                return;
            default:
                // Mode 2 keeps no connection state, so disconnection only logs.
                AdsLogger logger = ((InstallReferrerReporter) this.holder).host.logger;
                MeasurementHost.checkInitialized(logger);
                logger.verbose.log("Install Referrer Service disconnected");
                return;
        }
    }
}
