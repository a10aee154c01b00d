// Stand-in (dead code only): a library internal under the name barcode.CodeFormat that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package barcode;

public class CodeFormat {
    public CodeFormat(Object... args) {}
    public static Object UPC_A;
    public static Object EAN_13;
}
