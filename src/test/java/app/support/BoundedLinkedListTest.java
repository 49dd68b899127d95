package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

/** The bounded history of recent locations: it keeps the newest entries and drops the oldest. */
public class BoundedLinkedListTest {

    @Test
    public void oldestEntriesAreDroppedPastTheLimit() {
        BoundedLinkedList<Integer> recent = new BoundedLinkedList<>(3);

        recent.add(1);
        recent.add(2);
        recent.addAll(List.of(3, 4, 5));
        recent.addLast(6);

        assertEquals(List.of(4, 5, 6), recent);
    }

    @Test
    public void negativeLimitIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new BoundedLinkedList<Integer>(-1));
    }
}
