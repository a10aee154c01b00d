// Stand-in (dead code only): a library internal under the name androidx.emoji2.text.l_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package androidx.emoji2.text;

public class l_2 {
    public l_2(Object... args) {}
    public static <T> T R(Object... args) { return null; }
    public static <T> T K(Object... args) { return null; }
}
