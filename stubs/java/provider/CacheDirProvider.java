// Stand-in (dead code only): a library internal under the name provider.CacheDirProvider that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package provider;

public class CacheDirProvider {
    public CacheDirProvider(Object... args) {}
    public static Object context;
}
