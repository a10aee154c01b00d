// Stand-in (dead code only): a library internal under the name androidx.fragment.app.e_2 that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package androidx.fragment.app;

public class e_2 {
    public e_2(Object... args) {}
    public static android.view.View b;
    public static android.view.ViewGroup a;
    public static dead.Any c;
}
