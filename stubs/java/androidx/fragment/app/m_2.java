// Stand-in (dead code only): a library internal under the name androidx.fragment.app.m_2 that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package androidx.fragment.app;

public class m_2 {
    public m_2(Object... args) {}
    public static android.content.DialogInterface r0;
    public static android.content.DialogInterface.OnDismissListener j0;
}
