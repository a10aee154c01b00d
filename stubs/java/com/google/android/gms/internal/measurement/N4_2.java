// Stand-in (dead code only): a library internal under the name com.google.android.gms.internal.measurement.N4_2 that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package com.google.android.gms.internal.measurement;

public class N4_2 {
    public N4_2(Object... args) {}
    public static <T> T ordinal(Object... args) { return null; }
}
