package app.session;

/** The driving contest a user's {@link Profile} is enrolled in, identified by its id. */
public class ContestInfo {
    public final long id;

    public ContestInfo(long id) {
        this.id = id;
    }
}
