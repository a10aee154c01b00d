// Stand-in (dead code only): a library internal under its shrunk name track.Track, named only by
// roles that nothing creates (TypedHolder); it does no work.
package track;

public class Track {
    public Track(Object... args) {}
}
