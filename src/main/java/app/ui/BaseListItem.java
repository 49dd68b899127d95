/*
 * Base for list rows; each row's ListItemType is fixed at construction.
 */
package app.ui;

public abstract class BaseListItem {
    public final ListItemType type;

    public BaseListItem(ListItemType type) {
        this.type = type;
    }
}
