/*
 * Answers whether an int code is one of 2, 3 or 4, held in a shared static set.
 */
package app.ui;

import java.util.HashSet;

public abstract class SupportedCodes {
    public static final HashSet codes = new HashSet();

    static {
        codes.add(3);
        codes.add(4);
        codes.add(2);
    }

    public static boolean isCodeSupported(int code) {
        return codes.contains(code);
    }
}
