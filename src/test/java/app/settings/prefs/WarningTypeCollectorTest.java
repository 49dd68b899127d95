/*
 * Drives WarningTypeCollector as the BiConsumer of Map.forEach over a settings map. For each key
 * whose value is Boolean false it appends the number after the last dot to the given list. A
 * LinkedHashMap keeps insertion order, so the ids come out in that order.
 */
package app.settings.prefs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Settings sent to the server: the ids of warning types the user switched off. */
public class WarningTypeCollectorTest {

    @Test
    public void onlySwitchedOffWarningTypesAreCollectedById() {
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("warning.types.settings.12", Boolean.FALSE);
        settings.put("warning.types.settings.3", Boolean.TRUE);
        settings.put("warning.types.settings.40", Boolean.FALSE);
        // The string "false" is not a Boolean, so 7 is not collected; 3 is dropped for being true,
        // leaving 12 and 40.
        settings.put("warning.types.settings.7", "false");
        ArrayList<Integer> ids = new ArrayList<>();

        settings.forEach(new WarningTypeCollector(ids));

        assertEquals(List.of(12, 40), ids);
    }

    @Test
    public void keyWithoutATypeIdIsSkipped() {
        Map<String, Object> settings = new LinkedHashMap<>();
        // A suffix that is not a number is skipped without ending the walk, so 5 is still
        // collected.
        settings.put("warning.types.settings.camera", Boolean.FALSE);
        settings.put("warning.types.settings.5", Boolean.FALSE);
        ArrayList<Integer> ids = new ArrayList<>();

        settings.forEach(new WarningTypeCollector(ids));

        assertEquals(List.of(5), ids);
    }
}
