/*
 * Tests of AuthTokenData.getActiveToken, using tokens whose expiry is set relative to the current
 * time. assertSame checks that the very token object handed in comes back, not an equal copy.
 */
package app.auth.token;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Which of the two account tokens a request carries: the primary until it lapses, then a later backup. */
public class AuthTokenDataTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3_600_000L;

    private static JwtToken expiringIn(long ms) {
        // The expiry is an absolute epoch time in ms, now + ms, so a negative ms gives a token
        // that has already expired; the token text just has to differ between tokens.
        return new JwtToken("t" + ms, System.currentTimeMillis() + ms);
    }

    @Test
    public void validPrimaryIsUsed() {
        JwtToken primary = expiringIn(HOUR);
        AuthTokenData data = new AuthTokenData(primary, expiringIn(2 * HOUR), "c");

        assertSame(primary, data.getActiveToken());
    }

    @Test
    public void lapsedPrimaryGivesWayToLaterBackup() {
        JwtToken backup = expiringIn(HOUR);

        assertSame(backup, new AuthTokenData(expiringIn(-HOUR), backup, "c").getActiveToken());
        assertSame(backup, new AuthTokenData(null, backup, "c").getActiveToken());
    }

    @Test
    public void primaryWithinThirtySecondsOfExpiryCountsAsLapsed() {
        JwtToken backup = expiringIn(HOUR);

        // Ten seconds left is inside the thirty-second margin, so the backup, valid for an hour,
        // is chosen.
        assertSame(backup, new AuthTokenData(expiringIn(10_000), backup, "c").getActiveToken());
    }

    @Test
    public void primaryStaysWhenBackupIsNoBetter() {
        JwtToken primary = expiringIn(-HOUR);

        // The backup expired two hours ago, earlier than the primary's one hour ago, so it is no
        // better and the primary stays.
        assertSame(primary, new AuthTokenData(primary, expiringIn(-2 * HOUR), "c").getActiveToken());
        assertSame(primary, new AuthTokenData(primary, null, "c").getActiveToken());
    }
}
