// Stand-in (dead code only): a library internal under its shrunk name galois.CorrectionException, named only by
// roles that nothing creates (LottieCache); it does no work.
package galois;

public class CorrectionException extends Exception {
    public CorrectionException(Object... args) {}
}
