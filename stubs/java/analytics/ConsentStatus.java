// Stand-in (dead code only): a library internal under the name analytics.ConsentStatus that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package analytics;

public class ConsentStatus {
    public ConsentStatus(Object... args) {}
    public static analytics.ConsentStatus TCF;
    public static analytics.ConsentStatus API;
    public static analytics.ConsentStatus MANIFEST;
    public static analytics.ConsentStatus INITIALIZATION;
    public static analytics.ConsentStatus UNSET;
    public static char encode(Object... args) { return '0'; }
}
