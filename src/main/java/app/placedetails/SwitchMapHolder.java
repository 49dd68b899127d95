package app.placedetails;

import app.core.ui.screen.details.PoiEditMode;

/**
 * Lookup table from PoiEditMode ordinals to switch labels. Ordinals 0, 2 and 1 map to labels 1,
 * 2 and 3.
 */
public abstract class SwitchMapHolder {

    // Maps PoiEditMode ordinals to switch case labels.
    public static final int[] $SwitchMap$app$placedetails$AgreementsData;

    static {
        int[] is = new int[PoiEditMode.values().length];
        // Each entry is guarded by its own try, so a missing constant leaves that slot at 0 and
        // does not stop the class from loading.
        try {
            PoiEditMode mode = PoiEditMode.HIDDEN;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PoiEditMode mode = PoiEditMode.HIDDEN;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PoiEditMode mode = PoiEditMode.HIDDEN;
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$placedetails$AgreementsData = is;
    }
}
