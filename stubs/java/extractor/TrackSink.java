// Stand-in (dead code only): a library internal under its shrunk name extractor.TrackSink, named only by
// roles that nothing creates (LottieCache); it does no work.
package extractor;

public class TrackSink {
    public TrackSink(Object... args) {}
}
