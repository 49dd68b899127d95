package app.parking;

import app.geo.tiles.ShortIdList;

/**
 * The parking payment information of the road a position is snapped to: the payment ids that
 * the road's entry in the tile's parking payment dictionary lists, or null when the tile has none.
 */
public final class RenderQueue {
    /** The payment ids of the road, or null. */
    public ShortIdList payments;

    public RenderQueue() {
    }
}
