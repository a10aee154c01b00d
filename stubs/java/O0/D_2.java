// Stand-in (dead code only): a library internal under the name O0.D_2 that the code gives it, named only by
// roles that nothing creates (IdentityTransformation); it does no work.
package O0;

public class D_2 {
    public D_2(Object... args) {}
}
