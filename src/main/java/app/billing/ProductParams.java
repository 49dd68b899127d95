package app.billing;

/** One product of a purchase flow: its store details and the offer chosen for it (null for none). */
public final class ProductParams {
    public final ProductDetailsJson details;
    public final String offerToken;

    public ProductParams(ProductDetailsJson details, String offerToken) {
        this.details = details;
        this.offerToken = offerToken;
    }
}
