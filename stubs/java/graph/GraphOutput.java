// Stand-in (dead code only): a library internal under its shrunk name graph.GraphOutput, named only by
// roles that nothing creates (LottieCache); it does no work.
package graph;

public class GraphOutput {
    public GraphOutput(Object... args) {}
}
