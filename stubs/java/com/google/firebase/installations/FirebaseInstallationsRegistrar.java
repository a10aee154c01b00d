// Stand-in (dead code only): a library internal under its shrunk name com.google.firebase.installations.FirebaseInstallationsRegistrar, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public FirebaseInstallationsRegistrar(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
