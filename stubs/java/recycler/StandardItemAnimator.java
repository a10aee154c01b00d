// Stand-in (dead code only): a library internal under the name recycler.StandardItemAnimator that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class StandardItemAnimator extends ItemAnimatorBase {
    public static java.util.ArrayList pendingRemovals;
    public static java.util.ArrayList pendingMoves;
    public static java.util.ArrayList pendingChanges;
    public static java.util.ArrayList pendingAdditions;
    public static long removeDuration;
    public static java.util.ArrayList removeAnimations;
    public static java.util.ArrayList movesList;
    public static java.util.ArrayList changesList;
    public static java.util.ArrayList additionsList;
    public static long moveDuration;
    public static long changeDuration;
}
