/*
 * Packs many small deferred jobs into one Runnable: run switches on kind and casts target to the
 * type that job needs, so the kind and the object stored in target must match or run fails with a
 * ClassCastException. The jobs include page auto-advance, measurement engine startup and
 * backgrounding, task queue draining, auto-scrolling, bottom-sheet settling and item animations.
 * Some jobs post this same instance again: auto-scroll on each animation frame, and the task queue
 * after a failure. So one object can run many times. Jobs share no state beyond the object in
 * target.
 */
package ui.pager;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.F_2;
import androidx.fragment.app.m_2;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bottomsheet.SettleRunnable;

import cache.ResourceReference;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.ExecutorBackend;
import common.ValueHolder;

import config.BackoffInfo;
import config.ConfigStreamClient;

import continuation.TaskContinuation;

import data.LongPreference;
import data.ReferenceCleaner;

import dispatch.QueuedTask;
import dispatch.TaskDispatcher;
import dispatch.TaskGroup;

import drag.DragHelper;

import drawable.StateDrawable;

import events.BackgroundJob;
import events.CompletionListener;

import installations.InstallationsClient;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

import logging.TaskLog;

import measurement.BackgroundTask;
import measurement.ConfigFlag;
import measurement.ConfigFlags;
import measurement.ConfigSource;
import measurement.ConnectionCallback;
import measurement.DelayedTask;
import measurement.DispatchRunnable;
import measurement.EngagementTracker;
import measurement.EngineCallback;
import measurement.EngineHelper;
import measurement.EngineParams;
import measurement.LifecycleTracker;
import measurement.MeasurementConfig;
import measurement.MeasurementDatabase;
import measurement.MeasurementEngine;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementUtils;
import measurement.ScheduledJob;
import measurement.ServiceClient;
import measurement.ServiceRequest;
import measurement.ServiceRequestTask;
import measurement.TriggerManager;
import measurement.UploadComponent;
import measurement.UploadPreferences;
import measurement.UploadValidator;
import measurement.UploadWorker;

import recycler.ChangeInfo;
import recycler.FastScrollbar;
import recycler.ItemAnimatorBase;
import recycler.ItemHolder;
import recycler.MoveInfo;
import recycler.PendingAnimationRunner;
import recycler.RemoveAnimationListener;
import recycler.StandardItemAnimator;

import safety.CrashShield;

import scheduling.PendingWork;

import scroll.AutoScroller;
import scroll.ListScroll;
import scroll.ScrollRamp;

import support.HostHolder;

import taskutil.TaskUtils;

import tasks.CancelListener;
import tasks.ListenerSlot;
import tasks.Task;

import viewcompat.ViewPosting;
import viewcompat.ViewState;

import androidx.viewpager.widget.PagerAdapter;

import wakelock.WakeLockWrapper;

import widget.PressableView;

/**
 * One Runnable for many jobs: kind selects the job, and target is the object it works on.
 */
public final class TaskRunnable implements Runnable {
	/** Selects the job that run performs. */
	public final int kind;
	
	/** A job of the given kind with no target yet. */
	public TaskRunnable(int kind) {
		this.kind = kind;
	}
	
	/** A job of the given kind on target. */
	public TaskRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	/** The object the job works on; its type depends on kind. */
	public Object target;
	
	/**
	 * Kind-1 job: run calls runPendingWork on the engine held by callback.
	 */
	public TaskRunnable(EngineCallback callback, boolean flag) {
		this(1, callback);
	}
	
	/**
	 * Kind-4 job: run builds and starts the upload components of engine.
	 */
	public TaskRunnable(MeasurementEngine engine, EngineParams params) {
		this(4, engine);
	}
	
	/** Tells the registered cancel listener, holding the slot's lock. */
	private void notifyCancelListener() {
		// The listener is read and called under the slot's lock, so it cannot be swapped or
		// cleared between the null check and the call.
		synchronized (((ListenerSlot) target).lock) {
			CancelListener listener = (CancelListener) ((ListenerSlot) target).listener;
			if (listener != null) {
				listener.onCanceled();
			}
		}
	}
	
	/** Runs the queued tasks in turn; when one fails, posts itself to the executor again and rethrows. */
	private void runQueuedTasks() {
		// Each task is fetched under the dispatcher's lock but run outside it, so other threads
		// can queue work while a task runs.
		while (true) {
			QueuedTask task;
			synchronized ((TaskDispatcher) target) {
				task = ((TaskDispatcher) target).awaitNextTask();
			}
			// A null task means nothing is left to run, which ends this drain normally.
			if (task == null) {
				return;
			}
			TaskGroup group = task.group;
			// A task with no group leaves the loop and ends in the NullPointerException thrown
			// below.
			if (group == null) {
				break;
			}
			boolean loggable = TaskDispatcher.logger.isLoggable(Level.FINE);
			long startNanos;
			// Timing is taken only when FINE logging is on; otherwise startNanos stays -1 and is
			// never read.
			if (loggable) {
				group.dispatcher.backend.getClass();
				startNanos = System.nanoTime();
				TaskLog.log(task, group, "starting");
			} else {
				startNanos = -1L;
			}
			try {
				TaskDispatcher.runTask((TaskDispatcher) target, task);
			} catch (Throwable e) {
				try {
					ExecutorBackend backend = ((TaskDispatcher) target).backend;
					((ThreadPoolExecutor) backend.executor).execute(this);
					throw e;
				} finally {
					// Because this is in finally, the failed run's duration is logged even though
					// the throw leaves the loop.
					if (loggable) {
						group.dispatcher.backend.getClass();
						TaskLog.log(task, group, "failed a run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
					}
				}
			}
			if (loggable) {
				group.dispatcher.backend.getClass();
				TaskLog.log(task, group, "finished run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
			}
		}
		Intrinsics.throwJavaNpe();
		throw null;
	}
	
	/** Takes the pending value, resets it to not set, then delivers it. */
	private void dispatchPendingValue() {
		Object pending;
		// Read and reset happen under one lock, so a value stored after the reset waits for the
		// next dispatch; delivery runs after the lock is released.
		synchronized (((A_2) target).a) {
			pending = ((A_2) target).f;
			((A_2) target).f = A_2.k;
		}
		((A_2) target).f(pending);
	}
	
	@Override
	public void run() {
		switch(kind) {
			case 0: {
				LoopingViewPager viewPager = (LoopingViewPager)this.target;
				// Auto-advance needs an adapter and auto-scroll turned on; with fewer than two
				// pages there is nothing to advance to.
				if (viewPager.getAdapter() != null && viewPager.isAutoScroll()) {
					int itemCount = 0;
					PagerAdapter tempAdapter = viewPager.getAdapter();
					if (tempAdapter != null) {
						 itemCount = tempAdapter.getCount();
					}
					if (itemCount < 2) {
						return;
					}
					// In infinite mode the position only grows by one, for example from 4 to 5
					// with five pages, with no wrap here.
					if (viewPager.isInfinite()) {
						viewPager.setCurrentPagePosition(viewPager.getCurrentPagePosition() + 1);
					} else {
						PagerAdapter tempAdapter2 = viewPager.getAdapter();
						// Without looping, the last page (getCount() - 1) restarts from page 0; a
						// null adapter compares against -1, so it never wraps.
						if (viewPager.getCurrentPagePosition() == ((tempAdapter2 != null)?tempAdapter2.getCount() - 1:-1)) {
							viewPager.setCurrentPagePosition(0);
						} else {
							viewPager.setCurrentPagePosition(viewPager.getCurrentPagePosition() + 1);
						}
					}
					// Passing true animates the move to the position chosen above.
					viewPager.setCurrentItem(viewPager.getCurrentPagePosition(), true);
				}
				return;
			}
			case 1: {
				((EngineCallback)this.target).engine.runPendingWork();
				return;
			}
			case 2: {
				ConnectionCallback callback = (ConnectionCallback)this.target;
				ServiceClient client = callback.client;
				// The component name is used only to tag the disconnect log entry.
				Context context = ((MeasurementHost) callback.client.host).context;
				ComponentName name = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
				client.checkOnWorkerThread();
				// Only a bound service is cleared and reconnected; when service is already null
				// the disconnect is ignored.
				if (client.service != null) {
					client.service = null;
					client.getLogger().verbose.logWithArg(name, "Disconnected from device MeasurementService");
					client.checkOnWorkerThread();
					client.reconnect();
				}
				return;
			}
			case 3: {
				BackgroundTask backgroundTask = (BackgroundTask)this.target;
				ValueHolder trackerHolder = backgroundTask.trackerHolder;
				((LifecycleTracker) trackerHolder.value).checkOnWorkerThread();
				LifecycleTracker tracker = (LifecycleTracker) trackerHolder.value;
				tracker.getLogger().debug.log("Application going to the background");
				// Marks the app backgrounded both in stored preferences and in the tracker's
				// in-memory flag.
				tracker.getPreferences().backgrounded.setValue(true);
				tracker.checkOnWorkerThread();
				tracker.inBackground = true;
				MeasurementHost host = (MeasurementHost) tracker.host;
				// Unless engagement tracking is disabled, elapsedTime is recorded as engagement
				// and the engagement tracker's pending task is canceled.
				if (!host.config.isEngagementDisabled()) {
					long elapsedTime = backgroundTask.elapsedTime;
					EngagementTracker engagementTracker = tracker.engagementTracker;
					engagementTracker.recordEngagement(elapsedTime, false, false);
					((DelayedTask) engagementTracker.pendingTask).cancel();
				}
				MeasurementLog logger = tracker.getLogger();
				Long timestampMillis = backgroundTask.timestampMillis;
				logger.info.logWithArg(timestampMillis, "Application backgrounded at: timestamp_millis");
				TriggerManager triggerManager = tracker.getTriggerManager();
				triggerManager.checkOnWorkerThread();
				triggerManager.checkInitialized();
				MeasurementHost triggerHost = (MeasurementHost) triggerManager.host;
				ServiceClient client = triggerHost.getServiceClient();
				client.checkOnWorkerThread();
				client.checkInitialized();
				// The service request is sent when no remote service is used, or when the client
				// version is at least 242600; otherwise it is skipped.
				if (!client.usesRemoteService() || client.getUtils().getClientVersion() >= 242600) {
					ServiceClient requestClient = triggerHost.getServiceClient();
					requestClient.checkOnWorkerThread();
					requestClient.checkInitialized();
					ServiceRequest request = requestClient.buildRequest(true);
					requestClient.runOnService(new ServiceRequestTask(requestClient, request, 2));
				}
				ConfigFlag batchUploadFlag = ConfigFlags.sgtmBatchUpload;
				MeasurementConfig config = host.config;
				if (config.isEnabled(null, batchUploadFlag)) {
					MeasurementUtils utils = tracker.getUtils();
					Context context = host.context;
					long minimumLatency;
					// Minimum latency is fixed at 1000 ms when the app's package matches the
					// configured package; otherwise it is read from the latency flag for this
					// package.
					if (utils.matchesSgtmPackage(context.getPackageName(), config.sgtmPackage)) {
						minimumLatency = 1000L;
					} else {
						minimumLatency = config.getLong(context.getPackageName(), ConfigFlags.sgtmUploadLatency);
					}
					MeasurementLog uploadLogger = tracker.getLogger();
					Long boxedLatency = minimumLatency;
					uploadLogger.verbose.logWithArg(boxedLatency, "[sgtm] Scheduling batch upload with minimum latency in millis");
					host.getUploadScheduler().scheduleUpload(minimumLatency);
				}
				return;
			}
			case 4: {
				MeasurementEngine engine = (MeasurementEngine)this.target;
				// Engine setup is checked to run on the worker thread before anything is built.
				engine.getScheduler().checkOnWorkerThread();
				// Each component is initialized before it is stored on the engine, so an
				// initialize that throws leaves that field and all later ones unset.
				engine.helper = new EngineHelper(engine);
				MeasurementDatabase database = new MeasurementDatabase(engine);
				database.initialize();
				engine.database = database;
				MeasurementConfig config = engine.getConfig();
				ConfigSource configSource = engine.configSource;
				// A null configSource throws here, which stops setup before the upload components
				// are built.
				Preconditions.checkNotNull(configSource);
				config.configSource = configSource;
				UploadPreferences preferences = new UploadPreferences(engine);
				preferences.initialize();
				engine.preferences = preferences;
				UploadValidator validator = new UploadValidator(engine);
				validator.initialize();
				engine.validator = validator;
				UploadComponent component = new UploadComponent(engine, 1);
				component.initialize();
				engine.component = component;
				UploadWorker worker = new UploadWorker(engine);
				worker.initialize();
				engine.worker = worker;
				engine.callback = new EngineCallback(engine);
				// A mismatch between the initialized and expected component counts is only logged;
				// startup continues and initialized is still set.
				if (engine.initializedCount != engine.expectedCount) {
					MeasurementLog logger = engine.getLogger();
					Integer initializedCount = engine.initializedCount;
					Integer expectedCount = engine.expectedCount;
					logger.error.logWithArgs("Not all upload components initialized", initializedCount, expectedCount);
				}
				// Set only after every component has been stored on the engine.
				engine.initialized.set(true);
				engine.getScheduler().checkOnWorkerThread();
				MeasurementDatabase maintenanceDatabase = engine.database;
				MeasurementEngine.checkComponent(maintenanceDatabase);
				maintenanceDatabase.runMaintenance();
				MeasurementDatabase triggerDatabase = engine.database;
				MeasurementEngine.checkComponent(triggerDatabase);
				triggerDatabase.checkOnWorkerThread();
				triggerDatabase.checkInitialized();
				if (triggerDatabase.supportsTriggerUris()) {
					ConfigFlag maxAgeFlag = ConfigFlags.triggerUriMaxAge;
					// A maximum age of 0 turns the stale-row cleanup off.
					if (((Long) maxAgeFlag.get(null)).longValue() != 0L) {
						SQLiteDatabase sqliteDatabase = triggerDatabase.getDatabase();
						((MeasurementHost) triggerDatabase.host).clock.getClass();
						// Deletes rows whose timestamp is more than the maximum age away from now,
						// in either direction. With now 10000 and a maximum age of 3000, a row at
						// 6000 (distance 4000) is deleted and a row at 8000 stays.
						int rowsDeleted = sqliteDatabase.delete("trigger_uris",
								"abs(timestamp_millis - ?) > cast(? as integer)",
								new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAgeFlag.get(null))});
						if (rowsDeleted > 0) {
							MeasurementLog logger = triggerDatabase.getLogger();
							Integer boxedRows = rowsDeleted;
							logger.verbose.logWithArg(boxedRows, "Deleted stale trigger uris. rowsDeleted");
						}
					}
				}
				// The first-run time is written only once, while it still reads 0.
				if (engine.preferences.firstRunTime.get() == 0L) {
					LongPreference firstRunTime = engine.preferences.firstRunTime;
					engine.getClock().getClass();
					firstRunTime.set(System.currentTimeMillis());
				}
				// Pending work runs last, once the engine is fully set up and maintained.
				engine.runPendingWork();
				return;
			}
			case 5: {
				((MeasurementHost) ((HostHolder)this.target).host).getUploadScheduler().scheduleUpload((Long) ConfigFlags.uploadDelay.get(null));
				return;
			}
			case 6: {
				MeasurementHost host = (MeasurementHost)this.target;
				MeasurementUtils utils = host.utils;
				MeasurementHost.ensureUtilsReady(utils);
				utils.checkOnWorkerThread();
				// Only an eligibility of exactly 1 registers a trigger; any other value just logs
				// a warning.
				if (utils.getTriggerEligibility() == 1L) {
					TriggerManager triggerManager = host.triggerManager;
					MeasurementHost.ensureComponentReady(triggerManager);
					triggerManager.checkOnWorkerThread();
					ScheduledJob pendingJob = triggerManager.pendingJob;
					// Any earlier pending job is canceled before the new trigger work starts.
					if (pendingJob != null) {
						pendingJob.cancel();
					}
					MeasurementHost.ensureComponentReady(triggerManager);
					DispatchRunnable triggerRunnable = new DispatchRunnable(3);
					triggerRunnable.target = triggerManager;
					// The trigger work runs on a newly started thread rather than on the current
					// worker thread.
					new Thread(triggerRunnable).start();
				} else {
					MeasurementLog logger = host.logger;
					MeasurementHost.ensureLoggerReady(logger);
					logger.warning.log("registerTrigger called but app not eligible");
				}
				return;
			}
			case 7: {
				// While the crash shield reports this runnable as crashing, the job is skipped; a
				// throwable from the job goes to the shield instead of up the stack.
				if (!CrashShield.isCrashing(this)) {
					try {
						((BackgroundJob)this.target).execute();
					} catch (Throwable throwable) {
						CrashShield.handleThrowable(this, throwable);
					}
				}
				return;
			}
			case 8: {
				// Keeps draining the reference queue; an interrupt restores the interrupt flag and carries on.
				ReferenceCleaner cleaner = (ReferenceCleaner)this.target;
				while(true) {
					try {
						while (true) {
							// remove blocks until a reference is queued and each one is handed to
							// release; the loop never returns, so the thread running this job
							// stays on it.
							cleaner.release((ResourceReference) ((ReferenceQueue) cleaner.queue).remove());
						}
					} catch(InterruptedException interruptedException) {
						Thread.currentThread().interrupt();
					}
				}
			}
			case 9: {
				WakeLockWrapper wakeLock = (WakeLockWrapper)this.target;
				Object lock = wakeLock.lock;
				synchronized (lock) {
					// Releases once under the lock; if the lock is still held after that, refCount
					// is forced to 1 before releaseAll.
					if (wakeLock.isHeld()) {
						Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
						wakeLock.release();
						if (wakeLock.isHeld()) {
							wakeLock.refCount = 1;
							wakeLock.releaseAll();
						}
					}
				}
				return;
			}
			case 10: {
				notifyCancelListener();
				return;
			}
			case 11: {
				AutoScroller scroller = (AutoScroller)this.target;
				// When scrolling has been switched off, the job returns without posting itself
				// again, which ends the frame loop.
				if(!scroller.animating) {
					return;
				}
				// A pending reset restarts the ramp from the current time, with no stop time and a
				// stop value of 0.5.
				if(scroller.needsReset) {
					scroller.needsReset = false;
					ScrollRamp resetRamp = scroller.ramp;
					long startTime = AnimationUtils.currentAnimationTimeMillis();
					resetRamp.startTime = startTime;
					resetRamp.stopTime = -1L;
					resetRamp.lastTime = startTime;
					resetRamp.stopValue = 0.5f;
				}
				ScrollRamp ramp = scroller.ramp;
				// Scrolling continues until the ramp-down period after stopTime has passed; a
				// stopTime of 0 or less means no stop has been requested yet.
				if(ramp.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) {
					if(scroller.shouldAnimate()) {
						boolean needsCancel = scroller.needsCancel;
						View targetView = scroller.targetView;
						if(needsCancel) {
							scroller.needsCancel = false;
							long uptime = SystemClock.uptimeMillis();
							// ACTION_CANCEL makes the target view drop the touch
							// gesture it is tracking before scrolling starts.
							MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
							targetView.onTouchEvent(cancelEvent);
							cancelEvent.recycle();
						}
						// A lastTime of 0 means the ramp was never started, so there is no earlier
						// time to measure from.
						if(ramp.lastTime == 0L) {
							throw new RuntimeException("Cannot compute scroll delta before calling start()");
						}
						long now = AnimationUtils.currentAnimationTimeMillis();
						float rampValue = ramp.getValueAt(now);
						long elapsed = now - ramp.lastTime;
						ramp.lastTime = now;
						// Speed scales by 4v(1 - v) of the ramp value v, which peaks at v = 0.5.
						// For example, v 0.5, 16 ms elapsed and targetVelocity 0.5 scroll the list
						// by 16 × 1 × 0.5 = 8 pixels.
						int delta = (int) (elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * ramp.targetVelocity);
						ListScroll.scrollListBy(scroller.listView, delta);
						WeakHashMap animators = ViewState.propertyAnimators;
						// Posting this runnable again for the next frame keeps the scroll going
						// until one of the stop branches runs.
						ViewPosting.postOnAnimation(targetView, this);
						return;
					}
					else {
						scroller.animating = false;
						return;
					}
				}
				scroller.animating = false;
				return;
			}
			case 12: {
				runQueuedTasks();
				return;
			}
			case 13: {
				((DragHelper)this.target).setDragState(ViewDragHelper.STATE_IDLE);
				return;
			}
			case 14: {
				SettleRunnable settleRunnable = (SettleRunnable)this.target;
				// posted is cleared first, so the settle call below can post this runnable again.
				settleRunnable.posted = false;
				BottomSheetBehavior behavior = settleRunnable.behavior;
				DragHelper dragHelper = settleRunnable.dragHelper;
				// While the drag helper is still settling, settling continues toward targetState.
				// Otherwise the sheet is moved to targetState, but only if it is still
				// STATE_SETTLING.
				if(dragHelper == null || !dragHelper.isSettling()) {
					if(behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
						behavior.setState(settleRunnable.targetState);
					}
				}
				else {
					settleRunnable.settle(settleRunnable.targetState);
				}
				return;
			}
			case 15: {
				androidx.activity.k_2 activity = (androidx.activity.k_2)this.target;
				// Only the two exact exception messages below are swallowed; any other
				// IllegalStateException or NullPointerException is rethrown.
				try {
					androidx.activity.k_2.g(activity);
					return;
				}
				catch(IllegalStateException illegalStateException) {
					if(TextUtils.equals(illegalStateException.getMessage(), "Can not perform this action after onSaveInstanceState")) {
						return;
					}
					throw illegalStateException;
				}
				catch(NullPointerException nullPointerException) {
					if(TextUtils.equals(nullPointerException.getMessage(), "Attempt to invoke virtual method \'android.os.Handler android.app.FragmentHostCallback.getHandler()\' on a null object reference")) {
						return;
					}
					throw nullPointerException;
				}
			}
			case 16: {
				androidx.fragment.app.e_2 transition = (androidx.fragment.app.e_2)this.target;
				transition.a.endViewTransition(transition.b);
				transition.c.d();
				return;
			}
			case 17: {
				m_2 fragment = (m_2)this.target;
				fragment.j0.onDismiss(fragment.r0);
				return;
			}
			case 18: {
				F_2 fragmentManager = (F_2)this.target;
				fragmentManager.t(true);
				return;
			}
			case 19: {
				dispatchPendingValue();
				return;
			}
			case 20: {
				((PendingWork)this.target).execute();
				return;
			}
			case 21: {
				ConfigStreamClient streamClient = (ConfigStreamClient)this.target;
				// Nothing happens while the client is disabled.
				if(streamClient.isEnabled()) {
					BackoffInfo backoffInfo = streamClient.metadata.getBackoffInfo();
					streamClient.clock.getClass();
					// While the backoff window is still open, the fetch is replaced by a scheduled
					// retry.
					if(new Date(System.currentTimeMillis()).before(backoffInfo.backoffEndTime)) {
						streamClient.scheduleRetry();
						return;
					}
					InstallationsClient installations = (InstallationsClient)streamClient.installations;
					// Id and token are fetched in parallel. The continuation runs on executor once
					// both tasks finish, whether they succeed or fail, and a completion listener
					// is attached to the continuation's result.
					Task idTask = installations.fetchId();
					Task tokenTask = installations.fetchToken();
					Task bothTask = TaskUtils.whenAllComplete(idTask, tokenTask);
					TaskContinuation continuation = new TaskContinuation(streamClient, idTask, tokenTask, 6);
					ScheduledExecutorService executor = streamClient.executor;
					Task continuedTask = bothTask.continueWith(executor, continuation);
					TaskUtils.whenAllComplete(continuedTask).addCompletionListener(executor, new CompletionListener(streamClient, 9, continuedTask));
				}
				return;
			}
			case 22: {
				com.bumptech.glide.o_2 request = (com.bumptech.glide.o_2)this.target;
				request.p.v(request);
				return;
			}
			case 23: {
				Exception exception = (Exception)this.target;
				// Rethrows the stored exception, wrapped in a RuntimeException, on whatever thread
				// runs this job.
				throw new RuntimeException(exception);
			}
			case 24: {
				StateDrawable stateDrawable = (StateDrawable)this.target;
				stateDrawable.setActive(true);
				// Invalidating after setActive makes the drawable redraw in its new state.
				stateDrawable.invalidateSelf();
				return;
			}
			case 25: {
				View view = (View)this.target;
				((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
				return;
			}
			case 26: {
				FastScrollbar scrollbar = (FastScrollbar)this.target;
				// State 1 cancels its running animation and then falls through into state 2. Both
				// fade from the current value to 0 over 500 ms and move to state 3; any other
				// state is left alone.
				switch(scrollbar.animationState) {
					case 1: {
						scrollbar.animator.cancel();
					}
					case 2: {
						scrollbar.animationState = 3;
						ValueAnimator valueAnimator = scrollbar.animator;
						valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
						valueAnimator.setDuration(500L);
						valueAnimator.start();
						return;
					}
					default: {
					}
				}
				return;
			}
			case 27: {
				RecyclerView recyclerView = (RecyclerView)this.target;
				ItemAnimatorBase itemAnimator = (ItemAnimatorBase) recyclerView.getItemAnimator();
				if(itemAnimator != null) {
					StandardItemAnimator animator = (StandardItemAnimator)itemAnimator;
					ArrayList removals = animator.pendingRemovals;
					// Each list's pending flag is read before the lists are cleared, because the
					// start delays below depend on these flags.
					boolean removalsPending = !removals.isEmpty();
					ArrayList moves = animator.pendingMoves;
					boolean movesPending = !moves.isEmpty();
					ArrayList changes = animator.pendingChanges;
					boolean changesPending = !changes.isEmpty();
					ArrayList additions = animator.pendingAdditions;
					boolean additionsPending = !additions.isEmpty();
					if(removalsPending || movesPending || additionsPending || changesPending) {
						Iterator iterator = removals.iterator();
						long removeDuration = animator.removeDuration;
						// Each removal fades its view to alpha 0 over removeDuration; the holder
						// stays in removeAnimations until its listener runs.
						while(iterator.hasNext()) {
							ItemHolder holder = (ItemHolder)iterator.next();
							View itemView = holder.itemView;
							ViewPropertyAnimator propertyAnimator = itemView.animate();
							animator.removeAnimations.add(holder);
							propertyAnimator.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(animator, holder, propertyAnimator, itemView)).start();
						}
						removals.clear();
						if(movesPending) {
							// Moves are copied into a new batch so the pending list can be
							// cleared. They start at once, or after removeDuration when removals
							// are running.
							ArrayList moveBatch = new ArrayList();
							moveBatch.addAll(moves);
							animator.movesList.add(moveBatch);
							moves.clear();
							PendingAnimationRunner moveRunner = new PendingAnimationRunner(animator, moveBatch, 0);
							if(removalsPending) {
								View firstView = ((MoveInfo)moveBatch.get(0)).holder.itemView;
								WeakHashMap animators = ViewState.propertyAnimators;
								ViewPosting.postOnAnimationDelayed(firstView, moveRunner, removeDuration);
							}
							else {
								moveRunner.run();
							}
						}
						if(changesPending) {
							// Changes follow the same pattern as moves, with the delay posted on
							// the old holder's view.
							ArrayList changeBatch = new ArrayList();
							changeBatch.addAll(changes);
							animator.changesList.add(changeBatch);
							changes.clear();
							PendingAnimationRunner changeRunner = new PendingAnimationRunner(animator, changeBatch, 1);
							if(removalsPending) {
								View firstView = ((ChangeInfo)changeBatch.get(0)).oldHolder.itemView;
								WeakHashMap animators = ViewState.propertyAnimators;
								ViewPosting.postOnAnimationDelayed(firstView, changeRunner, removeDuration);
							}
							else {
								changeRunner.run();
							}
						}
						if(additionsPending) {
							ArrayList additionBatch = new ArrayList();
							additionBatch.addAll(additions);
							animator.additionsList.add(additionBatch);
							additions.clear();
							PendingAnimationRunner additionRunner = new PendingAnimationRunner(animator, additionBatch, 2);
							// Additions wait for all other animations: removeDuration if there are
							// removals, plus the longer of the move and change durations in use.
							// For example, removals of 120 ms, moves of 250 ms and no changes give
							// 120 + max(250, 0) = 370 ms.
							if(!removalsPending && !movesPending && !changesPending) {
								additionRunner.run();
							}
							else {
								long removeDelay = !removalsPending ? 0L : removeDuration;
								long totalDelay = Math.max(movesPending ? animator.moveDuration : 0L, changesPending ? animator.changeDuration : 0L) + removeDelay;
								View firstView = ((ItemHolder)additionBatch.get(0)).itemView;
								WeakHashMap animators = ViewState.propertyAnimators;
								ViewPosting.postOnAnimationDelayed(firstView, additionRunner, totalDelay);
							}
						}
					}
				}
				// (RecyclerView's own posted-runner flag is private to it and is not touched here.)
				return;
			}
			case 28: {
				// StaggeredGridLayoutManager's gap check is private to it: nothing to run from here.
				return;
			}
			default: {
				// Any other kind, including 29 and above, treats target as a PressableView; the
				// pending update is cleared before the drawable state is refreshed.
				PressableView pressableView = (PressableView)this.target;
				pressableView.pendingStateUpdate = null;
				pressableView.drawableStateChanged();
				return;
			}
		}
	}
}
