// Stand-in (dead code only): a library internal under its shrunk name product.ProductInfo, named only by
// roles that nothing creates (TypedHolder); it does no work.
package product;

public class ProductInfo {
    public ProductInfo(Object... args) {}
    public static <T> T getApiVersion(Object... args) { return null; }
}
