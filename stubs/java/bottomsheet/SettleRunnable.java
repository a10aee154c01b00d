// Stand-in (dead code only): a library internal under the name bottomsheet.SettleRunnable that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package bottomsheet;

public class SettleRunnable {
    public SettleRunnable(Object... args) {}
    public static Object posted;
    public static com.google.android.material.bottomsheet.BottomSheetBehavior behavior;
    public static int targetState;
    public static <T> T settle(Object... args) { return null; }
    public static drag.DragHelper dragHelper;
}
