package model;

/**
 * The rewards table of the driving-stats screen as the server sends it: two highlighted rows, the
 * table's rows, a caption above and a footer below. Any row may be missing (null).
 */
public final class RawRewardsTable {
    public final RawRow firstRow;
    public final RawRow secondRow;
    public final RawRow[] rows;
    public final String caption;
    public final String footer;

    public RawRewardsTable(RawRow firstRow, RawRow secondRow, RawRow[] rows, String caption, String footer) {
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.rows = rows;
        this.caption = caption;
        this.footer = footer;
    }
}
