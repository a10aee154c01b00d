// Stand-in (dead code only): a library internal under the name F2.h0_2 that the code gives it, named only by
// app.player.controls.NullPlayerListener, which nothing creates; it does no work.
package F2;

public class h0_2 {
}
