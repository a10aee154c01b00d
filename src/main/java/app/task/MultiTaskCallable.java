/*
 * Runs one of several unrelated background jobs, chosen by kind, against the stored target, so one
 * Callable type can go to any executor. Kind 0 opens private shared preferences, and kind 1 trims
 * a JournalCache, rebuilding its journal when needed. Kind 2 wraps a ConfigSource's config, and
 * kind 3 checks a service worker and then throws. Any other kind renders a view to a Base64 JPEG
 * string.
 */
package app.task;

import cache.JournalCache;

import app.ads.ComponentChecks;
import app.ads.WorkerComponent;
import app.ads.ConfigSource;
import app.ads.ServiceHost;
import app.ads.ServiceBinder;
import app.ads.ServiceRequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.internal.measurement.C2_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Multiplexing {@link java.util.concurrent.Callable}: the {@code kind} tag selects which task
 * {@link #call()} runs on the captured {@code target}.
 */
public final class MultiTaskCallable implements Callable {
    public final int kind;
    /**
     * Not final and untyped; call casts it to the type its kind expects, so a mismatched pair
     * fails with ClassCastException.
     */
    public Object target;

    /**
     * Sets kind 2 but leaves target null, so target must be assigned before call runs.
     */
    public MultiTaskCallable() {
        this.kind = 2;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: return ((Context) target).getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
            case 1: {
                // Locking the cache serialises this maintenance with other code synchronized on
                // it; a null journalWriter skips all the work.
                synchronized ((JournalCache) target) {
                    if (((JournalCache) target).journalWriter != null) {
                        ((JournalCache) target).trimToSize();
                        if (((JournalCache) target).journalRebuildRequired()) {
                            ((JournalCache) target).rebuildJournal();
                            ((JournalCache) target).redundantOpCount = 0;
                        }
                    }
                }
                return null;
            }
            case 2: return new C2_2(((ConfigSource) target).config);
            case 3:
                ServiceBinder binder = (ServiceBinder) this.target;
                binder.service.ensureReady();
                WorkerComponent worker = binder.service.worker;
                ComponentChecks.checkInitialized(worker);
                worker.checkOnWorker();
                ((ServiceHost) worker.owner).getClass();
                // After the readiness checks this branch always throws and never returns normally.
                throw new IllegalStateException("Unexpected call on client side");
            default: {
                View view = (View) ((WeakReference) this.target).get();
                // Returns an empty string, not null, when the view has been collected or has no
                // size yet.
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    return "";
                }
                // RGB_565 uses 2 bytes per pixel and JPEG quality 10 compresses heavily; for
                // example, a 100 by 50 view yields a 100 by 50 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                view.draw(new Canvas(bitmap));
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream);
                // NO_WRAP makes the result one line with no line breaks.
                String encoded = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)");
                return encoded;
            }
        }
    }

    public MultiTaskCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the binder is stored; the request and name are ignored.
     */
    public MultiTaskCallable(ServiceBinder binder, ServiceRequest request, String name) {
        this(3, binder);
    }

    /**
     * The view is held weakly, so a pending task does not keep it alive.
     */
    public MultiTaskCallable(View view) {
        this(4, new WeakReference<>(view));
    }

}
