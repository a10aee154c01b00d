// Stand-in (dead code only): a library internal under its shrunk name holder.ContextHolder, named only by
// roles that nothing creates (TypedHolder); it does no work.
package holder;

public class ContextHolder {
    public ContextHolder(Object... args) {}
}
