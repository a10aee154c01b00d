// Stand-in (dead code only): a library internal under the name cache.ResourceReference that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package cache;

public class ResourceReference extends java.lang.ref.WeakReference<Object> {
    public ResourceReference(Object referent) { super(referent); }
}
