// Stand-in (dead code only): a library internal under its shrunk name ConfigFlags.uploadDelay, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package ConfigFlags;

public class uploadDelay {
    public uploadDelay(Object... args) {}
}
