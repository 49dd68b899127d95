/*
 * Tests PatternMatcher, which is built from a query and whose match gives a non-negative value on
 * a hit and -1 on a miss. Letters are compared regardless of case, diacritics and separators such
 * as dashes and commas.
 */
package com.pellevio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Search matching of place names: case, diacritics and separators do not matter. */
public class PatternMatcherTest {

    @Test
    public void placeNameMatchesWithoutDiacriticsCaseOrSeparators() {
        PatternMatcher matcher = new PatternMatcher("lodz piotrkowska");
        assertTrue(matcher.match("Łódź - Piotrkowska") >= 0);
        // Piotrkowska matches but lodz does not match Lublin, so the whole query misses.
        assertEquals(-1, matcher.match("Lublin, Piotrkowska"));
    }

    @Test
    public void umlautAndSharpSMatchEitherSpelling() {
        assertTrue(new PatternMatcher("mueller").match("Müller Straße") >= 0);
        assertTrue(new PatternMatcher("muller").match("Müller") >= 0);
        assertTrue(new PatternMatcher("strasse").match("Müllerstraße") >= 0);
        // ü in the text matches both u and ue in the query, but a query ue does not match a plain
        // u in the text.
        assertEquals(-1, new PatternMatcher("mueller").match("Muller"));
    }
}
