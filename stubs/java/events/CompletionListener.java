// Stand-in (dead code only): a library internal under the name events.CompletionListener that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package events;

public class CompletionListener {
    public CompletionListener(Object... args) {}
}
