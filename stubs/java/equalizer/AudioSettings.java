// Stand-in (dead code only): a library internal under the name equalizer.AudioSettings that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package equalizer;

public class AudioSettings {
    public AudioSettings(Object... args) {}
    public static Object currentPreset;
    public static dead.Any state;
}
