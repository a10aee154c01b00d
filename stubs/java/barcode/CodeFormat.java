// Stand-in (dead code only): a library internal under its shrunk name barcode.CodeFormat, named only by
// roles that nothing creates (LottieCache); it does no work.
package barcode;

public class CodeFormat {
    public CodeFormat(Object... args) {}
    public static Object UPC_A;
    public static Object EAN_13;
}
