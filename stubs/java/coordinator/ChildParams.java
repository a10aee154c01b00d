// Stand-in (dead code only): a library internal under the name coordinator.ChildParams that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package coordinator;

public class ChildParams extends androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams {
    public ChildParams() { super(0, 0); }
    public static Object behavior;
}
