/*
 * Holds one random UUID, created once when the class initializes.
 */
package app.di;

import java.util.UUID;

public abstract class InstallIdHolder {
    public static final UUID installId;

    static {
        UUID random = UUID.randomUUID();
        installId = random;
    }
}
