// Stand-in (dead code only): a library internal under the name grid.BitGrid that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package grid;

public class BitGrid {
    public BitGrid(Object... args) {}
}
