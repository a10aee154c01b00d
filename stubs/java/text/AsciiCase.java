// Stand-in (dead code only): a library internal under the name text.AsciiCase that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package text;

public class AsciiCase {
    public AsciiCase(Object... args) {}
    public static <T> T toLower(Object... args) { return null; }
}
