// Stand-in (dead code only): a library internal under the name recycler.ChangeInfo that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class ChangeInfo {
    public ChangeInfo(Object... args) {}
    public static androidx.recyclerview.widget.RecyclerView.ViewHolder oldHolder;
}
