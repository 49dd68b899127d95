package whenmappings;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

/**
 * Maps the ordinals of Kotlin metadata header kinds to case numbers starting at 1, for the switch
 * that tells package parts from classes: the file facade, the multi-file facade and a multi-file
 * part are cases 1 to 3. A kind that is never assigned stays 0.
 */
public final class HeaderKindMappings {
    public static final int[] kindIndex;

    private HeaderKindMappings() {
    }

    static {
        int[] map = new int[KotlinClassHeader.Kind.values().length];
        map[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 1;
        map[KotlinClassHeader.Kind.MULTIFILE_CLASS.ordinal()] = 2;
        map[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        kindIndex = map;
    }
}
