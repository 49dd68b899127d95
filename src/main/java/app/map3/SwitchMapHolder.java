/*
 * Maps HintState ordinals to case numbers: ordinal 8 maps to 1, ordinal 10 maps to 2, and every
 * other ordinal stays 0.
 */
package app.map3;

import app.hints.HintState;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$hints$HintState;

    static {
        int[] ordinals = new int[HintState.values().length];
        try {
            ordinals[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[10] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hints$HintState = ordinals;
    }
}
