// Stand-in (dead code only): a library internal under the name loaders.SourceLoader that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package loaders;

public class SourceLoader {
    public SourceLoader(Object... args) {}
}
