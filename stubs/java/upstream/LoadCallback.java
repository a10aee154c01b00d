// Stand-in (dead code only): ExoPlayer Loader.Callback, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package upstream;

public interface LoadCallback {
    void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released);
    RetryAction onLoadError(LoadTask task, java.io.IOException error, int errorCount);
    void onLoadProgress(LoadTask task, long elapsedMs, long durationMs);
}
