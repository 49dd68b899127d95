package app.googleaccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the Google account worker thread started from the Google account settings screen
 * (MenuClickListener variant 3). The work it did talks to Google sign-in, which is not part of
 * this build, so the thread only records that it ran.
 */
public final class AccountThread extends Thread {
    private static final Logger LOG = LoggerFactory.getLogger(AccountThread.class);

    public AccountThread() {
        super("GoogleAccount");
    }

    @Override
    public void run() {
        LOG.info("Google account work requested; Google sign-in is not available in this build");
    }
}
