package app.core.services.analytics;

/** Analytics event categories (the "&ec" value; {@link #id} is the category id of app.analytics.AnalyticsEvent). */
public enum EventCategory {
    MENU(4, "menu"),
    MY_ACCOUNT(5, "moje_konto"),
    SERVICE_CODE(8, "kod_usługi");

    public final int id;
    public final String value;

    EventCategory(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
