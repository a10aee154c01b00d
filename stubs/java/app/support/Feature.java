// Stand-in (dead code only): a library internal under the name app.support.Feature that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package app.support;

public class Feature {
    public Feature(Object... args) {}
    public static Object CrashShield;
    public static Object ThreadCheck;
    public static Object CrashReport;
    public static Object ErrorReport;
    public static Object AnrReport;
}
