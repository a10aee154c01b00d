// Stand-in (dead code only): a library internal under its shrunk name analytics.ChannelFactory, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class ChannelFactory {
    public ChannelFactory(Object... args) {}
}
