// Stand-in (dead code only): a library internal under its shrunk name presets.Presets, named only by
// roles that nothing creates (LottieCache); it does no work.
package presets;

public class Presets {
    public Presets(Object... args) {}
    public static Object DEFAULT;
}
