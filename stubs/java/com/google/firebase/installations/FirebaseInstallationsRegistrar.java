// Stand-in (dead code only): a library internal under the name com.google.firebase.installations.FirebaseInstallationsRegistrar that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public FirebaseInstallationsRegistrar(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
