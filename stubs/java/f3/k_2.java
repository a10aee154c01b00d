// Stand-in (dead code only): a library internal under the name f3.k_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package f3;

public class k_2 {
    public static android.graphics.SurfaceTexture t;
    public static android.view.Surface u;
    public static Object b;
    public k_2(Object... args) {}
}
