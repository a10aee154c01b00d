// Stand-in (dead code only): a library internal under the name galois.CorrectionException that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package galois;

public class CorrectionException extends Exception {
    public CorrectionException(Object... args) {}
}
