// Stand-in (dead code only): a library internal under the name presets.Presets that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package presets;

public class Presets {
    public Presets(Object... args) {}
    public static Object DEFAULT;
}
