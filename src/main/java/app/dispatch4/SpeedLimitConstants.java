package app.dispatch4;

import kotlin.collections.EmptySet;

import app.navigation2.DebugFlags;

public abstract class SpeedLimitConstants {

    // Distance after which a marker is placed again even if the speed limit did not change.
    public static final double maxDistance = DebugFlags.debugMode ? 0.5 : Double.MAX_VALUE;
    public static final EmptySet emptyValue = EmptySet.INSTANCE;
}
