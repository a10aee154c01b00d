// Stand-in (dead code only): ExoPlayer ExtractorOutput, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package extractor;

public interface OutputSink {
    void onDataReady(SeekTable seekTable);
    TrackSink getTrackOutput(int id, int type);
}
