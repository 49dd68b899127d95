package whenmappings;

import kotlin.reflect.KVariance;

/**
 * Switch tables of compiled {@code when} expressions over enums: for a projection's variance,
 * INVARIANT maps to 1, IN to 2 and OUT to 3, indexed by the variance's ordinal.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$reflection$KVariance;

    static {
        int[] map = new int[KVariance.values().length];
        map[KVariance.INVARIANT.ordinal()] = 1;
        map[KVariance.IN.ordinal()] = 2;
        map[KVariance.OUT.ordinal()] = 3;
        $SwitchMap$reflection$KVariance = map;
    }

    private WhenMappings() {
    }
}
