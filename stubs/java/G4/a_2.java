// Stand-in (dead code only): a library internal under the name G4.a_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package G4;

public class a_2 {
    public static int c;
    public static android.os.StrictMode.ThreadPolicy d;
    public a_2(Object... args) {}
}
