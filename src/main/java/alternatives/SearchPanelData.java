/*
 * Immutable value pairing an int panel size with a LatLngBounds2 box.
 */
package alternatives;

import app.geo.tiles.LatLngBounds2;

/*
Search panel state data class based on panel size and bounding box
 */
public final class SearchPanelData {
    public final int collapsedSearchPanelSize;
    public final LatLngBounds2 boundingBox;

    public SearchPanelData(int collapsedSearchPanelSize, LatLngBounds2 boundingBox) {
        this.collapsedSearchPanelSize = collapsedSearchPanelSize;
        this.boundingBox = boundingBox;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchPanelData)) {
            return false;
        } else {
            SearchPanelData that = (SearchPanelData)other;
            // The int is compared first, so a size mismatch returns before the box's equals runs.
            if (this.collapsedSearchPanelSize != that.collapsedSearchPanelSize) {
                return false;
            } else {
                // Dereferences this box, so a null boundingBox throws, while a null on the other
                // side simply compares unequal.
                return this.boundingBox.equals(that.boundingBox);
            }
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.collapsedSearchPanelSize);
        result = result * 31 + this.boundingBox.hashCode();
        return result;
    }

    public String toString() {
        // The text starts with "Data(", not the class name, so logs show instances as Data.
        return "Data(collapsedSearchPanelSize=" + this.collapsedSearchPanelSize + ", boundingBox=" + this.boundingBox + ")";
    }

}
