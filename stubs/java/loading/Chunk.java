// Stand-in (dead code only): a library internal under the name loading.Chunk that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package loading;

public class Chunk {
    public Chunk(Object... args) {}
}
