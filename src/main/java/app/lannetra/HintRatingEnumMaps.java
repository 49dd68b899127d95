/*
 * A second pair of lookup tables for HintRating and DrivingParameter, indexed by ordinal and sized
 * by values().length so every ordinal has a slot. Its numbering differs from DrivingEnumMaps and
 * covers more constants: NEUTRAL among ratings and TREND among parameters.
 */
package app.lannetra;

import com.welrira.ubi.belvador.protocol.DrivingParameter;
import com.welrira.ubi.belvador.protocol.HintRating;

public abstract class HintRatingEnumMaps {
    public static final int[] $SwitchMap$com$welrira$ubi$belvador$protocol$HintRating;
    public static final int[] $SwitchMap$com$welrira$ubi$belvador$protocol$DrivingParameter;

    static {
        // Ratings are numbered in the order EXCELLENT, BAD, GOOD, MEDIUM, NEUTRAL. For example,
        // GOOD's slot holds 3 here but 4 in DrivingEnumMaps, so the two tables cannot be swapped.
        int[] ratingMap = new int[HintRating.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError. Catching it leaves
        // that slot at 0, and the other entries still fill.
        try {
            ratingMap[HintRating.EXCELLENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ratingMap[HintRating.BAD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ratingMap[HintRating.GOOD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ratingMap[HintRating.MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ratingMap[HintRating.NEUTRAL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welrira$ubi$belvador$protocol$HintRating = ratingMap;
        // Parameters are numbered 1 to 8 from DISTRACTIONS to TREND; any constant not listed, such
        // as UNKNOWN, keeps 0.
        int[] parameterMap = new int[DrivingParameter.values().length];
        try {
            parameterMap[DrivingParameter.DISTRACTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.SPEEDING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.RANK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.ACCELERATIONS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.DECELERATIONS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.FATIGUE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.STYLE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            parameterMap[DrivingParameter.TREND.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welrira$ubi$belvador$protocol$DrivingParameter = parameterMap;
    }
}
