// Stand-in (dead code only): a library internal under its shrunk name text.AsciiCase, named only by
// roles that nothing creates (LottieCache); it does no work.
package text;

public class AsciiCase {
    public AsciiCase(Object... args) {}
    public static <T> T toLower(Object... args) { return null; }
}
