/*
 * Immutable lane marking kind wrapped around one byte. valueOf returns a shared instance for bytes
 * 0 to 7 and a fresh one for any other byte, so == holds only between cached instances, while
 * equals and hashCode depend on the byte alone; toString adds a name only for cached values.
 */
package com.pellevio.datamodel.j2me.assistant;

public final class LaneLine {

    public static final byte NONE = 0;
    public static final byte DASHED_LONG = 1;
    public static final byte DASHED_SHORT = 6;
    public static final byte DASHED_SOLID = 5;
    public static final byte DOUBLE_SOLID = 2;
    public static final byte EDGE = 7;
    public static final byte SINGLE_SOLID = 3;
    public static final byte SOLID_DASHED = 4;
    /**
     * Indexed by line value: index 5 holds "DASHED_SOLID" because DASHED_SOLID is 5, so a new
     * constant needs its name at the matching index.
     */
    private static final String[] IDENTIFIERS = {
	        "NONE", "DASHED_LONG", "DOUBLE_SOLID",
	        "SINGLE_SOLID", "SOLID_DASHED", "DASHED_SOLID",
	        "DASHED_SHORT", "EDGE"
            };
    /**
     * Ordered by value so that CACHE[i] wraps byte i, which valueOf depends on; its length of 8
     * also bounds the IDENTIFIERS lookup in toString.
     */
    private static final LaneLine[] CACHE = {
            new LaneLine(NONE), new LaneLine(DASHED_LONG),
            new LaneLine(DOUBLE_SOLID), new LaneLine(SINGLE_SOLID),
            new LaneLine(SOLID_DASHED), new LaneLine(DASHED_SOLID),
            new LaneLine(DASHED_SHORT), new LaneLine(EDGE)
            };

    /**
     * Factory method. Returns the cached instance for known line values,
     * a new instance otherwise.
     * 
     * @param line The line value to use.
     * @return A LaneLine instance.
     */
    public static LaneLine valueOf(byte line) {
        // valueOf(3) returns the cached SINGLE_SOLID instance, while valueOf(-1) or valueOf(9)
        // builds a new object on each call; the lower bound keeps negative bytes from indexing the
        // array.
        return (line >= 0 && line < CACHE.length) ? CACHE[line] : new LaneLine(line);
    }

    private final byte line;

    private LaneLine(byte line) {
        this.line = line;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LaneLine) {
            LaneLine ll = (LaneLine) o;
            return this.line == ll.line;
        }
        return false;
    }

    public byte getLine() {
        return this.line;
    }

    @Override
    public int hashCode() {
        return this.line;
    }

    public boolean isDashedLong() {
        return this.line == DASHED_LONG;
    }

    public boolean isDashedShort() {
        return this.line == DASHED_SHORT;
    }

    public boolean isDashedSolid() {
        return this.line == DASHED_SOLID;
    }

    public boolean isDoubleSolid() {
        return this.line == DOUBLE_SOLID;
    }

    public boolean isNone() {
        return this.line == NONE;
    }

    public boolean isSingleSolid() {
        return this.line == SINGLE_SOLID;
    }

    public boolean isSolidDashed() {
        return this.line == SOLID_DASHED;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("LaneLine [line=");
        sb.append(this.line);
        if (this.line>=0 && this.line<CACHE.length) {
            sb.append(':');
            sb.append(IDENTIFIERS[this.line]);
        }
        return sb.append(']').toString();
    }
}
