// Stand-in (dead code only): a library internal under its shrunk name coordinator.ChildParams, named only by
// roles that nothing creates (LottieCache); it does no work.
package coordinator;

public class ChildParams extends androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams {
    public ChildParams() { super(0, 0); }
    public static Object behavior;
}
