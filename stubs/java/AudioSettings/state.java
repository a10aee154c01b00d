// Stand-in (dead code only): a library internal under its shrunk name AudioSettings.state, named only by
// roles that nothing creates (LottieCache); it does no work.
package AudioSettings;

public class state {
    public state(Object... args) {}
}
