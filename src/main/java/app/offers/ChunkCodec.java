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
}
