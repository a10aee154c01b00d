// Stand-in (dead code only): the player equalizer preset listener, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package equalizer;

public interface PresetListener {
    void onDestroy();
    void applyPreset(int position);
}
