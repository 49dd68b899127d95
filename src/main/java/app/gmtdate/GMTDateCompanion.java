/*
 * Exposes HazeConfig.INSTANCE as the KSerializer for GMTDate through GMTDate.Companion.
 */
package app.gmtdate;

import kotlinx.serialization.KSerializer;

public final class GMTDateCompanion {

    public final KSerializer serializer() {
        return HazeConfig.INSTANCE;
    }
}
