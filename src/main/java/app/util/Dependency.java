package app.util;

import kotlin.jvm.internal.Intrinsics;

// Representation of a dependency between workSpecId and prerequisiteId.
public final class Dependency {
    /**
     * Only prerequisiteId is null-checked by the constructor, so workSpecId may be null.
     */
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "prerequisiteId");
        this.workSpecId = str;
        this.prerequisiteId = str2;
    }
}
