// Stand-in (dead code only): the player equalizer strength control, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package audio;

public interface Amplifier {
    void setStrength(int level);
}
