// Stand-in (dead code only): a library internal under the name audio.AudioLevels that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package audio;

public class AudioLevels {
    public short lastStrength;
    public AudioLevels(Object... args) {}
    public static short strength;
    public static audio.AudioLevels instance;
}
