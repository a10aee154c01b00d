// Stand-in (dead code only): a library internal under the name app.ads.MeasurementHost that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package app.ads;

public class MeasurementHost {
    public MeasurementHost(Object... args) {}
    public static <T> T checkInitialized(Object... args) { return null; }
    public static AdsLogger logger;
    public static WorkerThread worker;
}
