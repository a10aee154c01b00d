// Stand-in (dead code only): a library internal under its shrunk name cache.ResourceReference, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package cache;

public class ResourceReference {
    public ResourceReference(Object... args) {}
}
