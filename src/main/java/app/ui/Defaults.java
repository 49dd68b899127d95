/*
 * Holds one shared constant parsed from a base-16 string at class load.
 */
package app.ui;

public abstract class Defaults {
    public static final Integer hexValue = Integer.valueOf("F3", 16);
}
