package billing;

/**
 * Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (billing library not in this
 * build): one way to buy a subscription, with its offer token and its price phases.
 */
public final class OfferDetails {
    public final String basePlanId;
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public OfferDetails(String basePlanId, String offerToken, PricingPhases pricingPhases) {
        this.basePlanId = basePlanId;
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
    }
}
