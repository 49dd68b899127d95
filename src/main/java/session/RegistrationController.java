package session;

/**
 * The registration session of the intro screens (marketing tour, registration): resumed each time
 * one of them is shown, so the time since the user first saw them can be told.
 */
public class RegistrationController {
    /** When the session was first resumed, 0 before that. */
    public long startedAt;
    /** When the session was last resumed. */
    public long resumedAt;
    public int resumeCount;

    public void resume() {
        long now = System.currentTimeMillis();
        if (startedAt == 0L) {
            startedAt = now;
        }
        resumedAt = now;
        resumeCount++;
    }
}
