// Stand-in (dead code only): a library internal under the name track.Track that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package track;

public class Track {
    public Track(Object... args) {}
}
