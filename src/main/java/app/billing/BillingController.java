package app.billing;

import java.util.List;

import playbilling.OfferChoice;

/**
 * The app's side of a purchase: the store client a purchase flow is launched on, the activity it
 * is shown over and the billing log; it picks the offer to buy and hands purchase results on.
 */
public class BillingController {
    /** The billing log ({@link remotelog.Logger2}). */
    public Object logger = new remotelog.Logger2();
    /** The store client purchase flows are launched on ({@link playbilling.BillingClient}). */
    public Object billingClient = new playbilling.BillingClient();
    /** The activity the purchase screen is shown over. */
    public Object activity;

    /**
     * The offer to buy among {@code offerDetails}: the one whose id or one of whose tags equals
     * {@code selectedOffer}; with no selection or no match, the first offer (the base plan); null
     * when there are no offers.
     */
    public OfferChoice chooseOffer(String selectedOffer, List offerDetails) {
        if (offerDetails == null || offerDetails.isEmpty()) {
            return null;
        }
        if (selectedOffer != null) {
            for (Object item : offerDetails) {
                OfferChoice offer = (OfferChoice) item;
                if (selectedOffer.equals(offer.offerId) || offer.offerTags.contains(selectedOffer)) {
                    return offer;
                }
            }
        }
        return (OfferChoice) offerDetails.get(0);
    }

    /** Hands the result of a purchase flow and its purchases to the app. */
    public void reportResult(BillingOutcome result, List purchases) {
        deliverPurchaseResult(result, purchases);
    }

    /** Receives purchase results; the store client overrides it. */
    public void deliverPurchaseResult(BillingOutcome result, List purchases) {
    }
}
