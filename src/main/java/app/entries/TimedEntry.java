package app.entries;

/**
 * A stored auth token with its lifetime: the token (empty or null when there is none), when it
 * was issued and for how long it is valid, both in seconds. CacheValidator.isExpired checks it.
 */
public final class TimedEntry {
    public final String token;
    /** When the token was issued, in seconds since the epoch. */
    public final long createdAtSeconds;
    /** How long the token is valid from its creation, in seconds. */
    public final long lifetimeSeconds;

    public TimedEntry(String token, long createdAtSeconds, long lifetimeSeconds) {
        this.token = token;
        this.createdAtSeconds = createdAtSeconds;
        this.lifetimeSeconds = lifetimeSeconds;
    }
}
