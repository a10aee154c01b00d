// Stand-in (dead code only): a library internal under the name recycler.RemoveAnimationListener that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class RemoveAnimationListener extends android.animation.AnimatorListenerAdapter {
    public RemoveAnimationListener(Object... args) {}
}
