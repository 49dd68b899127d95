package analytics;

/** Event labels of the registration wizard's service code field. */
public enum AnalyticsLabel {
    SERIVCE_CODE_PROVIDED("kod_podany"),
    SERVICE_CODE_CLEARED("kod_usunięty");

    public final String value;

    AnalyticsLabel(String value) {
        this.value = value;
    }
}
