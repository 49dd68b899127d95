package app.hints;

/**
 * An icon that switches its drawable to show whether there is something unread.
 */
public interface BadgeIcon {

    /** Shows the drawable with resource id {@code iconRes}. */
    void setIcon(int iconRes);
}
