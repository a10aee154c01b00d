// Stand-in (dead code only): a library internal under the name graph.GraphOutput that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package graph;

public class GraphOutput {
    public GraphOutput(Object... args) {}
}
