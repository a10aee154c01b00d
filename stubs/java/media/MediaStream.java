// Stand-in (dead code only): ExoPlayer SequenceableLoader, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package media;

public interface MediaStream {
    long getNextLoadPositionUs();
    boolean continueLoading(long positionUs);
    void reevaluateBuffer(long positionUs);
    long getBufferedPositionUs();
    boolean isReady();
}
