// Stand-in (dead code only): a library internal under the name com.google.android.gms.internal.measurement.K_2 that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package com.google.android.gms.internal.measurement;

public class K_2 implements I_2 {
    public K_2(Object... args) {}
}
