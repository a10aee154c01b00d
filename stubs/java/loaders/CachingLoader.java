// Stand-in (dead code only): a library internal under the name loaders.CachingLoader that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package loaders;

public class CachingLoader extends SourceLoader {
    public CachingLoader(Object... args) {}
}
