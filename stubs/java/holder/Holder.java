// Stand-in (dead code only): a library internal under its shrunk name holder.Holder, named only by
// roles that nothing creates (TypedHolder); it does no work.
package holder;

public class Holder {
    public Holder(Object... args) {}
    public static Object value;
}
