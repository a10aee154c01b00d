// Stand-in (dead code only): a library internal under the name U5.i_2 that the code gives it, named only by
// app.player.controls.NullPlayerListener, which nothing creates; it does no work.
package U5;

public class i_2 {
}
