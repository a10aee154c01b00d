// Stand-in (dead code only): a library internal under its shrunk name androidx.lifecycle.X_2, named only by
// roles that nothing creates (TypedHolder); it does no work.
package androidx.lifecycle;

public class X_2 {
    public X_2(Object... args) {}
}
