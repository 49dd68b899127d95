/*
 * Checks how a WarningState holding three warning lists is built, compared and printed. copy takes
 * a mask whose bits choose which lists of the current state are kept, and the lists it does not
 * keep are replaced by the given ones. Equality and hash follow list contents rather than list
 * identity, so a state rebuilt from equal lists counts as no change.
 */
package app.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Warning lists shown to the driver: a partial update keeps the lists it does not replace. */
public class WarningStateTest {

    private final List<String> notifications = Arrays.asList("camera");
    private final List<String> confirmations = Arrays.asList("jam?");
    private final List<String> ranges = Arrays.asList("section");
    private final WarningState current = new WarningState(notifications, confirmations, ranges);

    @Test
    public void maskKeepsTheChosenListsAndTakesTheRest() {
        ArrayList<String> fresh = new ArrayList<>(Arrays.asList("police"));

        // Mask 2 | 4 = 6. By the asserts, bit 2 keeps the confirmations and bit 4 keeps the range
        // list, so both null arguments are ignored and fresh replaces the notifications.
        WarningState updated = WarningState.copy(current, fresh, null, null, 2 | 4);

        assertSame(fresh, updated.notifications);
        assertSame(confirmations, updated.confirmations);
        assertSame(ranges, updated.rangeNotifications);
    }

    @Test
    public void rebuiltEqualListsAreNoChange() {
        WarningState rebuilt = new WarningState(new ArrayList<>(notifications),
                new ArrayList<>(confirmations), new ArrayList<>(ranges));

        assertEquals(current, rebuilt);
        assertEquals(current.hashCode(), rebuilt.hashCode());
        // Mask 6 keeps the other two lists, so only the emptied notifications make the states
        // differ.
        assertNotEquals(current, WarningState.copy(current, new ArrayList<>(), null, null, 6));
    }

    @Test(expected = NullPointerException.class)
    public void missingListIsRefused() {
        // Mask 4 lacks bit 2, so copy would take the null confirmations; it throws instead.
        WarningState.copy(current, new ArrayList<>(), null, null, 4);
    }

    @Test
    public void summaryGivesCountsThenItems() {
        // Counts for the N, C and R lists come first, in that order, then each list's items.
        assertEquals("NW [N:1 C:1 R:1] N[[camera], ], C[[jam?], ], R[[section], ]", current.toString());
    }
}
