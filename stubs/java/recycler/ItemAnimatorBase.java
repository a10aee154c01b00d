// Stand-in (dead code only): a library internal under the name recycler.ItemAnimatorBase that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class ItemAnimatorBase extends androidx.recyclerview.widget.DefaultItemAnimator {
}
