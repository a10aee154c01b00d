// Stand-in (dead code only): a library internal under the name com.google.android.gms.internal.measurement.C2_2 that the code gives it, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package com.google.android.gms.internal.measurement;

public class C2_2 {
    public C2_2(Object... args) {}
}
