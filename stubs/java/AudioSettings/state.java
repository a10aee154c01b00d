// Stand-in (dead code only): a library internal under the name AudioSettings.state that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package AudioSettings;

public class state {
    public state(Object... args) {}
}
