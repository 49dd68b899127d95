/*
 * Fills ordinal-to-case lookup tables for PlaceCategory and FlowStepType once, in a static
 * initializer. Each entry is set inside its own try, so a constant missing at run time leaves that
 * slot 0 without stopping the others.
 */
package app.map;

import app.flow.FlowStepType;
import places.PlaceCategory;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$places$PlaceCategory;

    static {
        // Maps the ordinals of Favourites, Home and Routes to 1, 2 and 3; every other category
        // stays 0.
        int[] placeCategoryMap = new int[PlaceCategory.values().length];
        try {
            placeCategoryMap[PlaceCategory.Favourites.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            placeCategoryMap[PlaceCategory.Home.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            placeCategoryMap[PlaceCategory.Routes.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Sized by FlowStepType's number of constants, with slots 1, 2 and 3 holding their own
        // index and every other slot staying 0. This array is the one stored in the public field.
        int[] cardTypeMap = new int[FlowStepType.values().length];
        try {
            cardTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FlowStepType cardType = FlowStepType.HomeCard;
            cardTypeMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FlowStepType cardType = FlowStepType.HomeCard;
            cardTypeMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$places$PlaceCategory = cardTypeMap;
    }
}
