// Stand-in (dead code only): a library internal under its shrunk name provider.CacheDirProvider, named only by
// roles that nothing creates (LottieCache); it does no work.
package provider;

public class CacheDirProvider {
    public CacheDirProvider(Object... args) {}
    public static Object context;
}
