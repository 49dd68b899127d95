/*
 * Checks that an InspectionReminder written to a DataChunk reads back equal. It also checks that a
 * chunk whose reminder period code matches no StatsPeriod is refused with
 * IllegalArgumentException.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.chunk.DataChunk;

import java.util.Date;

import org.junit.Test;

/** A vehicle's inspection reminder as exchanged with the server: it reads back whole, and an unknown period is refused. */
public class InspectionReminderTest {

    @Test
    public void reminderReadsBackFromItsChunk() {
        InspectionReminder reminder = new InspectionReminder(new Date(1_700_000_000_000L), StatsPeriod.WEEK, 2,
                true, false, true);

        DataChunk chunk = reminder.toDataChunk();

        // StatsPeriod.WEEK is stored as the number 1, not by its name.
        assertEquals(1, chunk.getInt("remind.before.unit"));
        assertEquals(reminder, new InspectionReminder(chunk));
    }

    @Test
    public void unknownReminderPeriodIsRefused() {
        DataChunk chunk = new InspectionReminder(new Date(0L), StatsPeriod.DAY, 1, false, false, false).toDataChunk();
        // 7 overwrites the valid code written for DAY, so the only thing wrong with the chunk is
        // the unknown period.
        chunk.putInt(7, "remind.before.unit");

        assertThrows(IllegalArgumentException.class, () -> new InspectionReminder(chunk));
    }
}
