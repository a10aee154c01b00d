// Stand-in (dead code only): javax.inject.Provider under its shrunk name d6.a_2, as app.di.DoubleCheckProvider
// (referenced by nothing) implements it.
package d6;

public interface a_2 {
    Object get();
}
