// Stand-in (dead code only): a library internal under the name inject.InstanceProvider that the code gives it, named only by
// roles that nothing creates (RegistryHolder); it does no work.
package inject;

public class InstanceProvider {
    public InstanceProvider(Object... args) {}
}
