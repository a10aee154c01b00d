// Stand-in (dead code only): a library internal under its shrunk name recycler.MoveInfo, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class MoveInfo {
    public MoveInfo(Object... args) {}
    public static Object holder;
}
