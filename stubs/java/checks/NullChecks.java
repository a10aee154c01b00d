// Stand-in (dead code only): a library internal under the name checks.NullChecks that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package checks;

public class NullChecks {
    public NullChecks(Object... args) {}
    public static <T> T checkNotNull(Object... args) { return null; }
}
