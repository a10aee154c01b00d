// Stand-in (dead code only): a library internal under its shrunk name loaders.SourceLoader, named only by
// roles that nothing creates (LottieCache); it does no work.
package loaders;

public class SourceLoader {
    public SourceLoader(Object... args) {}
}
