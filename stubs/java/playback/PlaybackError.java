// Stand-in (dead code only): a library internal under its shrunk name playback.PlaybackError, named only by
// roles that nothing creates (LottieCache); it does no work.
package playback;

public class PlaybackError {
    public PlaybackError(Object... args) {}
}
