package app.poi;

/**
 * One POI category of the server's category list: its id, display name and parent category id
 * (0 for a top-level category).
 */
public final class PoiCategory {
    public final int id;
    public final String category;
    public final int parentId;

    public PoiCategory(int id, String category, int parentId) {
        this.id = id;
        this.category = category;
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return "PoiCategory(id=" + id + ", category=" + category + ", parentId=" + parentId + ")";
    }
}
