// Stand-in (dead code only): the Facebook SDK instrument-report ordering, named only by ComponentDispatcher
// (a role nothing creates): it orders reports by their natural order.
package anr;

import java.util.Comparator;

public class ReportOrdering implements Comparator<Object> {
    public ReportOrdering(Object... args) {}
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) { return ((Comparable<Object>) a).compareTo(b); }
}
