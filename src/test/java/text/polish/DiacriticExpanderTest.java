/*
 * Tests DiacriticExpander.expand with an empty Dictionary: it answers the typed query first,
 * followed by the spellings with Polish diacritic letters put in from the start index on.
 */
package text.polish;

import static org.junit.Assert.assertArrayEquals;

import dictionary.Dictionary;

import org.junit.Test;

/** Search queries typed without Polish letters are widened to their diacritic spellings. */
public class DiacriticExpanderTest {

    @Test
    public void queryExpandsToEveryDiacriticSpellingWithTheTypedOneFirst() {
        // Six spellings: three choices for z (z, ź, ż) times two for a (a, ą), in this order.
        assertArrayEquals(new String[] {"za", "źa", "źą", "ża", "żą", "zą"},
                DiacriticExpander.expand("za", 0, new Dictionary()));
    }

    @Test
    public void withoutWordListOnlyTheFirstTwoLettersAreExpanded() {
        // Four spellings: two choices for n times two for o, while the s stays as typed.
        assertArrayEquals(new String[] {"nos", "ńos", "ńós", "nós"},
                DiacriticExpander.expand("nos", 0, new Dictionary()));
    }

    @Test
    public void emptyQueryOrStartPastTheEndIsKeptAsIs() {
        assertArrayEquals(new String[] {""}, DiacriticExpander.expand("", 0, new Dictionary()));
        // A start of 3 equals the length of "kot", so nothing is left to expand and the query
        // comes back alone.
        assertArrayEquals(new String[] {"kot"}, DiacriticExpander.expand("kot", 3, new Dictionary()));
    }
}
