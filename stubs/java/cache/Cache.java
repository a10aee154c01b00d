// Stand-in (dead code only): a library internal under the name cache.Cache that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package cache;

public class Cache {
    public Cache(Object... args) {}
}
