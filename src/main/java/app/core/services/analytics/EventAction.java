package app.core.services.analytics;

/** Analytics event actions (the "&ea" value; {@link #id} is the action id of app.analytics.AnalyticsEvent). */
public enum EventAction {
    MENU(8, "menu"),
    MY_ACCOUNT(9, "moje_konto"),
    ENTER_SERVICE_CODE(44, "Wprowadź_kod_usługi");

    public final int id;
    public final String value;

    EventAction(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
