/*
 * Maps the two network kinds to the fixed integer codes 0 and 1.
 */
package app.model;

public enum NetworkType {
    MOBILE(0x0),
    WIFI(0x1);

    public final int code;
    NetworkType(int i) {
        code = i;
    }
}
