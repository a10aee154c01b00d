// Stand-in (dead code only): a library internal under the name externalreferrer.InstallReferrerServiceProxy that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package externalreferrer;

public class InstallReferrerServiceProxy implements IGetInstallReferrerService {
    public android.os.IBinder asBinder() { return null; }
    public InstallReferrerServiceProxy(Object... args) {}
}
