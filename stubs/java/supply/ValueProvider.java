// Stand-in (dead code only): a Firebase component factory, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package supply;

public interface ValueProvider {
    Object createComponents();
}
