// Stand-in (dead code only): a library internal under its shrunk name loading.LoadAction, named only by
// roles that nothing creates (TypedHolder); it does no work.
package loading;

public class LoadAction {
    public LoadAction(Object... args) {}
}
