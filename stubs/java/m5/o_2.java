// Stand-in (dead code only): a library internal under the name m5.o_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package m5;

public class o_2 {
    public static Object UPC_EAN_EXTENSION;
    public static Object ORIENTATION;
    public static Object ERROR_CORRECTION_LEVEL;
    public static Object BYTE_SEGMENTS;
    public o_2(Object... args) {}
}
