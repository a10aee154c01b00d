// Stand-in (dead code only): a library internal under its shrunk name scheduling.Durations, named only by
// roles that nothing creates (TypedHolder); it does no work.
package scheduling;

public class Durations {
    public Durations(Object... args) {}
    public static Object DEFAULT;
}
