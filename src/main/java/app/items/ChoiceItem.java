package app.items;

import android.view.View;

import app.ui.ViewLongClickAction;

/**
 * An icon row that shows a chosen value (in the selected or unselected color), a badge when it
 * has actions, and the actions run on click or long click.
 */
public class ChoiceItem extends IconItem {
    public String choiceLabel;
    public boolean selected;
    public boolean badgeVisible;
    public View.OnClickListener clickAction;
    public ViewLongClickAction longClickAction;

    public ChoiceItem() {
    }
}
