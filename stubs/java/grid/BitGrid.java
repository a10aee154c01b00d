// Stand-in (dead code only): a library internal under its shrunk name grid.BitGrid, named only by
// roles that nothing creates (LottieCache); it does no work.
package grid;

public class BitGrid {
    public BitGrid(Object... args) {}
}
