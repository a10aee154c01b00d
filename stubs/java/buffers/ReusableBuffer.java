// Stand-in (dead code only): a library internal under the name buffers.ReusableBuffer that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package buffers;

public class ReusableBuffer {
    public ReusableBuffer(Object... args) {}
}
