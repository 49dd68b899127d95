/*
 * Builds a lookup table that gives the case numbers 1 to 4, sized to the number of SoundMode
 * constants.
 */
package app.map;

public abstract class SoundStateSwitchMap {
    // Maps SoundState ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$app$map$SoundState;

    static {
        int[] ordinals = new int[SoundMode.values().length];
        // Each slot is filled inside its own NoSuchFieldError guard, so one failure leaves its
        // slot at 0 and the rest are still filled; slots 0, 2, 3 and 1 receive 1, 2, 3 and 4 in
        // that order.
        try {
            SoundMode state = SoundMode.SOUND_ON;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SoundMode state = SoundMode.SOUND_ON;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SoundMode state = SoundMode.SOUND_ON;
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SoundMode state = SoundMode.SOUND_ON;
            ordinals[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$map$SoundState = ordinals;
    }
}
