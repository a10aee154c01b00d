// Stand-in (dead code only): a library internal under the name AudioLevels.instance that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package AudioLevels;

public class instance {
    public instance(Object... args) {}
}
