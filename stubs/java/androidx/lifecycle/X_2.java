// Stand-in (dead code only): a library internal under the name androidx.lifecycle.X_2 that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package androidx.lifecycle;

public class X_2 {
    public X_2(Object... args) {}
}
