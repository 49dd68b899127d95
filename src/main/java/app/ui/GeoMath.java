package app.ui;

import app.search.SearchListViewModel;

/** Search list composables, for Java callers passing the app's composer. */
public final class GeoMath {
    private GeoMath() {
    }

    /** The empty state of a search list ({@link EmptyStates#SearchListEmptyState}). */
    public static void drawEmptyState(SearchListViewModel list, runtime.Composer composer, int changed) {
        EmptyStates.SearchListEmptyState(list, composer.real, 0);
    }


    /** An empty spacer, the content of a placeholder grid item. */
    public static void drawSpacer(int changed, w0.o_2 composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.ui.Modifier.Companion, composer.real, 0);
    }

    /** One partner offer tile of the search grid, {@code itemWidth} dp wide (app.ui.PartnerOfferItems). */
    public static void drawPartnerOffer(app.search.PartnerOfferData offer, float itemWidth, SearchListViewModel list, int position,
            runtime.Composer composer, int changed) {
        PartnerOfferItems.drawPartnerOffer(offer, itemWidth, position, composer, changed);
    }
}
