/*
 * Static lookup tables that turn an enum constant's ordinal into a small case number used by
 * switch statements: DrivingParameter constants map to 1 through 7 and HintRating constants to 1
 * through 4.
 */
package app.lannetra;

import com.welrira.ubi.belvador.protocol.DrivingParameter;
import com.welrira.ubi.belvador.protocol.HintRating;

public abstract class DrivingEnumMappings {
    public static final int[] $SwitchMap$com$welrira$ubi$belvador$protocol$DrivingParameter;
    public static final int[] $SwitchMap$com$welrira$ubi$belvador$protocol$HintRating;

    static {
        // Sized from values() so every ordinal has a slot; any constant not listed keeps 0, which
        // matches no case.
        int[] parameterMap = new int[DrivingParameter.values().length];
        // Each entry is guarded on its own: if a listed constant is absent from the enum loaded at
        // run time, NoSuchFieldError skips just that entry instead of failing class
        // initialisation.
        try {
            parameterMap[DrivingParameter.STYLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            parameterMap[DrivingParameter.SPEEDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            parameterMap[DrivingParameter.ACCELERATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            parameterMap[DrivingParameter.DECELERATIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            parameterMap[DrivingParameter.DISTRACTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            parameterMap[DrivingParameter.FATIGUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            parameterMap[DrivingParameter.RANK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welrira$ubi$belvador$protocol$DrivingParameter = parameterMap;
        // Same scheme for ratings, e.g. MEDIUM's slot holds 4 whatever its ordinal is.
        int[] ratingMap = new int[HintRating.values().length];
        try {
            ratingMap[HintRating.EXCELLENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMap[HintRating.GOOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMap[HintRating.BAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMap[HintRating.MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welrira$ubi$belvador$protocol$HintRating = ratingMap;
    }
}
