package app.profiles;

/**
 * Holds the sharing profiles last received from the server in {@link #cache}.
 */
public final class ProfileRepository {
    public final ProfileCache cache = new ProfileCache();
}
