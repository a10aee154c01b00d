// Stand-in (dead code only): a library internal under the name kit.Kit that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package kit;

public class Kit {
    public Kit(Object... args) {}
}
