/*
 * Wraps one payload object in value, with an integer kind telling which type it is, and implements
 * many unrelated interfaces by casting value to whatever each method needs. Constructors fix the
 * kind and build or adapt the payload; the int constructor creates default containers such as
 * sets, maps, a cache, a ticker or a rate limiter. The loader methods treat value as an array of
 * SequenceableLoader and combine the streams, taking minimum positions and repeating loads until
 * no stream progresses. After construction only createComponent and toString read kind, so callers
 * must invoke just the methods matching the payload, or a cast fails.
 */
package app.library;

import config.ConfigHost;

import app.support.AppContext;
import app.support.DialogFactory;

import media.FormBodyBuilder;

import source.Source;

import audio.AudioEffect;
import audio.AudioLevels;
import audio.Amplifier;

import analytics.ConsentPurpose;
import analytics.ErrorReporter;
import analytics.Logger;
import analytics.ConsentStatus;
import analytics.ConfigSource;
import analytics.ResponseListener;

import chunk.Loader;

import compat.Lookup;

import state.ComponentState;

import tasks.Task;
import tasks.TaskAware;

import route.Route;

import messaging.Messenger;

import loader.RateLimiter;
import loader.Component;
import loader.Callback;
import loader.Request;
import loader.AssetLoader;

import clock.Ticker;

import app.dispatch.ComponentPair;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.lifecycle.X_2;

import loading.LoadAction;
import loading.Chunk;
import loading.LoadOutcome;
import loading.Loadable;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.gms.internal.measurement.N4_2;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kit.Kit;

import handle.Handle;

import holder.ContextHolder;
import holder.Holder;

import cache.Cache;

import route.Defaults;

import scheduling.Durations;

import keys.Keys;

import observe.Observer;

import product.ProductInfo;

import util.Utils;

import clip.ClipInfo;

import wrapper.Wrapper;

import track.Track;

import collections.ValueMap;
import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

public class TypedHolder implements SequenceableLoader, Amplifier, Source, ResponseListener, Loadable, Lookup, Observer, TaskAware, AssetFetcherFactory, Callback {
    /**
     * Set once by a constructor; it picks the default payload in the int constructor and the
     * branch taken in createComponent and toString.
     */
    public final int kind;
    /**
     * Public and mutable; its runtime type depends on kind, and each accessor casts it, so a call
     * that does not match the payload throws ClassCastException.
     */
    public Object value;

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Builds collection item info for the given cell position and spans, with the heading flag
     * fixed to false, stored under kind 16.
     */
    public static TypedHolder ofCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex,
                rowSpan,
                columnIndex,
                columnSpan,
                false,
                selected
        );
        return new TypedHolder(16, info);
    }

    /**
     * Copies the caller's entries into a fresh EnumMap keyed by ConsentPurpose, so later puts here
     * leave the given map untouched; putAll rejects keys of another type.
     */
    public TypedHolder(EnumMap map) {
        this(9, new EnumMap(ConsentPurpose.class));
        ((EnumMap) this.value).putAll(map);
    }

    /**
     * Kinds 2, 8, 9, 19, 22, 26, 27 and 28 get their own payload and 11 leaves value null; every
     * other kind, including 0, falls to the default and gets an empty HashSet.
     */
    public TypedHolder(int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            // Listed first, but a switch still matches every case label before using the default,
            // so this branch runs only for unlisted kinds.
            default:
                HashSet set = new HashSet();
                this.value = set;
                return;
            case 2:
                this.value = new ConcurrentHashMap();
                return;
            case 8:
                Cache cache = new Cache(5);
                this.value = cache;
                return;
            case 9:
                this.value = new EnumMap(ConsentPurpose.class);
                return;
            case 19: {
                TimeUnit unit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(unit, "timeUnit");
                // The ticker's duration is read in minutes.
                Ticker ticker = new Ticker(Durations.DEFAULT, unit);
                this.value = ticker;
                return;
            }
            case 26: {
                RateLimiter limiter = new RateLimiter(500L);
                this.value = limiter;
                return;
            }
            case 27: {
                // Nests a second holder built as kind 26, so this payload is a holder whose own
                // value is that rate limiter.
                TypedHolder holder = new TypedHolder(26);
                this.value = holder;
                return;
            }
            case 22: {
                Defaults defaults = Defaults.DEFAULT;
                this.value = defaults;
                return;
            }
            case 28: {
                LinkedHashSet routes = new LinkedHashSet();
                this.value = routes;
                return;
            }
            // Value stays null, as the field starts out.
            case 11: {
                return;
            }
        }
    }

    public TypedHolder(Uri uri, ClipDescription description, Uri uri1) {
        this(20, null);
        // Below API level N_MR1 the payload is a FormBodyBuilder built with the extra argument 16;
        // from N_MR1 on it is a ClipInfo over the same three arguments.
        this.value = Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 ? new FormBodyBuilder(uri, description, uri1, 16) : new ClipInfo(uri, description, uri1);
    }

    public TypedHolder(Context context) {
        this(21, null);
        this.value = new ContextHolder(context);
    }

    public TypedHolder(android.os.Bundle bundle, String action) {
        this(1, null);
        // A null bundle is swapped for an empty one so buildUri always receives extras; the path
        // joins the API version, "/dialog/" and the action.
        if(bundle == null) {
            bundle = new Bundle();
        }
        this.value = DialogFactory.buildUri(AppContext.getAuthority(), ProductInfo.getApiVersion() + "/dialog/" + action, bundle);
    }

    public TypedHolder(Holder holder) {
        // The given holder's value must be a Handle; its inner value, not the handle itself,
        // becomes the kind 13 payload.
        this(13, ((Handle) holder.value).getValue());
    }

    public TypedHolder(ContentInfo info) {
        this(15, null);
        // Dereferences info so a null argument throws NullPointerException here rather than at a
        // later cast.
        info.getClass();
        this.value = (ContentInfo) info;
    }


    /**
     * Valid only when value is a ValueMap, as getFirstValue also assumes.
     */
    public ValueMap getStore() {
        return (ValueMap) this.value;
    }

    /**
     * Shared by all instances; volatile makes a reference written on one thread visible to readers
     * on others.
     */
    public static volatile TypedHolder instance;

    /**
     * Locks on this holder, which must carry the kind 28 LinkedHashSet; removing a route that is
     * absent changes nothing.
     */
    public synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) value).remove(route);
    }

    /**
     * This getter and the next two forward to the ContentInfo held by kind 15.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public long adjustPosition(long position) {
        // Ignores the position and returns 1; the methods that follow likewise return fixed values
        // or, for clampUs, the end unchanged.
        return 1L;
    }

    @Override
    public long adjustRange(long start, long end) {
        return 1L;
    }

    @Override
    public long clampUs(long start, long end) {
        return end;
    }

    @Override
    public long getNextPosition(long position) {
        return 0L;
    }

    @Override
    public long getNextRange(long s, long e) {
        return 0;
    }

    @Override
    public long getFirstAvailable(long start, long end) {
        return 0L;
    }

    // Nothing further becomes available; the value is the "unset" time marker.
    @Override
    public long getNextAvailableTimeUs(long start, long end) {
        return C.TIME_UNSET;
    }

    @Override
    public Track getTrack(long index) {
        // The index is ignored; the same held Track comes back for every index.
        return (Track) value;
    }

    @Override
    public long getFirstIndex() {
        return 0L;
    }

    @Override
    public DataFetcher buildFetcher(AssetManager manager, String path) {
        // Uses neither kind nor value; each call opens a new stream fetcher on the given manager
        // and asset path.
        return new StreamAssetPathFetcher(manager, path);
    }

    public String getFirstValue(String name) {
        // The name goes through Keys.normalize before the lookup; an empty collection gives null,
        // otherwise its first element cast to String.
        AbstractCollection values = ((ValueMap) value).get(Keys.normalize(name));
        if (values.isEmpty()) {
            return null;
        } else {
            return (String) CollectionUtils.first(values);
        }
    }

    /**
     * Returns a read-only view of the live HashSet, not a copy, so later additions show through;
     * the lock guards only the wrapping, not later iteration.
     */
    public Set getUnmodifiableSet() {
        Set set;
        synchronized (((HashSet) value)) {
            set = Collections.unmodifiableSet(((HashSet) value));
        }
        return set;
    }

    @Override
    public void onLoadCompleted(Chunk chunk, long time, long duration) {
    }

    @Override
    public void onLoadCanceled(Chunk chunk, long time, long duration, boolean released) {
    }

    @Override
    public LoadAction onLoadError(Chunk chunk, IOException error, int errorCount) {
        // While the loader is not released, reading its listener's class throws
        // NullPointerException if no listener is set; every error ends with DONT_RETRY whatever
        // errorCount is.
        if (!((Loader) this.value).released) {
            ((Loader) this.value).listener.getClass();
        }
        return LoadOutcome.DONT_RETRY;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public void postUpdateMessage() {
        // Holding the messenger's lock keeps the enabled check and the send together against other
        // code using that lock; nothing is sent while disabled.
        synchronized (((Messenger) this.value).lock) {
            Messenger messenger = (Messenger) this.value;
            if(messenger.enabled) {
                ((Handler) messenger.handler).obtainMessage(2131362595).sendToTarget();
            }
        }
    }

    public void putConsentFromCode(ConsentPurpose purpose, int errorCode) {
        ConsentStatus status;
        // Both -20 and 0 map to API, and any code not listed, such as 10, maps to UNSET; the
        // result replaces any earlier status for that purpose.
        switch(errorCode) {
            case -30:
                status = ConsentStatus.TCF;
                break;
            case -20:
                status = ConsentStatus.API;
                break;
            case -10:
                status = ConsentStatus.MANIFEST;
                break;
            case 0:
                status = ConsentStatus.API;
                break;
            case 30:
                status = ConsentStatus.INITIALIZATION;
                break;
            default:
                status = ConsentStatus.UNSET;
        }
        ((EnumMap) value).put(purpose, status);
    }

    public void putConsent(ConsentPurpose purpose, ConsentStatus status) {
        ((EnumMap) value).put(purpose, status);
    }

    /**
     * Chooses a logger from the category ordinal and two flags, then logs. For ordinals 1 and 4
     * primary wins; otherwise secondary false picks the middle logger and true the last, so
     * ordinal 1 with primary false and secondary true uses traceLogger. Any ordinal other than 0,
     * 1, 3 and 4 uses defaultLogger.
     */
    public void logByType(N4_2 category, String message, List args, boolean primary, boolean secondary) {
        int ordinal = category.ordinal();
        // The payload must be a ConfigSource, read as a ConfigHost for its config.
        ConfigHost host = (ConfigSource) value;
        Logger logger;
        switch (ordinal) {
            case 0:
                logger = host.getConfig().generalLogger;
                break;
            case 1:
                if (primary) {
                    logger = host.getConfig().verboseLogger;
                    break;
                }
                if (!secondary) {
                    logger = host.getConfig().debugLogger;
                    break;
                }
                logger = host.getConfig().traceLogger;
                break;
            case 4:
                if (primary) {
                    logger = host.getConfig().warnLogger;
                    break;
                }
                if (!secondary) {
                    logger = host.getConfig().infoLogger;
                    break;
                }
                logger = host.getConfig().errorLogger;
                break;
            case 3:
                logger = host.getConfig().initLogger;
                break;
            default:
                logger = host.getConfig().defaultLogger;
                break;
        }
        int size = args.size();
        // One to three arguments pick the matching overload, the single one taking the argument
        // before the message; zero or more than three arguments log only the message and drop the
        // arguments.
        if (size == 1) {
            logger.logWithArg(args.get(0), message);
        } else if (size == 2) {
            logger.logWithArgs(message, args.get(0), args.get(1));
        } else if (size == 3) {
            logger.logWithArgs(message, args.get(0), args.get(1), args.get(2));
        } else {
            logger.logMessage(message);
        }
    }

    /**
     * Forwards the response details unchanged to the ErrorReporter payload.
     */
    @Override
    public void reportError(String url, int code, IOException error, byte[] responseBody, Map responseHeaders) {
        ((ErrorReporter) value).report(url, code, error, responseBody, responseHeaders);
    }

    /**
     * Takes the minimum over all streams, skipping Long.MIN_VALUE, which marks a stream with
     * nothing left; streams at 500, MIN_VALUE and 200 give 200, and an empty array or all-ended
     * streams give MIN_VALUE.
     */
    @Override
    public long getNextLoadPositionUs() {
        long min = Long.MAX_VALUE;
        for (SequenceableLoader stream : (SequenceableLoader[]) this.value) {
            long nextLoadPositionUs = stream.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                min = Math.min(min, nextLoadPositionUs);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }

    /**
     * Repeats passes while any stream reports progress. Each pass loads the streams whose next
     * position equals the overall minimum or is already at or before positionUs; with streams at
     * 100 and 300 and positionUs 150, only the first loads. Returns whether any pass made
     * progress, stopping as soon as every stream has ended.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        long nextLoadPositionUs;
        boolean anyLoaded = false;
        boolean loadedThisPass;
        do {
            loadedThisPass = false;
            nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return anyLoaded;
            }
            for (SequenceableLoader stream : (SequenceableLoader[]) this.value) {
                long nextLoadPositionUs2 = stream.getNextLoadPositionUs();
                if (nextLoadPositionUs2 == nextLoadPositionUs || (nextLoadPositionUs2 != Long.MIN_VALUE && nextLoadPositionUs2 <= positionUs)) {
                    loadedThisPass |= stream.continueLoading(positionUs);
                }
            }
            anyLoaded |= loadedThisPass;
        } while (loadedThisPass);
        return anyLoaded;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        // Passes the position to every stream in array order.
        for (SequenceableLoader stream : (SequenceableLoader[]) this.value) {
            stream.reevaluateBuffer(positionUs);
        }
    }

    @Override
    public ContentInfo unwrap() {
        return (ContentInfo) this.value;
    }

    /**
     * Kind 25 reads value as an AssetManager and passes this holder as the loader's callback;
     * every other kind treats value as a nested TypedHolder, as kind 27 builds.
     */
    @Override
    public Component createComponent(Request request) {
        switch (kind) {
            case 25:
                return new AssetLoader((AssetManager) value, 0, this);
            default:
                return new Wrapper((TypedHolder) value);
        }
    }


    /**
     * Copies the collection payload into a new list before wrapping it, so the result does not
     * follow later changes to value; the task is not used.
     */
    @Override
    public Object collect(Task task) {
        ArrayList list = new ArrayList();
        list.addAll(((Collection) value));
        return Utils.wrap(list);
    }

    /**
     * True as soon as one stream is loading; an empty array gives false.
     */
    @Override
    public boolean isLoading() {
        SequenceableLoader[] streams = (SequenceableLoader[]) value;
        for (SequenceableLoader stream : streams) {
            if (stream.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Kind 9 yields "1" then one encoded status per ConsentPurpose in declaration order, with
        // absent purposes encoded as UNSET; kind 15 wraps the content info; other kinds use
        // Object.toString.
        switch(this.kind) {
            case 9:
                StringBuilder builder = new StringBuilder("1");
                for (ConsentPurpose purpose : ConsentPurpose.values()) {
                    ConsentStatus status = (ConsentStatus) ((EnumMap) this.value).get(purpose);
                    if(status == null) {
                        status = ConsentStatus.UNSET;
                    }
                    builder.append(ConsentStatus.encode(status));
                }
                return builder.toString();
            case 15:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
        }
        return super.toString();
    }

    /**
     * Same minimum rule as getNextLoadPositionUs, applied to buffered positions.
     */
    @Override
    public long getBufferedPositionUs() {
        long min = Long.MAX_VALUE;
        for (SequenceableLoader stream : (SequenceableLoader[]) this.value) {
            long bufferedPositionUs = stream.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                min = Math.min(min, bufferedPositionUs);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }

    @Override
    public void setStrength(int level) {
        // The level is scaled and truncated, so level 10 gives 526. The static strength changes
        // before the try and keeps the new value even if the equalizer call throws, while
        // lastStrength updates only on success; exceptions are printed, not rethrown.
        short strength = AudioLevels.strength = (short) (int) (level * 52.63158F);
        try {
            ((AudioEffect) this.value).equalizer.setStrength(strength);
            AudioLevels.instance.lastStrength = AudioLevels.strength;
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a ComponentPair payload; its component and owner are cast and passed to a new
     * ComponentState on each call.
     */
    @Override
    public Object createState() {
        ComponentPair pair = (ComponentPair) this.value;
        return new ComponentState((Kit) pair.component, (X_2) pair.owner);
    }
}
