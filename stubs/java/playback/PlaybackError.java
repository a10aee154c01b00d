// Stand-in (dead code only): a library internal under the name playback.PlaybackError that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package playback;

public class PlaybackError {
    public PlaybackError(Object... args) {}
}
