package X4;

/**
 * Details of one purchasable offer as the offer details screen shows them (OfferDetailsAssignLambda,
 * even cases): the product id, its title and its price as formatted by the store. The name is the
 * obfuscated one its callers use. Billing is not available in this build: offers answer "unpaid".
 */
public final class p_2 {
    public final String productId;
    public final String title;
    public final String formattedPrice;

    public p_2(String productId, String title, String formattedPrice) {
        this.productId = productId;
        this.title = title;
        this.formattedPrice = formattedPrice;
    }

    @Override
    public String toString() {
        return "Offer(" + productId + ", " + title + ", " + formattedPrice + ")";
    }
}
