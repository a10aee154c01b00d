// Stand-in (dead code only): a library internal under the name equalizer.EqualizerScreen that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package equalizer;

public class EqualizerScreen {
    public EqualizerScreen(Object... args) {}
    public static Object presetIndex;
    public static dead.Any equalizer;
}
