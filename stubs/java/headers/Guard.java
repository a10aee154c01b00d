// Stand-in (dead code only): a library internal under the name headers.Guard that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package headers;

public class Guard {
    public Guard(Object... args) {}
    public static <T> T notNull(Object... args) { return null; }
}
