package app.hints;

/**
 * The menu a badged entry belongs to; the entry shows its unread state on the menu's badge icon.
 */
public interface MenuItemModel {

    /** The icon that shows the unread state, or null while the menu has none. */
    BadgeIcon getBadgeIcon();
}
