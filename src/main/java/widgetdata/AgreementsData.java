package widgetdata;

/**
 * The single shared widget data object; the widget provider and the cache updater reach it
 * before they work on the widget route cache.
 */
public final class AgreementsData {
    public static final AgreementsData instance = new AgreementsData();

    private AgreementsData() {
    }
}
