/*
 * Wraps a string. ofNullIfBlank returns null for blank input and a wrapper otherwise, and toString
 * gives the raw string back.
 */
package registration.ui;

import app.support.StringUtils;

public final class NonBlankString {
    public final String value;

    public NonBlankString(final String value) {
        super();
        this.value = value;
    }

    public static NonBlankString ofNullIfBlank(final String s) {
        if (StringUtils.isBlank(s)) {
            return null;
        }
        return new NonBlankString(s);
    }

    public final String toString() {
        return this.value;
    }
}
