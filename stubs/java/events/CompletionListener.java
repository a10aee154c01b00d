// Stand-in (dead code only): a library internal under its shrunk name events.CompletionListener, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package events;

public class CompletionListener {
    public CompletionListener(Object... args) {}
}
