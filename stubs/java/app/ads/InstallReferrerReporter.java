// Stand-in (dead code only): a library internal under the name app.ads.InstallReferrerReporter that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package app.ads;

public class InstallReferrerReporter {
    public InstallReferrerReporter(Object... args) {}
    public static app.ads.MeasurementHost host;
}
