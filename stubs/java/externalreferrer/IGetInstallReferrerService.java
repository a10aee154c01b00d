// Stand-in (dead code only): a library internal under the name externalreferrer.IGetInstallReferrerService that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package externalreferrer;

public interface IGetInstallReferrerService extends android.os.IInterface {
}
