// Stand-in (dead code only): a library internal under the name barcode.ChecksumFailure that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package barcode;

public class ChecksumFailure extends Exception {
    public ChecksumFailure(Object... args) {}
    public static barcode.ChecksumFailure getInstance(Object... args) { return null; }
}
