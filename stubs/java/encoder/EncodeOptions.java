// Stand-in (dead code only): a library internal under the name encoder.EncodeOptions that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package encoder;

public class EncodeOptions {
    public EncodeOptions(Object... args) {}
}
