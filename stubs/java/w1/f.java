// Stand-in (dead code only): a library internal under the name w1.f that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package w1;

public class f {
    public static java.util.HashMap a;
    public f(Object... args) {}
    public static <T> T a(Object... args) throws org.json.JSONException { return null; }
}
