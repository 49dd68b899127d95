package app.items;

import android.graphics.drawable.Drawable;

/**
 * One statistics row: an optional icon, the label and the value shown on the right. The summary
 * header row is emphasized.
 */
public class StatsItem extends ChoiceItem {
    public boolean emphasized;

    public StatsItem(Drawable icon, String label, String value) {
        this.icon = icon;
        this.label = label;
        this.text = label;
        this.choiceLabel = value;
    }
}
