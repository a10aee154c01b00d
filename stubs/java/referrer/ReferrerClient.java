// Stand-in (dead code only): a library internal under the name referrer.ReferrerClient that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package referrer;

public class ReferrerClient {
    public ReferrerClient(Object... args) {}
    public static Object service;
    public static Object state;
}
