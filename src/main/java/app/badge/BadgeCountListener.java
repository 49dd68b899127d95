package app.badge;

/**
 * Receives the unread message count after the badge recomputes it, plus whether a new message
 * arrived since the last notification.
 */
public interface BadgeCountListener {
    void onCountChanged(int unreadCount, boolean newMessage);
}
