// Stand-in (dead code only): a library internal under its shrunk name barcode.ChecksumFailure, named only by
// roles that nothing creates (LottieCache); it does no work.
package barcode;

public class ChecksumFailure extends Exception {
    public ChecksumFailure(Object... args) {}
    public static barcode.ChecksumFailure getInstance(Object... args) { return null; }
}
