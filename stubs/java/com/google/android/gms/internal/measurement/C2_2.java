// Stand-in (dead code only): a library internal under its shrunk name com.google.android.gms.internal.measurement.C2_2, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package com.google.android.gms.internal.measurement;

public class C2_2 {
    public C2_2(Object... args) {}
}
