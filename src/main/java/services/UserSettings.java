package services;

/** The user's settings the map screen reads: night mode and the profile. */
public class UserSettings {
    public final NightMode nightMode = new NightMode();
    public final UserProfile profile = new UserProfile();
}
