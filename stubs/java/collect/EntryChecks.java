// Stand-in (dead code only): a library internal under the name collect.EntryChecks that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package collect;

public class EntryChecks {
    public EntryChecks(Object... args) {}
    public static <T> T checkEntry(Object... args) { return null; }
}
