package app.util7;

import kotlin.reflect.KVariance;

/**
 * The switch table the compiled {@code when} over a projection's variance reads: INVARIANT maps
 * to 1, IN to 2 and OUT to 3, indexed by the variance's ordinal.
 */
public final class CarrierQualifiers2 {
    public static final int[] $SwitchMap$reflect$Variance;

    static {
        int[] map = new int[KVariance.values().length];
        map[KVariance.INVARIANT.ordinal()] = 1;
        map[KVariance.IN.ordinal()] = 2;
        map[KVariance.OUT.ordinal()] = 3;
        $SwitchMap$reflect$Variance = map;
    }

    private CarrierQualifiers2() {
    }
}
