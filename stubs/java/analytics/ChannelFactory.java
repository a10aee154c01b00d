// Stand-in (dead code only): a library internal under the name analytics.ChannelFactory that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class ChannelFactory {
    public ChannelFactory(Object... args) {}
}
