// Stand-in (dead code only): a library internal under its shrunk name AudioLevels.instance, named only by
// roles that nothing creates (TypedHolder); it does no work.
package AudioLevels;

public class instance {
    public instance(Object... args) {}
}
