// Stand-in (dead code only): a library internal under the name headers.HeaderBuilder that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package headers;

public class HeaderBuilder {
    public HeaderBuilder(Object... args) {}
    public static Object values;
}
