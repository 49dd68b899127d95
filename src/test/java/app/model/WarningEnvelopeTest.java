/*
 * Checks that WarningEnvelope.fromWarnings computes a SHA-1 digest from the content of a warning
 * list. Two lists built from separate but equal warnings give equal digests, and moving one
 * warning's latitude changes the digest. warning() builds a warning with only a type and location,
 * empty attributes and no section control.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import geo.FixedCoordinate;

import org.junit.Test;

/** The SHA-1 version digest of a warning set, by which the app tells the server which set it holds. */
public class WarningEnvelopeTest {

    private static RouteWarning warning(int type, double lat) {
        // Longitude is fixed, so tests vary only type and latitude.
        return new RouteWarning(type, new FixedCoordinate(lat, 21.0), new RoadAlertInfo(), SectionControlAttributes.empty());
    }

    @Test
    public void digestFollowsTheWarningsNotTheInstances() {
        VersionDigest first = WarningEnvelope.fromWarnings(new WarningList(new RouteWarning[] {warning(1, 52.0)})).objectHash;
        VersionDigest same = WarningEnvelope.fromWarnings(new WarningList(new RouteWarning[] {warning(1, 52.0)})).objectHash;
        VersionDigest moved = WarningEnvelope.fromWarnings(new WarningList(new RouteWarning[] {warning(1, 52.5)})).objectHash;

        // SHA-1 always gives 20 bytes.
        assertEquals(20, first.sha1.length);
        // Separate instances with the same content give equal digests, so the hash depends on
        // values, not identity.
        assertEquals(first, same);
        // A 0.5 degree change in latitude gives a different digest.
        assertNotEquals(first, moved);
    }
}
