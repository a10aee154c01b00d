// Stand-in (dead code only): a library internal under its shrunk name app.ads.AdsLogger, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package app.ads;

public class AdsLogger {
    public AdsLogger(Object... args) {}
    public static dead.Any warn;
    public static dead.Any verbose;
}
