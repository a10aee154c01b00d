// Stand-in (dead code only): a library internal under the name com.google.firebase.abt.component.AbtRegistrar that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public AbtRegistrar(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
