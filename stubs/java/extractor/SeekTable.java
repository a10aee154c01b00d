// Stand-in (dead code only): a library internal under the name extractor.SeekTable that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package extractor;

public class SeekTable {
    public SeekTable(Object... args) {}
}
