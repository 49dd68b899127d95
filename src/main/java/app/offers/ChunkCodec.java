package app.offers;

import app.search.PartnerDetailsViewModel;

/** The partner offer composables for Java callers passing the app's composer. */
public final class ChunkCodec {
    private ChunkCodec() {
    }

    /** The badge of a partner offer ({@link PartnerBadge#PartnerBadge}). */
    public static void renderBadge(PartnerDetailsViewModel details, float size, runtime.Composer composer, int changed) {
        PartnerBadge.PartnerBadge(details, size, composer.real, 0);
    }


    /** A partner offer's label in the packed colour {@code color} ({@link OfferLabels#OfferLabel}). */
    public static void renderLabel(androidx.compose.ui.Modifier modifier, long color, String label, w0.o_2 composer, int changed) {
        OfferLabels.OfferLabel(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, color, label, composer.real, 0);
    }

    /**
     * One partner offer tile of the search list: {@code offer} drawn as wide as the list's image
     * width, at its place in the list's filtered items (-1 when it is no longer listed).
     */
    public static void renderPartnerOffer(app.search.SearchListViewModel list, app.search.PartnerOfferData offer,
            app.dashboard.DashboardController controller, w0.o_2 composer, int changed) {
        Object width = list.imageWidth.getValue();
        float itemWidth = width instanceof Number ? ((Number) width).floatValue() : 0f;
        Object items = list.filteredItems.getValue();
        int position = items instanceof java.util.List ? ((java.util.List) items).indexOf(offer) : -1;
        app.ui.PartnerOfferItems.drawPartnerOffer(offer, itemWidth, position, composer, changed);
    }
}
