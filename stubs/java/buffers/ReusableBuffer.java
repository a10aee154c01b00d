// Stand-in (dead code only): a library internal under its shrunk name buffers.ReusableBuffer, named only by
// roles that nothing creates (LottieCache); it does no work.
package buffers;

public class ReusableBuffer {
    public ReusableBuffer(Object... args) {}
}
