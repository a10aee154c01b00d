// Stand-in (dead code only): a library internal under its shrunk name checks.Checks, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package checks;

public class Checks {
    public Checks(Object... args) {}
    public static <T> T checkNotNull(Object... args) { return null; }
}
