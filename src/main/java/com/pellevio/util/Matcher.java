/*
 * Declares a search for a pattern in text given either as a string or as bytes.
 */
package com.pellevio.util;

public interface Matcher {
    int match(String precompiledString);
    int match(byte[] bytes);
}
