package app.session;

/** The user profile of a {@link Session}: the contest the user takes part in, if any. */
public class Profile {
    public ContestInfo contest;

    public Profile(ContestInfo contest) {
        this.contest = contest;
    }
}
