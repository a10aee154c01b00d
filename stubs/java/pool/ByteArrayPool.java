// Stand-in (dead code only): a library internal under the name pool.ByteArrayPool that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package pool;

public class ByteArrayPool {
    public ByteArrayPool(Object... args) {}
    public static <T> T get(Object... args) { return null; }
    public static <T> T put(Object... args) { return null; }
}
