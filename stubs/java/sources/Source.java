// Stand-in (dead code only): a library internal under its shrunk name sources.Source, named only by
// roles that nothing creates (LottieCache); it does no work.
package sources;

public class Source {
    public Source(Object... args) {}
}
