// Stand-in (dead code only): a library internal under the name priority.PriorityMapping that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package priority;

public class PriorityMapping {
    public PriorityMapping(Object... args) {}
    public static <T> T fromValue(Object... args) { return null; }
}
