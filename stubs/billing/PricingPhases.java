package billing;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetails.PricingPhases (billing library not in this build):
 * the price phases of one subscription offer, in the order they apply.
 */
public final class PricingPhases {
    public final List<PricingPhase> pricingPhaseList;

    public PricingPhases(List<PricingPhase> pricingPhaseList) {
        this.pricingPhaseList = Collections.unmodifiableList(pricingPhaseList);
    }
}
