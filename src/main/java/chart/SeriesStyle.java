/*
 * Style for one chart series, with a fixed id, weight and empty color plus mutable lastUpdate and
 * selectedIndex.
 */
package chart;

import android.graphics.Color;

public final class SeriesStyle {
    public final int id;
    public long lastUpdate;
    public int selectedIndex;
    public final float weight;
    public final int emptyColor;

    /**
     * Copies all five fields, so the copy's mutable fields change independently of the source.
     */
    public SeriesStyle(SeriesStyle copy) {
        this.id = copy.id;
        this.lastUpdate = copy.lastUpdate;
        this.selectedIndex = copy.selectedIndex;
        this.weight = copy.weight;
        this.emptyColor = copy.emptyColor;
    }

    public SeriesStyle(float weight) {
        // New styles start with id 1, both mutable fields at -1 and a fully transparent empty
        // color.
        long defaultLastUpdate = -1L;
        int defaultSelectedIndex = -1;
        int transparentColor = Color.parseColor("#00000000");
        int defaultId = 1;
        this.id = defaultId;
        this.lastUpdate = defaultLastUpdate;
        this.selectedIndex = defaultSelectedIndex;
        this.weight = weight;
        this.emptyColor = transparentColor;
    }
}
