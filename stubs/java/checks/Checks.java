// Stand-in (dead code only): a library internal under the name checks.Checks that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package checks;

public class Checks {
    public Checks(Object... args) {}
    public static <T> T checkNotNull(Object... args) { return null; }
}
