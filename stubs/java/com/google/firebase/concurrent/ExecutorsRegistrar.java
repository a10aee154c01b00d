// Stand-in (dead code only): a library internal under the name com.google.firebase.concurrent.ExecutorsRegistrar that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public ExecutorsRegistrar(Object... args) {}
    public static components.LazyValue a;
    public static dead.Any b;
    public static dead.Any c;
}
