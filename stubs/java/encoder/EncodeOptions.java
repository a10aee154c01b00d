// Stand-in (dead code only): a library internal under its shrunk name encoder.EncodeOptions, named only by
// roles that nothing creates (LottieCache); it does no work.
package encoder;

public class EncodeOptions {
    public EncodeOptions(Object... args) {}
}
