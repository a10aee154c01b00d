// Stand-in (dead code only): a library internal under its shrunk name loaders.CachingLoader, named only by
// roles that nothing creates (LottieCache); it does no work.
package loaders;

public class CachingLoader extends SourceLoader {
    public CachingLoader(Object... args) {}
}
