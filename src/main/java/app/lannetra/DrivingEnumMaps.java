/*
 * Builds two lookup tables, indexed by ordinal, that turn a DrivingParameter or HintRating
 * constant into a small case number. Each table is sized by values().length, so every ordinal has
 * a slot, and any constant that is not listed keeps 0.
 */
package app.lannetra;

import com.welrira.ubi.belvador.protocol.DrivingParameter;
import com.welrira.ubi.belvador.protocol.HintRating;

public abstract class DrivingEnumMaps {
    public static final int[] $SwitchMap$com$welrira$ubi$belvador$protocol$DrivingParameter;
    public static final int[] $SwitchMap$com$welrira$ubi$belvador$protocol$HintRating;

    static {
        // Parameters are numbered 1 to 7 from STYLE to RANK; TREND and UNKNOWN are not listed and
        // map to 0.
        int[] parameterMap = new int[DrivingParameter.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError here. Catching it
        // leaves that slot at 0 and lets the remaining entries still be filled instead of failing
        // class loading.
        try {
            parameterMap[DrivingParameter.STYLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.SPEEDING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.ACCELERATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.DECELERATIONS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.DISTRACTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.FATIGUE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.RANK.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welrira$ubi$belvador$protocol$DrivingParameter = parameterMap;
        // Ratings are numbered in the order BAD, MEDIUM, EXCELLENT, GOOD, so GOOD's slot holds 4.
        // NEUTRAL is not listed and maps to 0.
        int[] ratingMap = new int[HintRating.values().length];
        try {
            ratingMap[HintRating.BAD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ratingMap[HintRating.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ratingMap[HintRating.EXCELLENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ratingMap[HintRating.GOOD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welrira$ubi$belvador$protocol$HintRating = ratingMap;
    }
}
