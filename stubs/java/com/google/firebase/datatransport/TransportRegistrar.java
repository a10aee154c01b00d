// Stand-in (dead code only): a library internal under the name com.google.firebase.datatransport.TransportRegistrar that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public TransportRegistrar(Object... args) {}
    public static <T> T c(Object... args) { return null; }
    public static <T> T b(Object... args) { return null; }
    public static <T> T a(Object... args) { return null; }
}
