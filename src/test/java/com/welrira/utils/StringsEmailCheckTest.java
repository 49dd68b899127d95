/*
 * Tests Strings.checkEmail on one good address and on null, empty and addresses whose at sign or
 * dots are misplaced.
 */
package com.welrira.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The e-mail check the registration and reminder screens run before sending an address. */
public class StringsEmailCheckTest {

    @Test
    public void plainAddressPasses() {
        // A dot before the at sign is allowed when letters follow it.
        assertTrue(Strings.checkEmail("jan.kowalski@example.pl"));
    }

    @Test
    public void misplacedAtOrDotFails() {
        assertFalse(Strings.checkEmail(null));
        assertFalse(Strings.checkEmail(""));
        assertFalse(Strings.checkEmail("example.pl"));
        assertFalse(Strings.checkEmail("@example.pl"));
        assertFalse(Strings.checkEmail("jan@examplepl"));
        // The only dot here is before the at sign; the domain part needs a dot of its own.
        assertFalse(Strings.checkEmail("jan.k@pl"));
        // A dot right after the at sign fails, and so does one right before it in the next case.
        assertFalse(Strings.checkEmail("jan@.example.pl"));
        assertFalse(Strings.checkEmail("jan.@example.pl"));
    }
}
