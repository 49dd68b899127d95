package app.media;

/**
 * The app's wall-clock source (a singleton in the Koin graph). CacheValidator holds one as its
 * time source for checking how long an auth token stays valid.
 */
public final class KeyValueStore {

    /** The current time in milliseconds since the epoch. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
