package io.ktor.utils.io;

import java.io.IOException;

/**
 * Malformed input met by the app's text data parser (an unexpected character, key or value
 * type); the message says what was expected.
 */
public class M_2 extends IOException {

    public M_2(String message) {
        super(message);
    }
}
