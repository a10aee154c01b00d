// Stand-in (dead code only): a library internal under its shrunk name loader.RateLimiter, named only by
// roles that nothing creates (TypedHolder); it does no work.
package loader;

public class RateLimiter {
    public RateLimiter(Object... args) {}
}
