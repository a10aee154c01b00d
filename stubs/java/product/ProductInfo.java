// Stand-in (dead code only): a library internal under the name product.ProductInfo that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package product;

public class ProductInfo {
    public ProductInfo(Object... args) {}
    public static <T> T getApiVersion(Object... args) { return null; }
}
