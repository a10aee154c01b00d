// Stand-in (dead code only): a library internal under the name a3.q_2 that the code gives it, named only by
// app.player.controls.NullPlayerListener, which nothing creates; it does no work.
package a3;

public class q_2 {
}
