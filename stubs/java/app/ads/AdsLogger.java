// Stand-in (dead code only): a library internal under the name app.ads.AdsLogger that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package app.ads;

public class AdsLogger {
    public AdsLogger(Object... args) {}
    public static dead.Any warn;
    public static dead.Any verbose;
}
