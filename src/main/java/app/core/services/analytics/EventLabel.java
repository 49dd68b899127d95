package app.core.services.analytics;

/** Analytics event labels (the "&el" value) of the account menu entries. */
public enum EventLabel {
    MY_PROFILE("mój_profil"),
    MY_CONSENTS("moje_zgody"),
    MY_SERVICES("moje_usługi"),
    CODE("kod"),
    FACEBOOK("fb"),
    MESSAGES("wiadomości"),
    /** The phone-number (MSISDN) variant entry. */
    MSISDN("msisdn");

    public final String value;

    EventLabel(String value) {
        this.value = value;
    }
}
