// Stand-in (dead code only): a library internal under the name loader.RateLimiter that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package loader;

public class RateLimiter {
    public RateLimiter(Object... args) {}
}
