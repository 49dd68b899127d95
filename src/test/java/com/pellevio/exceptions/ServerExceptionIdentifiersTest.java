/*
 * Checks ServerExceptionIdentifiers.idToString. It maps a short error code to the name of its
 * constant, or to "errId: " and the number when no name is registered for that code.
 */
package com.pellevio.exceptions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Naming the error codes the server returns, for logs and error reports. */
public class ServerExceptionIdentifiersTest {

    @Test
    public void knownCodeIsNamed() {
        assertEquals("E_WRONG_PASSWORD", ServerExceptionIdentifiers.idToString(ServerExceptionIdentifiers.E_WRONG_PASSWORD));
        // -1 is the code named E_INTERNAL_SERVER_ERROR.
        assertEquals("E_INTERNAL_SERVER_ERROR", ServerExceptionIdentifiers.idToString((short) -1));
    }

    @Test
    public void rowsAddedWithoutExplicitBoxingAreFoundToo() {
        assertEquals("E_CONSENT_REQUIRED", ServerExceptionIdentifiers.idToString(ServerExceptionIdentifiers.E_CONSENT_REQUIRED));
        // 72 is looked up as a raw short and must find the same name its constant would.
        assertEquals("E_MY_DRIVING_STYLE_BLOCKED", ServerExceptionIdentifiers.idToString((short) 72));
    }

    @Test
    public void unknownCodeFallsBackToItsNumber() {
        assertEquals("errId: 9", ServerExceptionIdentifiers.idToString((short) 9));
        // This constant exists with value 79 but has no registered name, so its text falls back to
        // the number.
        assertEquals("errId: 79", ServerExceptionIdentifiers.idToString(
                ServerExceptionIdentifiers.E_SSO_REGISTRATION_TOKEN_INVALID_TOO_MANY));
    }
}
