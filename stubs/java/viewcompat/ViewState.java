// Stand-in (dead code only): a library internal under the name viewcompat.ViewState that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package viewcompat;

public class ViewState {
    public ViewState(Object... args) {}
    public static java.util.WeakHashMap propertyAnimators;
}
