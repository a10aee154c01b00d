// Stand-in (dead code only): a library internal under the name beep.BeepController that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package beep;

public class BeepController {
    public BeepController(Object... args) {}
    public static boolean running;
    public static <T> T stop(Object... args) { return null; }
}
