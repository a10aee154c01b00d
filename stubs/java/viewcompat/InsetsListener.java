// Stand-in (dead code only): androidx OnApplyWindowInsetsListener, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package viewcompat;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(android.view.View view, WindowInsetsWrapper insets);
}
