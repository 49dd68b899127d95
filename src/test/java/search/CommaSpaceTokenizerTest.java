/*
 * Tests CommaSpaceTokenizer: findTokenStart and findTokenEnd find the bounds of the token around a
 * cursor using commas and spaces as separators, findTokenStart also sets atTokenStart, and
 * terminateToken leaves exactly one trailing space.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Splitting the typed address into tokens for place suggestions (on spaces and commas). */
public class CommaSpaceTokenizerTest {

    @Test
    public void tokenAroundCursorIsFoundBetweenSeparators() {
        CommaSpaceTokenizer tokenizer = new CommaSpaceTokenizer();
        String text = "Warszawa, Marszalkowska 10";

        // Worked example: in "Warszawa, Marszalkowska 10" the comma is at 8 and a space at 9, so
        // the token around cursor 15 starts at 10, and the space after "Marszalkowska" puts its
        // end at 23.
        assertEquals(10, tokenizer.findTokenStart(text, 15));
        assertEquals(23, tokenizer.findTokenEnd(text, 15));
        // No separator comes before cursor 4, so the token starts at 0.
        assertEquals(0, tokenizer.findTokenStart(text, 4));
        // Cursor 25 is in "10", and no separator follows it, so the end is the text length, 26.
        assertEquals(text.length(), tokenizer.findTokenEnd(text, 25));
    }

    @Test
    public void cursorInFirstTokenIsReported() {
        CommaSpaceTokenizer tokenizer = new CommaSpaceTokenizer();

        // atTokenStart is true when the cursor's token is the first one in the text. Cursor 5 lies
        // in "cd" after the comma, so it is false there, and "abcd" has only one token.
        tokenizer.findTokenStart("ab, cd", 1);
        assertTrue(tokenizer.atTokenStart);
        tokenizer.findTokenStart("ab, cd", 5);
        assertFalse(tokenizer.atTokenStart);
        tokenizer.findTokenStart("abcd", 3);
        assertTrue(tokenizer.atTokenStart);
    }

    @Test
    public void finishedTokenGetsOneTrailingSpace() {
        CommaSpaceTokenizer tokenizer = new CommaSpaceTokenizer();

        assertEquals("Krakow ", tokenizer.terminateToken("Krakow").toString());
        // Text that already ends in a space gets no second one.
        assertEquals("Krakow ", tokenizer.terminateToken("Krakow ").toString());
    }
}
