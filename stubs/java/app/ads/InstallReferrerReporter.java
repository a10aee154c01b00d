// Stand-in (dead code only): a library internal under its shrunk name app.ads.InstallReferrerReporter, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package app.ads;

public class InstallReferrerReporter {
    public InstallReferrerReporter(Object... args) {}
    public static app.ads.MeasurementHost host;
}
