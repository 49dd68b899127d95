package app.profiles;

/**
 * Entry point to the user's sharing profiles (the profiles other users shared with this one and
 * the ones this user shares); screens read them through {@link #repository}.
 */
public final class ProfileManager {
    public final ProfileRepository repository = new ProfileRepository();
}
