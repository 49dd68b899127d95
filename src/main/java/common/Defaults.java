/*
 * Holds one shared DefaultProvider, created once when the class initializes.
 */
package common;

import app.core.DefaultProvider;

public abstract class Defaults {

    public static final DefaultProvider DEFAULT = new DefaultProvider();
}
