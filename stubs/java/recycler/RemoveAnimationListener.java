// Stand-in (dead code only): a library internal under its shrunk name recycler.RemoveAnimationListener, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class RemoveAnimationListener {
    public RemoveAnimationListener(Object... args) {}
}
