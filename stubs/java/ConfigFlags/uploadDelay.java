// Stand-in (dead code only): a library internal under the name ConfigFlags.uploadDelay that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package ConfigFlags;

public class uploadDelay {
    public uploadDelay(Object... args) {}
}
