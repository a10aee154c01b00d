// Stand-in (dead code only): ExoPlayer Loader.Callback, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package loading;

public interface Loadable {
    void onLoadCompleted(Chunk chunk, long time, long duration);
    void onLoadCanceled(Chunk chunk, long time, long duration, boolean released);
    LoadAction onLoadError(Chunk chunk, java.io.IOException error, int errorCount);
}
