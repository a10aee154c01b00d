// Stand-in (dead code only): a library internal under the name correction.ErrorCorrector that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package correction;

public class ErrorCorrector {
    public ErrorCorrector(Object... args) {}
    public static <T> T decode(Object... args) throws galois.CorrectionException { return null; }
}
