package playbilling;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Billing library's offer of a product (the store is not part of this
 * build): the offer id, the token a purchase flow is started with, and the offer's tags.
 */
public class OfferChoice {
    public final String offerId;
    public final String offerToken;
    public final List<String> offerTags;

    public OfferChoice(String offerId, String offerToken, List<String> offerTags) {
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.offerTags = offerTags == null ? Collections.<String>emptyList() : offerTags;
    }

    @Override
    public String toString() {
        return "OfferChoice(offerId=" + offerId + ", offerToken=" + offerToken + ", offerTags=" + offerTags + ")";
    }
}
