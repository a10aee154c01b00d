// Stand-in (dead code only): a library internal under the name zipengine.ZipCipherEngine that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package zipengine;

public class ZipCipherEngine {
    public ZipCipherEngine(Object... args) {}
    public static int nextKeyByte(Object... args) { return 0; }
    public static <T> T updateKeys(Object... args) { return null; }
}
