package billing;

/**
 * Stand-in for Play Billing's ProductDetails.PricingPhase (billing library not in this build): one
 * phase of a subscription offer's price (a free trial, an introductory price, the base price).
 */
public final class PricingPhase {
    /** The phase's price in micro-units of {@link #priceCurrencyCode} (1,000,000 = 1 unit). */
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String formattedPrice;
    /** The billing period as ISO 8601, e.g. "P1M". */
    public final String billingPeriod;

    public PricingPhase(long priceAmountMicros, String priceCurrencyCode, String formattedPrice, String billingPeriod) {
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
    }
}
