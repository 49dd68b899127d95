package poi;

/** Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on. */
public class PoiSelection {
    /** The POI categories shown on the map. */
    public final utils.PoiIdSet categoryIds = new utils.PoiIdSet();
    /** The POI subcategories shown on the map. */
    public final utils.PoiIdSet subcategoryIds = new utils.PoiIdSet();
}
