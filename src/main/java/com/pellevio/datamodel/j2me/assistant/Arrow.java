package com.pellevio.datamodel.j2me.assistant;

/**
 * Used for representing junction arrows in Lane Assistant. The allowed and
 * suggested directions are bit masks built from the {@link Order} values.
 */
public class Arrow {

    /**
     * Each direction is a distinct single bit in the low 11 bits, so any set of directions
     * combines with | and tests with &; bit order does not follow the declaration order.
     */
    public interface Order {
        short NONE = (0);
        short STRAIGHT = (1 << 0);
        short BACK_RIGHT = (1 << 8);
        short MERGE_RIGHT = (1 << 1);
        short BACK_LEFT = (1 << 4);
        short RIGHT = (1 << 2);
        short SHARP_LEFT = (1 << 5);
        short LEFT = (1 << 6);
        short SLIGHT_RIGHT = (1 << 9);
        short MERGE_LEFT = (1 << 7);
        short SLIGHT_LEFT = (1 << 10);
        short SHARP_RIGHT = (1 << 3);
    }

    private final short allowed;
    private final short suggested;

    /**
     * A null argument is stored as 0, meaning no directions, so getters never need a null check.
     */
    public Arrow(Short allowed, Short suggested) {
        this.allowed = allowed == null ? 0 : allowed.shortValue();
        this.suggested = suggested == null ? 0 : suggested.shortValue();
    }

    /**
     * Returns allowed directions.
     * 
     * @return Allowed directions as a short (0 == no directions).
     */
    public short getAllowed() {
        return this.allowed;
    }

    /**
     * Returns suggested directions.
     * 
     * @return Suggested directions as a short (0 == no directions).
     */
    public short getSuggested() {
        return this.suggested;
    }

    @Override
    public String toString() {
        // Binary output shows which direction bits are set; leading zeros are dropped, so bit 0 is
        // the rightmost digit.
        return "Arrow [allowed=" + Integer.toBinaryString(this
                .getAllowed()) + "; suggested=" + Integer
                .toBinaryString(this.getSuggested()) + "]";
    }
}
