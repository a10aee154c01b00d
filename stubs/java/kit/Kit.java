// Stand-in (dead code only): a library internal under its shrunk name kit.Kit, named only by
// roles that nothing creates (TypedHolder); it does no work.
package kit;

public class Kit {
    public Kit(Object... args) {}
}
