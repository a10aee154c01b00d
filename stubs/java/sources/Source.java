// Stand-in (dead code only): a library internal under the name sources.Source that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package sources;

public class Source {
    public Source(Object... args) {}
}
