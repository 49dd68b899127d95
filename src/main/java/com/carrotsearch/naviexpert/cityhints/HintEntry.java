/*
 * Holds an automaton hint as raw UTF-8 bytes plus a rank, decodes the name only when asked, and
 * orders entries by rank first, then by bytes.
 */
package com.carrotsearch.naviexpert.cityhints;

final class HintEntry implements IHint, Comparable<HintEntry> {
    byte [] buffer;
    int length;
    int rank;

    public HintEntry(final String name, final int rank) {
        buffer = UTF8Utils.getUTF8(name);
        length = buffer.length;
        this.rank = rank;
    }

    public HintEntry(final byte [] buffer, final int length, final int rank) {
        this.rank = rank;
        this.buffer = buffer;
        this.length = length;
    }

    public HintPoint getHintPoint() {
        return null;
    }

    public String getName() {
        return UTF8Utils.getStringFromUTF8(buffer, 0, length);
    }

    /**
     * The rank is the digit value of a label byte, so label '3' gives 3.
     */
    public static int decodeRank(final int labelByte) {
        return labelByte - '0';
    }

    @Override
    public String toString() {
        return getName();
    }

    public int compareTo(final HintEntry o) {
        // The reversed difference puts higher ranks first: with this.rank 5 and o.rank 2 it gives
        // -3, so this entry sorts first.
        final int rankDiff = o.rank - rank; 
        if (rankDiff == 0) {
            return UTF8Utils.compareUTF8(buffer, length, o.buffer, o.length);
        } else {
            return rankDiff;
        }
    }
}
