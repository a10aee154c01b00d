// Stand-in (dead code only): a library internal under its shrunk name cache.Cache, named only by
// roles that nothing creates (TypedHolder); it does no work.
package cache;

public class Cache {
    public Cache(Object... args) {}
}
