// Stand-in (dead code only): a library internal under the name androidx.emoji2.text.c that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package androidx.emoji2.text;

public class c {
    public c(Object... args) {}
    public static dead.Any A(Object... args) { return null; }
}
