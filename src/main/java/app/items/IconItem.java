package app.items;

import android.graphics.drawable.Drawable;

/**
 * A row with a header of an icon and a label, and a secondary icon given by resource (0 for none),
 * above the common title and subtitle.
 */
public class IconItem extends EntryItem {
    public Drawable icon;
    public String label;
    public int iconResId;

    public IconItem() {
    }

    public IconItem(Drawable icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
