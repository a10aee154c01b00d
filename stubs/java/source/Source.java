// Stand-in (dead code only): ExoPlayer-DASH DashSegmentIndex, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package source;

public interface Source {
    long adjustPosition(long position);
    long adjustRange(long start, long end);
    long clampUs(long start, long end);
    long getNextPosition(long position);
    long getNextRange(long s, long e);
    long getFirstAvailable(long start, long end);
    long getNextAvailableTimeUs(long start, long end);
    track.Track getTrack(long index);
    long getFirstIndex();
}
