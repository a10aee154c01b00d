// Stand-in (dead code only): a library internal under the name d2.L_2 that the code gives it, named only by
// app.player.controls.NullPlayerListener, which nothing creates; it does no work.
package d2;

public class L_2 {
}
