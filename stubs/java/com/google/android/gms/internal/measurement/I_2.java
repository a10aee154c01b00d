// Stand-in (dead code only): a library internal under the name com.google.android.gms.internal.measurement.I_2 that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package com.google.android.gms.internal.measurement;

public interface I_2 {
}
