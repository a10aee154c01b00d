// Stand-in (dead code only): a library internal under the name recycler.ItemHolder that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class ItemHolder {
    public ItemHolder(Object... args) {}
    public static android.view.View itemView;
}
