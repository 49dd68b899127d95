/*
 * Only rejects a null rect; the area itself is neither stored nor used.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public abstract class StableAreas {
    public static void validateStableArea(android.graphics.Rect stableArea) {
        Intrinsics.checkNotNullParameter(stableArea, "stableArea");
    }
}
