package app.dialogs;

/**
 * Told whether the user accepted or rejected the agreements shown to them.
 */
public interface AgreementListener {
    void acceptAgreements();

    void rejectAgreements();
}
