package playbilling;

import java.util.ArrayList;

/**
 * Stand-in for the Play Billing library's product details (the store is not part of this build):
 * product id and type, the subscription offers (null for one-time products) and the one-time
 * purchase offer. The stand-in store never returns any.
 */
public class ProductDetails {
    public final String productId;
    public final String productType;
    /** Subscription offers; null for a one-time product. */
    public final ArrayList offerDetails;
    private final OfferChoice oneTimeOffer;

    public ProductDetails(String productId, String productType, ArrayList offerDetails, OfferChoice oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.offerDetails = offerDetails;
        this.oneTimeOffer = oneTimeOffer;
    }

    /** The one-time purchase offer, or null for a subscription. */
    public OfferChoice getOneTimeOffer() {
        return oneTimeOffer;
    }
}
