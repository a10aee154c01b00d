package app.cache2;

import analytics.AnalyticsService;
import analytics.ChannelFactory;
import analytics.DiagnosticLog;
import analytics.EventRecorder;
import analytics.EventSink;
import analytics.LogEventTask;
import analytics.MeasurementHost;
import analytics.SessionPrefs;
import analytics.SessionTracker;
import analytics.SettingCodes;
import analytics.SettingState;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.ObjectsCompat;

import barcode.BarcodeWriter;

import beep.BeepController;

import buffers.ReusableBuffer;

import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory;
import com.google.android.exoplayer2.C;
import com.google.common.base.Ascii;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.oned.EAN13Writer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import collect.EntryChecks;
import collect.FixedList;
import collect.MultiValueMap;
import collect.ReadOnlyList;

import app.library.TypedHolder;

import contentcompat.ContentInfoBuilders;

import coordinator.ChildParams;

import app.dispatch.DispatchRunnable;

import equalizer.AudioSettings;
import equalizer.EqualizerScreen;
import equalizer.PresetListener;

import extractor.OutputSink;
import extractor.SeekTable;
import extractor.TrackSink;

import graph.ComponentGraph;
import graph.GraphInput;
import graph.GraphOutput;

import headers.Guard;
import headers.HeaderBuilder;

import holders.ArgumentHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import loaders.AssetLoader;
import loaders.CachingLoader;
import loaders.LoaderCache;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.SourceLoader;
import loaders.UriLoader;

import manifest.Manifest;
import manifest.ManifestReader;

import net.lingala.zip4j.crypto.Decrypter;
import net.lingala.zip4j.crypto.engine.ZipCryptoEngine;
import net.lingala.zip4j.exception.ZipException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import parsing.ParseFailure;

import playback.PlaybackError;

import presets.Presets;

import provider.CacheDirProvider;
import provider.ProviderCallback;

import rtsp.LoadInfo;
import rtsp.LoaderWrapper;
import rtsp.MediaTrack;
import rtsp.RtpLoadable;
import rtsp.RtspPeriod;
import rtsp.SessionTiming;
import rtsp.TrackTiming;

import scanner.ScanManager;

import sources.Source;

import supply.ValueProvider;

import tasks.ShowToastRunnable;

import threads.WorkerThreadFactory;

import upstream.LoadCallback;
import upstream.LoadTask;
import upstream.RetryAction;
import upstream.SourceInputStream;
import upstream.StreamParser;
import upstream.TaskLoader;

import viewcompat.ContentBuilder;
import viewcompat.ContentInfoWrapper;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatBase;
import viewcompat.ViewCompatRegistry;
import viewcompat.WindowInsetsWrapper;

public final class LottieCache implements ContentBuilder, BarcodeWriter, Decrypter, PresetListener, OutputSink,
        StreamParser, ProviderCallback, InsetsListener, ValueProvider, LoadCallback, BarcodeCallback, LoaderFactory,
        AssetFetcherFactory, Encoder<Object>, LocalUriFetcherFactory {
    // Selects which role this instance plays; the meaning of delegate depends on it.
    public final int kind;
    public Object delegate;
    // The insets last applied to the layout (kept here: CoordinatorLayout's own field is private).
    public Object lastInsets;

    /**
     * Only a one-character name is looked up. Null, empty or longer names give UNINITIALIZED.
     */
    public static LottieCache ofCharacter(String iconName) {
        SettingState cachedIcon;
        if (!TextUtils.isEmpty(iconName) && iconName.length() <= 1) {
            cachedIcon = SettingCodes.fromChar(iconName.charAt(0));
        } else {
            cachedIcon = SettingState.UNINITIALIZED;
        }
        return new LottieCache(11, cachedIcon);
    }

    /**
     * The prefix "lottie_cache_" is 13 characters, and the base is capped at 242 minus the
     * extension length, so the full name stays within 255 characters. Example: with a 5-character
     * extension the base may be 237 characters.
     */
    public static String cacheFileName(String keyName, FileExtension cacheFormat, boolean isTemp) {
        String extension = isTemp ? cacheFormat.tempExtension() : cacheFormat.extension;

        // \W removes everything outside [A-Za-z0-9_]. Keys that differ only in punctuation
        // therefore share a file, and an all-punctuation key leaves just the prefix and extension.
        String sanitized = keyName.replaceAll("\\W+", "");
        int maxBaseLength = 242 - extension.length();
        // Names that are too long are replaced by their MD5 digest, or cut if MD5 is unavailable.
        if (sanitized.length() > maxBaseLength) {
            String digest;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                // The sanitized string is ASCII only, so the default charset does not change the
                // digest.
                byte[] result = messageDigest.digest(sanitized.getBytes());
                StringBuilder digestBuilder = new StringBuilder();
                for (int i = 0; i < result.length; i++) {
                    // 16 digest bytes become 32 lowercase hex characters, well under any cap.
                    digestBuilder.append(String.format("%02x", result[i]));
                }
                digest = digestBuilder.toString();
            } catch (NoSuchAlgorithmException e) {
                digest = sanitized.substring(0, maxBaseLength);
            }
            sanitized = digest;
        }

        return "lottie_cache_" + sanitized + extension;
    }

    /**
     * Returns a pooled buffer when one is available and a new one otherwise. Access is locked on
     * the deque.
     */
    public ReusableBuffer acquireBuffer() {
        synchronized ((ArrayDeque) this.delegate) {
            ReusableBuffer buffer = (ReusableBuffer) ((ArrayDeque) this.delegate).poll();
            if (buffer == null) {
                return new ReusableBuffer();
            } else {
                return buffer;
            }
        }
    }

    /**
     * newSessionFlag is set on timeout even when the app is not in the foreground, so the next
     * activity starts the session. Importance 100 is IMPORTANCE_FOREGROUND.
     */
    public void checkAppForeground() {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        SessionPrefs prefs = tracker.prefs();
        MeasurementHost host = (MeasurementHost) tracker.host;
        host.clock.getClass();
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            tracker.prefs().newSessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                tracker.logger().info.log("Detected application was in foreground");
                host.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Reads every codeword when parity is 0. Otherwise it reads one interleaved half: parity 1
     * takes the even indexes and parity 2 the odd ones. Example: dataCount 10, ecCount 6, parity 2
     * gives total 16 and step 2, so indexes 1, 3, ..., 15 fill codewords[0..7] and 6 / 2 = 3
     * error-correction codewords are decoded.
     */
    public void correctErrors(byte[] bytes, int offset, int dataCount, int ecCount, int parity)
            throws ChecksumException {
        int total = dataCount + ecCount;
        int step = 1;
        if (parity != 0) {
            step = 2;
        }
        int[] codewords = new int[total / step];
        for (int index = 0; index < total; index++) {
            if (parity == 0 || index % 2 == parity - 1) {
                // Masking with 255 turns the signed byte into a 0..255 codeword.
                codewords[index / step] = bytes[index + offset] & 255;
            }
        }

        try {
            ((ReedSolomonDecoder) this.delegate).decode(codewords, ecCount / step);
        } catch (ReedSolomonException e) {
            // Any decode failure surfaces only as the shared ChecksumException instance.
            throw ChecksumException.getChecksumInstance();
        }

        // Only data positions are written back; the error-correction bytes in the array keep the
        // values that were read.
        for (int index = 0; index < dataCount; index++) {
            if (parity == 0 || index % 2 == parity - 1) {
                bytes[index + offset] = (byte) codewords[index / step];
            }
        }
    }

    /**
     * Probes JSON, then ZIP, then GZIP, and returns the first non-temporary file that exists, or
     * null.
     */
    public File findCachedFile(String url) {
        File cacheFile;
        File cacheFile2;
        File cacheFile3 = getCacheDir2();
        cacheFile = new File(cacheFile3, cacheFileName(url, FileExtension.JSON, false));
        if (cacheFile.exists()) {
            return cacheFile;
        }

        File cacheFile4 = getCacheDir2();
        cacheFile2 = new File(cacheFile4, cacheFileName(url, FileExtension.ZIP, false));
        if (cacheFile2.exists()) {
            return cacheFile2;
        }

        File cacheFile5 = getCacheDir2();
        File file = new File(cacheFile5, cacheFileName(url, FileExtension.GZIP, false));
        if (file.exists()) {
            return file;
        }

        return null;
    }

    /**
     * A plain file occupying the directory path is deleted so mkdirs can create the directory. The
     * results of delete and mkdirs are ignored, so the returned directory may not exist.
     */
    public File getCacheDir2() {
        CacheDirProvider provider = (CacheDirProvider) this.delegate;
        File file = new File(((Context) provider.context).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    /**
     * The file gets the temporary name, so findCachedFile does not return it as written. Both
     * streams are closed here even on failure, and a failed copy leaves a partial file.
     */
    public File writeToCache(String url, InputStream inputStream, FileExtension cacheFormat) throws IOException {
        File file = new File(getCacheDir2(), cacheFileName(url, cacheFormat, true));
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                return file;
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    @Override // upstream.LoadCallback
    public void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released) {
        RtpLoadable loadable = (RtpLoadable) task;
    }

    /**
     * Before preparation the error is stored and loading is not retried. After preparation, a
     * socket timeout either releases the timed-out loader (data already buffered) or switches once
     * to TCP. A bind failure retries up to 3 times. Any other error becomes the playback error.
     */
    @Override // upstream.LoadCallback
    public RetryAction onLoadError(LoadTask task, IOException error, int errorCount) {
        RtpLoadable loadable = (RtpLoadable) task;
        boolean prepared = ((RtspPeriod) this.delegate).prepared;
        RetryAction action = TaskLoader.DONT_RETRY;
        if (!prepared) {
            ((RtspPeriod) this.delegate).preparationError = error;
        } else if (error.getCause() instanceof SocketTimeoutException) {
            if (((RtspPeriod) this.delegate).getBufferedPositionUs() != 0) {
                for (int i = 0; i < ((RtspPeriod) this.delegate).loaders.size(); i++) {
                    LoaderWrapper wrapper = (LoaderWrapper) ((RtspPeriod) this.delegate).loaders.get(i);
                    if (wrapper.loadInfo.loadable == loadable) {
                        wrapper.release();
                        return action;
                    }
                }
                return action;
            }

            // usingTcp is set at the end, so the switch to TCP happens at most once per period.
            if (!((RtspPeriod) this.delegate).usingTcp) {
                ((RtspPeriod) this.delegate).client.retryOverTcp();
                ChannelFactory channelFactory = new ChannelFactory(18);
                ArrayList newLoaders = new ArrayList(((RtspPeriod) this.delegate).loaders.size());
                ArrayList newSelected = new ArrayList(((RtspPeriod) this.delegate).selectedInfos.size());

                for (int i = 0; i < ((RtspPeriod) this.delegate).loaders.size(); i++) {
                    LoaderWrapper wrapper = (LoaderWrapper) ((RtspPeriod) this.delegate).loaders.get(i);
                    // Canceled wrappers stay in place, so every loader keeps its index and
                    // getTrackOutput lookups by id stay valid.
                    if (!wrapper.canceled) {
                        LoadInfo loadInfo = wrapper.loadInfo;
                        LoaderWrapper replacement = new LoaderWrapper((RtspPeriod) this.delegate, loadInfo.track, i,
                                channelFactory);
                        newLoaders.add(replacement);
                        replacement.startLoading();
                        if (((RtspPeriod) this.delegate).selectedInfos.contains(loadInfo)) {
                            newSelected.add(replacement.loadInfo);
                        }
                    } else {
                        newLoaders.add(wrapper);
                    }
                }

                // The copy is taken before the list is cleared so the replaced wrappers can still
                // be released. The period's lists are swapped before any release happens.
                FixedList oldLoaders = FixedList.copyOf(((RtspPeriod) this.delegate).loaders);
                ((RtspPeriod) this.delegate).loaders.clear();
                ((RtspPeriod) this.delegate).loaders.addAll(newLoaders);
                ((RtspPeriod) this.delegate).selectedInfos.clear();
                ((RtspPeriod) this.delegate).selectedInfos.addAll(newSelected);
                for (int i = 0; i < oldLoaders.size(); i++) {
                    ((LoaderWrapper) oldLoaders.get(i)).release();
                }
                ((RtspPeriod) this.delegate).usingTcp = true;
            }
        } else if (error.getCause() instanceof BindException) {
            // The count is compared before it is incremented, so counts 0, 1 and 2 retry and the
            // fourth bind failure stops.
            if (((RtspPeriod) this.delegate).bindRetryCount++ < 3) {
                action = TaskLoader.RETRY;
            }
        } else {
            ((RtspPeriod) this.delegate).playbackError = new PlaybackError(loadable.mediaTrack.uri.toString(), error);
        }
        return action;
    }

    @Override // upstream.LoadCallback
    public void onLoadProgress(LoadTask task, long elapsedMs, long durationMs) {
        RtpLoadable loadable = (RtpLoadable) task;
    }

    @Override
    public void possibleResultPoints(List list) {
    }

    /**
     * A null encoding lets the parser detect it from the stream. XML errors are rethrown as
     * ParseFailure.
     */
    @Override
    public Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) this.delegate).newPullParser();
            parser.setInput(inputStream, null);
            return (Manifest) new ManifestReader(uri.toString()).read(parser);
        } catch (XmlPullParserException e) {
            throw new ParseFailure(e);
        }
    }

    /**
     * Kinds not listed, including ones whose delegate is normally passed in, get an
     * ReedSolomonDecoder. Kind 21 throws if no parser factory can be created.
     */
    public LottieCache(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.delegate = new EAN13Writer();
                break;
            case 6:
                this.delegate = Presets.DEFAULT;
                break;
            case 10:
                this.delegate = new SparseArray();
                break;
            case 17:
                this.delegate = new HeaderBuilder();
                break;
            case 21:
                try {
                    this.delegate = XmlPullParserFactory.newInstance();
                    break;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            case 22:
                this.delegate = new ArrayDeque();
                break;
            case 26:
                this.delegate = new LoaderCache(7);
                break;
            default:
                this.delegate = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
                break;
        }
    }

    @Override
    public void postUpdate() {
        RtspPeriod period = (RtspPeriod) this.delegate;
        period.handler.post(new ShowToastRunnable(5, period));
    }

    /**
     * Each loader's index equals its track position, which getTrackOutput relies on. The listener
     * is told only after all loaders have started.
     */
    public void prepareTracks(SessionTiming timing, ReadOnlyList tracks) {
        for (int i = 0; i < tracks.size(); i++) {
            MediaTrack track = (MediaTrack) tracks.get(i);
            LoaderWrapper wrapper = new LoaderWrapper((RtspPeriod) this.delegate, track, i,
                    ((RtspPeriod) this.delegate).channelFactory);
            wrapper.startLoading();
            ((RtspPeriod) this.delegate).loaders.add(wrapper);
        }
        ((RtspPeriod) this.delegate).listener.onTimingRefreshed(timing);
    }

    public void releaseBuffer(ReusableBuffer buffer) {
        synchronized ((ArrayDeque) this.delegate) {
            // At most 10 buffers are kept; extra ones are dropped.
            if (((ArrayDeque) this.delegate).size() < 10) {
                ((ArrayDeque) this.delegate).offer(buffer);
            }
        }
    }

    /**
     * The timeout check must read the previous lastActiveTime before it is overwritten below.
     */
    public void sendSessionEvent(boolean flag, long timeMillis) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        if (tracker.prefs().isSessionTimedOut(timeMillis)) {
            tracker.prefs().newSessionFlag.set(true);
            ((MeasurementHost) tracker.host).lifecycle().reset();
        }
        tracker.prefs().lastActiveTime.set(timeMillis);
        if (tracker.prefs().newSessionFlag.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Does nothing while measurement is disabled. newSessionFlag then stays set, so a later call
     * starts the session.
     */
    public void startSession(long timeMillis) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        MeasurementHost host = (MeasurementHost) tracker.host;
        if (!host.isEnabled()) {
            return;
        }
        tracker.prefs().lastActiveTime.set(timeMillis);
        host.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        tracker.logger().info.logWith(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is in seconds: 1234567 ms gives 1234.
        long sessionId = timeMillis / 1000;
        tracker.events().setUserProperty(timeMillis, Long.valueOf(sessionId), "auto", "_sid");
        tracker.prefs().sessionId.set(sessionId);
        tracker.prefs().newSessionFlag.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        tracker.events().logEvent(timeMillis, bundle, "auto", "_s");
        String referrer = tracker.prefs().referrer.get();
        // The referrer event is sent only when a referrer is stored.
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("_ffr", referrer);
        tracker.events().logEvent(timeMillis, bundle2, "auto", "_ssr");
    }

    @Override
    public Object createComponents() {
        ArgumentHolder holder = (ArgumentHolder) this.delegate;
        return new ComponentGraph((Source) holder.first, (Source) holder.second, (Source) holder.third,
                (Source) holder.fourth, (GraphInput) holder.fifth, (GraphOutput) holder.sixth,
                (androidx.lifecycle.X_2) holder.seventh);
    }

    /**
     * Kind 25 loads from assets and kind 26 from the cache; every other kind loads by URI.
     */
    @Override
    public SourceLoader createFactory(LoaderRegistry registry) {
        switch (this.kind) {
            case 25:
                return new AssetLoader((AssetManager) this.delegate, 0, this);
            case 26:
                return new CachingLoader(1, (LoaderCache) this.delegate);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.delegate, uri);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoBuilders.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Decrypts in place and returns length. Each byte is XORed with the key stream, and the keys
     * are then updated with the plaintext byte, so those two steps cannot be reordered. A range
     * past the end of data throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int decryptData(byte[] data, int start, int length) throws ZipException {
        if (start < 0 || length < 0) {
            throw new ZipException("one of the input parameters were null in standard decrypt data");
        }

        int index = start;
        while (true) {
            int end = length + start;
            if (index >= end) {
                return length;
            }

            int value = data[index] & 255;
            ZipCryptoEngine engine = (ZipCryptoEngine) this.delegate;
            int decrypted = value ^ engine.decryptByte();
            engine.updateKeys((byte) (decrypted & 255));
            data[index] = (byte) decrypted;
            index++;
        }
    }

    @Override
    public ContentInfoWrapper createContentInfo() {
        return new ContentInfoWrapper(new TypedHolder(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoBuilders.setFlags((ContentInfo.Builder) this.delegate, flags);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoBuilders.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public void onDataReady(SeekTable seekTable) {
    }

    /**
     * id is the loader index; type is not used.
     */
    @Override
    public TrackSink getTrackOutput(int id, int type) {
        LoaderWrapper wrapper = (LoaderWrapper) ((RtspPeriod) this.delegate).loaders.get(id);
        wrapper.getClass();
        return wrapper.trackOutput;
    }

    public LottieCache(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The cause is optional; the message is always kept.
     */
    public void setError(String message, IOException cause) {
        IOException error;
        if (cause == null) {
            error = new IOException(message);
        } else {
            error = new IOException(message, cause);
        }
        ((RtspPeriod) this.delegate).preparationError = error;
    }

    /**
     * Every selected track must have a timing. Otherwise a playback error is set and no timing is
     * applied.
     */
    public void setTrackTimings(long startPositionUs, FixedList timings) {
        ArrayList trackUris = new ArrayList(timings.size());
        for (int i = 0; i < timings.size(); i++) {
            trackUris.add(((TrackTiming) timings.get(i)).uri);
        }

        for (int i = 0; i < RtspPeriod.selectedLoadInfos((RtspPeriod) this.delegate).size(); i++) {
            LoadInfo loadInfo = (LoadInfo) RtspPeriod.selectedLoadInfos((RtspPeriod) this.delegate).get(i);
            if (!trackUris.contains(loadInfo.getUri())) {
                String trackUri = String.valueOf(loadInfo.getUri());
                // The prefix text is exactly 40 characters, hence the capacity.
                String message = new StringBuilder(trackUri.length() + 40)
                        .append("Server did not provide timing for track ").append(trackUri).toString();
                ((RtspPeriod) this.delegate).playbackError = new PlaybackError(message);
                return;
            }
        }

        for (int i = 0; i < timings.size(); i++) {
            TrackTiming timing = (TrackTiming) timings.get(i);
            Uri uri = timing.uri;
            RtpLoadable loadable = null;
            for (int j = 0; j < ((RtspPeriod) this.delegate).loaders.size(); j++) {
                LoaderWrapper wrapper = (LoaderWrapper) ((RtspPeriod) this.delegate).loaders.get(j);
                // Only the first non-canceled loader with a matching URI receives the timing.
                if (!wrapper.canceled && wrapper.loadInfo.getUri().equals(uri)) {
                    loadable = wrapper.loadInfo.loadable;
                    break;
                }
            }
            if (loadable != null) {
                long rtpTimestamp = timing.rtpTimestamp;
                loadable.setTimestamp(rtpTimestamp);
                loadable.setSequenceNumber(timing.sequenceNumber);
                if (RtspPeriod.isSeekPending((RtspPeriod) this.delegate)) {
                    loadable.seekTo(startPositionUs, rtpTimestamp);
                }
            }
        }
        // C.TIME_UNSET is written once every matching loadable has seeked.
        if (RtspPeriod.isSeekPending((RtspPeriod) this.delegate)) {
            ((RtspPeriod) this.delegate).pendingSeekPositionUs = C.TIME_UNSET;
        }
    }

    /**
     * No core threads, no thread limit, and idle threads end after 60 s. The SynchronousQueue
     * holds no tasks, so each task goes straight to an idle thread or a new one.
     */
    public LottieCache(WorkerThreadFactory threadFactory) {
        this.kind = 29;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue(), threadFactory);
    }

    /**
     * The delegate is left null.
     */
    public LottieCache(int kind, boolean flag) {
        this.kind = kind;
    }

    public LottieCache(AnalyticsService service) {
        this.kind = 12;
        Guard.notNull(service);
        this.delegate = service;
    }

    public LottieCache(ClipData clipData, int source) {
        this.kind = 19;
        this.delegate = ContentInfoBuilders.create(clipData, source);
    }

    /**
     * Borrows a 64 KB buffer from the pool and returns it in finally, even on failure. The input
     * stream is not closed here. Failures return false.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        boolean success = false;
        InputStream inputStream = (InputStream) data;
        ArrayPool pool = (ArrayPool) this.delegate;
        OutputStream outputStream = null;
        byte[] buffer = pool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Failures are logged only when debug logging is on.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        return success;
    }

    /**
     * Names are trimmed and lowercased, so lookups ignore case. Repeated names keep every value in
     * the order added.
     */
    public void addHeader(String name, String value) {
        String normalizedName = Ascii.toLowerCase(name.trim());
        String trimmedValue = value.trim();
        HeaderBuilder builder = (HeaderBuilder) this.delegate;
        builder.getClass();
        EntryChecks.checkEntry(normalizedName, trimmedValue);
        MultiValueMap map = (MultiValueMap) builder.values;
        Collection collection = (Collection) map.get(normalizedName);
        if (collection == null) {
            collection = new ArrayList();
            map.put(normalizedName, collection);
        }
        collection.add(trimmedValue);
    }

    /**
     * Maps a list position to a preset with integer division. Example: position 10 gives 60 / 19 =
     * 3, position 18 gives 5. A setPreset failure is only printed; the stored preset and index are
     * still updated.
     */
    @Override
    public void applyPreset(int position) {
        EqualizerScreen screen = (EqualizerScreen) this.delegate;
        short preset = (short) ((position * 6) / 19);
        AudioSettings.currentPreset = preset;
        AudioSettings.state.preset = preset;
        try {
            screen.equalizer.setPreset(preset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        screen.presetIndex = position;
    }

    /**
     * The preview is paused and the beep stopped before the result is posted to the handler.
     */
    @Override
    public void barcodeResult(BarcodeResult result) {
        ((ScanManager) this.delegate).scanView.preview.pause();
        BeepController beeper = ((ScanManager) this.delegate).beeper;
        synchronized (beeper) {
            if (beeper.running) {
                beeper.stop();
            }
        }
        ((ScanManager) this.delegate).handler.post(new DispatchRunnable(this, 9, result));
    }

    /**
     * A UPC-A code is written as EAN-13 with a leading 0. Example: "123456789012" is encoded as
     * "0123456789012".
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                                 EnumMap hints) {
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        return ((EAN13Writer) this.delegate).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13,
                width, height, hints);
    }

    /**
     * Kind 13 throws when an app id is given, and records the bundle as an "_err" event. Other
     * kinds only log an error for an empty app id, and otherwise post the event to the worker
     * thread.
     */
    public void logEvent(String appId, String eventName, Bundle bundle) {
        switch (this.kind) {
            case 13:
                EventRecorder recorder = (EventRecorder) this.delegate;
                if (!TextUtils.isEmpty(appId)) {
                    ((MeasurementHost) recorder.host).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ((MeasurementHost) recorder.host).clock.getClass();
                recorder.record("auto", "_err", bundle, true, true, System.currentTimeMillis());
                break;
            default:
                if (TextUtils.isEmpty(appId)) {
                    MeasurementHost host = ((EventSink) this.delegate).measurement;
                    if (host != null) {
                        DiagnosticLog log = host.logger;
                        MeasurementHost.checkReady(log);
                        log.error.logWith(eventName, "AppId not known when logging event");
                    }
                } else {
                    ((EventSink) this.delegate).worker().post(new LogEventTask(this, appId, eventName, bundle));
                }
                break;
        }
    }

    /**
     * Insets equal to the last ones are ignored. The status bar background is drawn only when the
     * top inset is above 0, and the view skips drawing only if it has neither that nor a
     * background.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        if (!ObjectsCompat.equals(this.lastInsets, insets)) {
            this.lastInsets = insets;
            boolean drawBackground = insets.getTopInset() > 0;
            coordinatorLayout.setWillNotDraw(!drawBackground && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewCompatRegistry.viewMap;
                    if (ViewCompatBase.fitsSystemWindows(childAt)
                            && ((ChildParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }
}
