package app.poi;

/**
 * One POI category in the category tree ({@link PoiGrid}): its id, its name and the category it
 * belongs to (null at the top level). Cells are compared by identity.
 */
public final class PoiCell {
    public final int id;
    public final String name;
    public final PoiCell parent;

    public PoiCell(int id, String name, PoiCell parent) {
        this.id = id;
        this.name = name;
        this.parent = parent;
    }

    @Override
    public String toString() {
        return "PoiCell(" + id + ", " + name + ")";
    }
}
