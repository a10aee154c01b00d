// Stand-in (dead code only): a library internal under the name parsing.ParseFailure that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package parsing;

public class ParseFailure extends java.io.IOException {
    public ParseFailure(Object... args) {}
}
