package pricing;

import app.chunk.DataChunk;

import places.ParkingRules;

/**
 * The price information of a place (a data chunk): parking price rules under "parking_rules"
 * make its {@link #getContent content} a {@link Rules}; otherwise it has no content.
 */
public final class Info {
    public final DataChunk chunk;

    public Info(DataChunk chunk) {
        this.chunk = chunk;
    }

    public Content getContent() {
        if (chunk != null && chunk.containsKey("parking_rules")) {
            DataChunk rules = chunk.getChunk("parking_rules");
            if (rules != null) {
                return new Rules(new ParkingRules(rules));
            }
        }
        return null;
    }
}
