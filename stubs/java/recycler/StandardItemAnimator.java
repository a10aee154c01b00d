// Stand-in (dead code only): a library internal under its shrunk name recycler.StandardItemAnimator, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class StandardItemAnimator {
    public StandardItemAnimator(Object... args) {}
    public static java.util.ArrayList pendingRemovals;
    public static java.util.ArrayList pendingMoves;
    public static java.util.ArrayList pendingChanges;
    public static java.util.ArrayList pendingAdditions;
    public static long removeDuration;
    public static Object removeAnimations;
    public static Object movesList;
    public static Object changesList;
    public static Object additionsList;
    public static Object moveDuration;
    public static Object changeDuration;
}
