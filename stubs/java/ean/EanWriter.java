// Stand-in (dead code only): a library internal under the name ean.EanWriter that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package ean;

public class EanWriter {
    public EanWriter(Object... args) {}
    public static <T> T encodeBarcode(Object... args) { return null; }
}
