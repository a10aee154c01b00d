// Stand-in (dead code only): a library internal under the name audio.AudioEffect that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package audio;

public class AudioEffect {
    public AudioEffect(Object... args) {}
    public static android.media.audiofx.BassBoost equalizer;
}
