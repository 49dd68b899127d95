package app.partner;

import androidx.compose.ui.Modifier;

import app.search.PartnerOfferData;
import app.search.SearchListViewModel;

/** Partner offer tiles and cards ({@link PartnerOfferCards}), for Java callers passing the app's composer. */
public final class PartnerOfferViews {
    private PartnerOfferViews() {
    }

    /** The tile of the offer at {@code index} ({@link PartnerOfferCards#OfferTile}). */
    public static void offerTile(Modifier modifier, long color, PartnerOfferData offer, int index,
            runtime.Composer composer, int changed) {
        PartnerOfferCards.OfferTile(modifier, color, offer, index, composer.real, 0);
    }

    /**
     * The card of the offer at {@code index} in the search list, {@code width} dp wide
     * ({@link PartnerOfferCards#OfferCard}).
     */
    public static void offerCard(PartnerOfferData offer, float width, SearchListViewModel viewModel, int index,
            runtime.Composer composer, int changed) {
        PartnerOfferCards.OfferCard(offer, width, index, composer.real, 0);
    }
}
