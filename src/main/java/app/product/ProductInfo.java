package app.product;

/**
 * The product a registration screen is about: its description text, shown in the screen's message
 * (with links made clickable).
 */
public final class ProductInfo {
    public final String product;

    public ProductInfo(String product) {
        this.product = product;
    }

    public String getProduct() {
        return product;
    }
}
