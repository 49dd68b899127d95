package app.favourites;

import badges.AbstractBadge;

/**
 * A failed favourites operation: the message to show the user (may be empty) and the error that
 * caused it. The message is also the badge's state.
 */
public final class FavouriteErrorEvent extends AbstractBadge {
    public final String message;
    public final Throwable error;

    public FavouriteErrorEvent(String message, Throwable error) {
        super(message);
        this.message = message;
        this.error = error;
    }
}
