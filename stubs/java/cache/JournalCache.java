// Stand-in (dead code only): a library internal under the name cache.JournalCache that the code gives it, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package cache;

public class JournalCache {
    public JournalCache(Object... args) {}
    public static Object journalWriter;
    public static Object redundantOpCount;
    public static <T> T trimToSize(Object... args) { return null; }
    public static <T> T journalRebuildRequired(Object... args) { return null; }
    public static <T> T rebuildJournal(Object... args) { return null; }
}
