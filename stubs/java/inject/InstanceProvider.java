// Stand-in (dead code only): a library internal under its shrunk name inject.InstanceProvider, named only by
// roles that nothing creates (RegistryHolder); it does no work.
package inject;

public class InstanceProvider {
    public InstanceProvider(Object... args) {}
}
