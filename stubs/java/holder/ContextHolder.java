// Stand-in (dead code only): a library internal under the name holder.ContextHolder that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package holder;

public class ContextHolder {
    public ContextHolder(Object... args) {}
}
