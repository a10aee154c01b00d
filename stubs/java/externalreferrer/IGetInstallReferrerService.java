// Stand-in (dead code only): a library internal under its shrunk name externalreferrer.IGetInstallReferrerService, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package externalreferrer;

public interface IGetInstallReferrerService extends android.os.IInterface {
}
