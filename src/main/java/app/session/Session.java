package app.session;

/** A logged-in account session: the user's {@link Profile}, null until it has been loaded. */
public class Session {
    public Profile profile;

    public Session(Profile profile) {
        this.profile = profile;
    }
}
