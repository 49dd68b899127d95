/*
 * Tracks a position in the NotificationDefaults zoom tables and the matching value from
 * zoomValues. updateIndex either stores a plain index, stores an override index in boxedIndex, or
 * clears the override and rereads the value at the stored plain index.
 */
package app.map;

import camera.NotificationDefaults;

public final class IndexedValueHolder {
    public int index;
    public Integer boxedIndex;
    public double value;

    public final void updateIndex(Integer num, boolean override) {
        float[] floatTable = NotificationDefaults.zoomLevels;
        double[] doubleTable = NotificationDefaults.zoomValues;

        // the float table entry is only read, its value is not used
        if (!override && num != null) {
            int idx = num;
            this.index = idx;
            this.value = doubleTable[idx];
            float scale = floatTable[idx];
            return;
        }

        // With override, the plain index is kept and num goes into boxedIndex instead.
        if (num != null) {
            this.boxedIndex = num;
            this.value = doubleTable[num.intValue()];
            float scale = floatTable[num.intValue()];
            return;
        }

        // A null num clears the override and falls back to the last plain index, which is 0 if
        // none was set.
        this.boxedIndex = null;
        int idx = this.index;
        this.value = doubleTable[idx];
        float scale = floatTable[idx];
    }
}
